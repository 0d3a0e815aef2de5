/*
 * Wraps the shop layout's RelativeLayout root with its loading ComposeView and map FrameLayout, so
 * callers reach them as typed fields instead of repeated lookups. Callers either go through
 * inflate, which builds the tree from fragment_shop and hands it to bind, or call bind on a tree
 * they already hold. bind resolves both children and either returns a populated instance or
 * throws. The view fields are final and set once by the constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentShopBinding implements ViewBinding {

    public final RelativeLayout rootView;

    /**
     * root
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * loading_screen
     */
    @NonNull
    public final ComposeView loadingScreen;

    @NonNull
    public final FrameLayout mapContent;

    public FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView loadingScreen,
                               @NonNull FrameLayout mapContent) {
        this.rootView = rootView;
        this.loadingScreen = loadingScreen;
        this.mapContent = mapContent;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it
        // without attaching; attaching happens just below, so attachParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the ID that failed;
        // for example, if only map_content is absent, id is R.id.map_content when the throw runs.
        missingId:
        {
            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            id = R.id.map_content;
            FrameLayout mapContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mapContent == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type fails here
            // with ClassCastException.
            return new FragmentShopBinding((RelativeLayout) rootView, loadingScreen, mapContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
