/*
 * Receives countdown states for one coupon cell in a list and turns them into that cell's
 * expiration label. The start event is ignored, each in-progress tick rewrites the label text and
 * color, and completion marks the coupon used through the view model. emit returns Unit without
 * suspending.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

public final class CouponCountdownCellCollector implements FlowCollector {

    public final YLCouponViewModel viewModel;

    public final YLCouponCell cell;

    public CouponCountdownCellCollector(YLCouponViewModel viewModel, YLCouponCell cell) {
        this.viewModel = viewModel;
        this.cell = cell;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CountdownState state = (CountdownState) value;
        // OnStarted carries nothing to show here, so it returns at once.
        if (state instanceof CountdownState.OnStarted) {
            return Unit.INSTANCE;
        }
        if (!(state instanceof CountdownState.InProgress)) {
            // Completed is a singleton, so it is matched by equality rather than by type; a state
            // that is none of the three throws.
            if (Intrinsics.areEqual(state, CountdownState.Completed.INSTANCE)) {
                this.viewModel.useCoupon(this.cell);
                return Unit.INSTANCE;
            }
            throw new NoWhenBranchMatchedException();
        }
        RemainingTime remainingTime = ((CountdownState.InProgress) state).getRemainingTime();
        // Components are read in the order days, hours, minutes, seconds.
        int days = remainingTime.component1();
        int hours = remainingTime.component2();
        int minutes = remainingTime.component3();
        int seconds = remainingTime.component4();
        Context applicationContext = this.viewModel.getApplication();
        // With at least one whole day left, only the day count is shown, in the long-date color; 2
        // days 5 hours gives the days string with 2, while 0 days 5:04:03 gives the hours string
        // with 5, 4 and 3 in the short-date color.
        if (days > 0) {
            String string = applicationContext.getString(R.string.coupon_remain_days, new Integer(days));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.cell.updateExpirationDate(string, this.cell.getControlColors().getExpirationLongDateColor());
        } else {
            String string = applicationContext.getString(R.string.coupon_remain_hours, new Integer(hours), new Integer(minutes), new Integer(seconds));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.cell.updateExpirationDate(string, this.cell.getControlColors().getExpirationShortDateColor());
        }
        return Unit.INSTANCE;
    }
}
