/*
 * Wraps the PDF reader activity layout: a ConstraintLayout root with a ComposeView, a ProgressBar
 * and a LightThemeWebView. bind finds the three children in that order and builds the binding only
 * when each exists. The inflate overloads inflate the layout and defer to bind. The binding's
 * fields then give callers direct access to the web view, the progress bar and the compose view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.LightThemeWebView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPdfReaderBinding implements ViewBinding {

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LightThemeWebView webView;

    public ActivityPdfReaderBinding(
        @NonNull ConstraintLayout constraintLayout,
        @NonNull ComposeView composeView,
        @NonNull ProgressBar progressBar,
        @NonNull LightThemeWebView lightThemeWebView
    ) {
        this.rootView = constraintLayout;
        this.composeView = composeView;
        this.progressBar = progressBar;
        this.webView = lightThemeWebView;
    }

    @NonNull
    public static ActivityPdfReaderBinding bind(@NonNull View view) {
        // id follows the current lookup, so a missing progress bar leaves id as R.id.progress_bar
        // and the exception names it. The web view's id is webView, in camel case, unlike the
        // other two.
        int id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.webView;
                LightThemeWebView lightThemeWebView = (LightThemeWebView) ViewBindings.findChildViewById(view, id);
                if (lightThemeWebView != null) {
                    // The root cast requires the layout root to be a ConstraintLayout; otherwise
                    // ClassCastException is thrown.
                    return new ActivityPdfReaderBinding((ConstraintLayout) view, composeView, progressBar, lightThemeWebView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is left detached and without parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_pdf_reader, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, as addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
