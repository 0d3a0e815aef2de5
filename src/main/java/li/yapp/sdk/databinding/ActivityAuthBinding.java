/*
 * Wraps the auth activity layout: a FrameLayout root with login and mask frames and a
 * GLSurfaceView. bind checks login, mask and multimedia in that order and stops at the first one
 * missing. The login container is not looked up but taken from the root itself. The inflate
 * overloads produce the root and defer to bind, so both paths share the same checks.
 */
package li.yapp.sdk.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAuthBinding implements ViewBinding {

    @NonNull
    public final FrameLayout login;

    /**
     * When built through bind this is the same object as rootView, so changes made through either
     * field affect one view.
     */
    @NonNull
    public final FrameLayout loginContainer;

    @NonNull
    public final FrameLayout mask;

    @NonNull
    public final GLSurfaceView multimedia;

    @NonNull
    public final FrameLayout rootView;

    public ActivityAuthBinding(
        @NonNull FrameLayout frameLayout,
        @NonNull FrameLayout frameLayout2,
        @NonNull FrameLayout frameLayout3,
        @NonNull FrameLayout frameLayout4,
        @NonNull GLSurfaceView gLSurfaceView
    ) {
        this.rootView = frameLayout;
        this.login = frameLayout2;
        this.loginContainer = frameLayout3;
        this.mask = frameLayout4;
        this.multimedia = gLSurfaceView;
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so the throw below reports the view that was
        // missing; with login present but mask absent, the message names R.id.mask.
        int id = R.id.login;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // the root view doubles as the login container
            FrameLayout frameLayout2 = (FrameLayout) view;
            id = R.id.mask;
            FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout3 != null) {
                id = R.id.multimedia;
                GLSurfaceView gLSurfaceView = (GLSurfaceView) ViewBindings.findChildViewById(view, id);
                if (gLSurfaceView != null) {
                    // Argument order matters: the root first, then login, the root again as login
                    // container, then mask and the surface view.
                    return new ActivityAuthBinding(frameLayout2, frameLayout, frameLayout2, frameLayout3, gLSurfaceView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so bind always receives the layout root, not the
        // parent; attaching, if requested, follows and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_auth, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
