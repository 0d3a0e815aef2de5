package app.pointcard.ui;

import Ja.r_2;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

/**
 * Flow collector that shows the message for each mode the view model emits.
 */
public final class PointCardModeCollector implements xc.h_2 {
    public final YLPointCardFragment fragment;

    public PointCardModeCollector(final YLPointCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, final Na.c_2 continuation) {
        final YLPointCardViewModel.Mode mode = (YLPointCardViewModel.Mode)object;
        // Every emission is shown, including repeats of the same mode.
        YLPointCardFragment.access$showMessage(this.fragment, mode);
        return r_2.a;
    }
}
