/*
 * Binds the fragment_home_flip layout, whose RelativeLayout root contains one required FrameLayout
 * with id base. inflate always routes through bind, and bind throws if that child is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout base;

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied after inflation, so passing true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_home_flip, parent, false);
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

    public FragmentHomeFlipBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout base) {
        this.rootView = rootView;
        this.base = base;
    }

    @NonNull
    public static FragmentHomeFlipBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the failure path can name it; with one lookup it can only
        // be R.id.base.
        int id;
        missingId: {
            id = R.id.base;
            FrameLayout base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a RelativeLayout.
            return new FragmentHomeFlipBinding((RelativeLayout) rootView, base);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
