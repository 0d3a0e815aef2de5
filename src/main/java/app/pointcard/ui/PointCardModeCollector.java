/*
 * Passes each mode emitted by a flow to the fragment's showMessage, one call per emission, and
 * returns Unit without suspending.
 */
package app.pointcard.ui;

import kotlin.Unit;

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class PointCardModeCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final YLPointCardFragment fragment;

    public PointCardModeCollector(final YLPointCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object object, final kotlin.coroutines.Continuation continuation) {
        // Values arrive untyped, so a value that is not a Mode throws ClassCastException here.
        final YLPointCardViewModel.Mode mode = (YLPointCardViewModel.Mode)object;
        this.fragment.showMessage(mode);
        return Unit.INSTANCE;
    }
}
