/*
 * Binds the video layout, a FrameLayout root holding a RecyclerView list and a ComposeView loading
 * screen. inflate creates the tree from fragment_video and passes it to bind. bind resolves both
 * children and either constructs the binding or throws naming the missing one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * list
     */
    @NonNull
    public final RecyclerView list;

    /**
     * loading_screen
     */
    @NonNull
    public final ComposeView loadingScreen;

    /**
     * root
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The parameter order is loadingScreen then list, unlike the field order; bind passes them in
     * this order, and direct callers of the constructor must match it.
     */
    public FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull ComposeView loadingScreen,
                                @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
        this.loadingScreen = loadingScreen;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachParent) {
        // With attachToRoot false, parent only supplies layout params; attachParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // Resolve each required child view; the first missing one is reported by its resource name.
        int id;
        // list is looked up before loading_screen, so if both are missing the error names list.
        missingId:
        {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.loading_screen;
            ComposeView loadingScreen = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (loadingScreen == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout.
            return new FragmentVideoBinding((FrameLayout) rootView, loadingScreen, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
