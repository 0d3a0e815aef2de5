/*
 * Whenever focus moves anywhere in the observed view tree, calls updateLabelForFocus on the held
 * layout. The two views passed in, the one losing and the one gaining focus, are not used.
 */
package app.form.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

public final class FloatingLabelFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FloatingLabelLayout layout;

    public FloatingLabelFocusListener(final FloatingLabelLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onGlobalFocusChanged(
            final View view,
            final View view2
    ) {
        FloatingLabelLayout.updateLabelForFocus(this.layout);
    }
}
