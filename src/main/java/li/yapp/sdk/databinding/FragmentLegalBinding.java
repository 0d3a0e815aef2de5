/*
 * Binds the fragment_legal layout: a RelativeLayout root holding TextViews appCopyright and title,
 * a ListView list, a ComposeView loadingScreen and an ImageButton yappliBadge. The inflate
 * overloads build the tree and call bind, which looks up each of the five children by id and
 * builds the binding only when all are found. Fields are final and set once in the constructor, so
 * a binding always refers to a single inflated tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentLegalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView appCopyright;

    @NonNull
    public final ListView list;

    @NonNull
    public final ComposeView loadingScreen;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton yappliBadge;

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached. When attachToParent is true the root is added to parent on the next
        // line, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_legal, parent, false);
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

    public FragmentLegalBinding(@NonNull RelativeLayout rootView, @NonNull TextView appCopyright,
            @NonNull ListView list, @NonNull ComposeView loadingScreen, @NonNull TextView title,
            @NonNull ImageButton yappliBadge) {
        this.rootView = rootView;
        this.appCopyright = appCopyright;
        this.list = list;
        this.loadingScreen = loadingScreen;
        this.title = title;
        this.yappliBadge = yappliBadge;
    }

    @NonNull
    public static FragmentLegalBinding bind(@NonNull View rootView) {
        // Lookups run in alphabetical order of id name, and id keeps the one that failed, so only
        // the first missing view is reported.
        int id;
        missingId: {
            id = R.id.app_copyright;
            TextView appCopyright = ViewBindings.findChildViewById(rootView, id);
            if (appCopyright == null) {
                break missingId;
            }

            id = R.id.list;
            // The id list names a RecyclerView in another layout, but this assignment casts to
            // ListView, so this layout must declare a ListView under that id.
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yappli_badge;
            ImageButton yappliBadge = ViewBindings.findChildViewById(rootView, id);
            if (yappliBadge == null) {
                break missingId;
            }

            // Example: if only yappli_badge is missing, four lookups succeed and the fifth breaks
            // with id at R.id.yappli_badge, so this constructor call is skipped.
            return new FragmentLegalBinding((RelativeLayout) rootView, appCopyright, list, loadingScreen, title,
                    yappliBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
