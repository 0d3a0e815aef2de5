/*
 * Turns countdown states on the coupon detail screen into view model LiveData: each in-progress
 * tick writes a remaining-time string to countdownRemain, and completion writes the current
 * coupon's short-time color to countdownTimeColor. The start event changes nothing. emit returns
 * Unit without suspending, and since it calls setValue it must run on the main thread.
 */
package coupon.viewmodel.tasks;

import androidx.lifecycle.MutableLiveData;

import app.ui.WhenBranchException;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponCountdownCollector implements FlowCollector {

    public final YLCouponDetailViewModel viewModel;

    public CouponCountdownCollector(YLCouponDetailViewModel yLCouponDetailViewModel) {
        this.viewModel = yLCouponDetailViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CountdownState state = (CountdownState) value;
        // OnStarted skips both branches and falls through to the return.
        if (!(state instanceof CountdownState.OnStarted)) {
            boolean inProgress = state instanceof CountdownState.InProgress;
            YLCouponDetailViewModel model = this.viewModel;
            if (inProgress) {
                RemainingTime remainingTime = ((CountdownState.InProgress) state).getRemainingTime();
                int days = remainingTime.component1();
                int hours = remainingTime.component2();
                int minutes = remainingTime.component3();
                int seconds = remainingTime.component4();
                MutableLiveData countdownRemain = model.getCountdownRemain();
                String text;
                // One or more whole days show only the day count; otherwise hours, minutes and
                // seconds are shown, so 0 days 1:02:03 passes 1, 2 and 3 to the hours string.
                if (days > 0) {
                    String string = model.getApplication()
                            .getString(R.string.coupon_detail_countdown_timer_days, new Integer(days));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The filled-in text is formatted again with no arguments, so it must hold no
                    // further specifiers that need values.
                    text = String.format(string, Arrays.copyOf(new Object[0], 0));
                } else {
                    String string = model.getApplication()
                            .getString(R.string.coupon_detail_countdown_timer_hours, new Integer(hours),
                            new Integer(minutes), new Integer(seconds));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    text = String.format(string, Arrays.copyOf(new Object[0], 0));
                }
                countdownRemain.setValue(text);
            } else {
                if (!Intrinsics.areEqual(state, CountdownState.Completed.INSTANCE)) {
                    // A state other than OnStarted, InProgress or Completed throws.
                    throw new WhenBranchException(3);
                }
                // Once the countdown ends, switch to the short-time color of the current coupon.
                MutableLiveData countdownTimeColor = model.getCountdownTimeColor();
                YLCouponDetailCell cell = (YLCouponDetailCell) model.getCouponData().getValue();
                YLCouponDetailCell.DesignConfig designConfig;
                Integer color;
                // A missing coupon or design config writes null rather than keeping the old color.
                if (cell != null && (designConfig = cell.getDesignConfig()) != null) {
                    int countdownShortTimeColor = designConfig.getCountdownShortTimeColor();
                    color = new Integer(countdownShortTimeColor);
                } else {
                    color = null;
                }
                countdownTimeColor.setValue(color);
            }
        }
        return Unit.INSTANCE;
    }
}
