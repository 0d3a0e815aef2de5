/*
 * Forwards clicks to the point card fragment's view model, choosing the handler from the click
 * type given at construction.
 */
package app.pointcard.ui;

import android.view.View;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

public final class PointCardClickListener implements View.OnClickListener {
    public final int clickType;
    public final YLPointCardFragment fragment;

    public PointCardClickListener(final YLPointCardFragment fragment, final int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Type 0 calls onCloseClick; every other value falls through to onRootClick, so a new type
        // needs its own case.
        switch (this.clickType) {
            case 0: {
                this.fragment.getViewModel().onCloseClick();
                break;
            }
            default: {
                this.fragment.getViewModel().onRootClick();
                break;
            }
        }
    }
}
