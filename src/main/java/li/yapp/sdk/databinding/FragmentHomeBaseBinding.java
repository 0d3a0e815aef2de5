/*
 * Binds the fragment_home_base layout, a FrameLayout root holding a FragmentContainerView and a
 * ComposeView named progress. The inflate overloads create the tree and pass it to bind. bind
 * looks up both children by id and throws before construction if either is absent, so every
 * instance has all three references set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeBaseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentHomeBaseLayout;

    @NonNull
    public final ComposeView progress;

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflating, so with attachToParent true the parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public FragmentHomeBaseBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView fragmentHomeBaseLayout, @NonNull ComposeView progress) {
        this.rootView = rootView;
        this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
        this.progress = progress;
    }

    @NonNull
    public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
        // Lookups run in field order, so when both children are missing the message names
        // fragment_home_base_layout, not progress.
        int id;
        missingId: {
            id = R.id.fragment_home_base_layout;
            FragmentContainerView fragmentHomeBaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeBaseLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ComposeView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The cast assumes a FrameLayout root; any other root class throws ClassCastException.
            return new FragmentHomeBaseBinding((FrameLayout) rootView, fragmentHomeBaseLayout, progress);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
