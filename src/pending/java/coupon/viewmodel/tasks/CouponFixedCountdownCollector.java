/*
 * Forwards countdown states on the coupon detail screen to the view model's expiration countdown
 * display. Both the start event and each in-progress tick pass on the remaining days, hours,
 * minutes and seconds, so the display is filled from the start event on; completion does nothing
 * here. emit returns Unit without suspending.
 */
package coupon.viewmodel.tasks;

import app.ui.WhenBranchException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponFixedCountdownCollector implements FlowCollector {

    public final YLCouponDetailViewModel viewModel;

    public CouponFixedCountdownCollector(YLCouponDetailViewModel yLCouponDetailViewModel) {
        this.viewModel = yLCouponDetailViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CountdownState state = (CountdownState) value;
        // The OnStarted and InProgress branches differ only in the state type the remaining time
        // is read from.
        if (state instanceof CountdownState.OnStarted) {
            RemainingTime remainingTime = ((CountdownState.OnStarted) state).getRemainingTime();
            YLCouponDetailViewModel._access$showExpirationCountdown(this.viewModel, remainingTime.component1(), remainingTime.component2(), remainingTime.component3(), remainingTime.component4());
        } else if (state instanceof CountdownState.InProgress) {
            RemainingTime remainingTime2 = ((CountdownState.InProgress) state).getRemainingTime();
            YLCouponDetailViewModel._access$showExpirationCountdown(this.viewModel, remainingTime2.component1(), remainingTime2.component2(), remainingTime2.component3(), remainingTime2.component4());
        } else {
            if (!Intrinsics.areEqual(state, CountdownState.Completed.INSTANCE)) {
                // A state other than the three known ones throws.
                throw new WhenBranchException(3);
            }
        }
        return Unit.INSTANCE;
    }
}
