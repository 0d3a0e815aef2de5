/*
 * Wraps the photo frame action bar layout in one object: a title text view and three animated
 * image buttons under a RelativeLayout root. Either inflate overload builds the views from the
 * layout and hands the new root to bind. bind looks up each child by resource id and builds the
 * binding only when all four are found. Callers keep the returned object and reach the views
 * through its final fields and getRoot, so the ids are never looked up again.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;

import androidx.viewbinding.ViewBinding;

public final class ActionbarPhotoFrameBinding implements ViewBinding {

    @NonNull
    public final TextView actionBarTitle;

    @NonNull
    public final YLAnimationImageButton backButton;

    @NonNull
    public final YLAnimationImageButton closeButton;

    @NonNull
    public final YLAnimationImageButton libraryButton;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Stores the views as given without checking them; bind is the path that confirms each one
     * exists before calling this.
     */
    public ActionbarPhotoFrameBinding(
        @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull YLAnimationImageButton yLAnimationImageButton,
        @NonNull YLAnimationImageButton yLAnimationImageButton2, @NonNull YLAnimationImageButton yLAnimationImageButton3
    ) {
        this.rootView = relativeLayout;
        this.actionBarTitle = textView;
        this.backButton = yLAnimationImageButton;
        this.closeButton = yLAnimationImageButton2;
        this.libraryButton = yLAnimationImageButton3;
    }

    @NonNull
    public static ActionbarPhotoFrameBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a failed check it names the first missing
        // view. For example, if the title is found but back_button is absent, id is
        // R.id.back_button when control falls through to the throw.
        int id = R.id.action_bar_title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.back_button;
            YLAnimationImageButton yLAnimationImageButton = (YLAnimationImageButton) ViewBindings.findChildViewById(view, id);
            if (yLAnimationImageButton != null) {
                id = R.id.close_button;
                YLAnimationImageButton yLAnimationImageButton2 = (YLAnimationImageButton) ViewBindings.findChildViewById(view, id);
                if (yLAnimationImageButton2 != null) {
                    id = R.id.library_button;
                    YLAnimationImageButton yLAnimationImageButton3 = (YLAnimationImageButton) ViewBindings.findChildViewById(view, id);
                    if (yLAnimationImageButton3 != null) {
                        // The root is cast to RelativeLayout, so a layout whose root is another
                        // type fails here with a ClassCastException.
                        return new ActionbarPhotoFrameBinding((RelativeLayout) view, textView, yLAnimationImageButton, yLAnimationImageButton2, yLAnimationImageButton3);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater use it for the root's
        // layout params without adding the root; attaching is done separately below.
        View inflate = layoutInflater.inflate(R.layout.actionbar_photo_frame, viewGroup, false);
        // attachToParent true needs a non-null viewGroup, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
