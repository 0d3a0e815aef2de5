/*
 * Binds the fragment_home_horizontal layout, a RelativeLayout root holding one required ListView,
 * home_list. Both inflate overloads end in bind, and bind throws instead of returning when
 * home_list cannot be found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeHorizontalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ListView homeList;

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, and a non-null parent only provides layout
        // params. The attach happens below.
        View root = inflater.inflate(R.layout.fragment_home_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public FragmentHomeHorizontalBinding(@NonNull RelativeLayout rootView, @NonNull ListView homeList) {
        this.rootView = rootView;
        this.homeList = homeList;
    }

    @NonNull
    public static FragmentHomeHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.home_list;
            // A home_list view that is not a ListView throws ClassCastException on this
            // assignment.
            ListView homeList = ViewBindings.findChildViewById(rootView, id);
            if (homeList == null) {
                break missingId;
            }
            return new FragmentHomeHorizontalBinding((RelativeLayout) rootView, homeList);
        }
        // Only home_list can reach here, and its full resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
