/*
 * Collects flow values for the coupon detail fragment. For kind 0 each value is cast to Boolean
 * and used to switch the activity's screen brightness; for any other kind each value is cast to
 * Number and painted as the status bar spacer's background color.
 */
package app.coupon.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.model.YLBrightness;

public final class CouponDetailCollector implements FlowCollector {
    // 0: screen brightness switch, otherwise status bar color
    public final int kind;
    public final YLCouponDetailFragment fragment;

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // true becomes 1 and false becomes 0; a null or non-Boolean value fails the
                    // cast or the unboxing.
                    int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
                    YLBrightness.INSTANCE.switchBrightness(fragment.requireActivity(), booleanValue);
                    // Returns Unit directly, so emit never suspends.
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = ((Number) value).intValue();
                    fragment.binding.statusBarSpacer.setBackgroundColor(intValue);
                    return Unit.INSTANCE;
                }
        }
    }

    public CouponDetailCollector(YLCouponDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
