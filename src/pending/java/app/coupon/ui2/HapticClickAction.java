/*
 * Click callback that plays a light haptic impact and then runs the wrapped action. Both branches
 * of invoke do exactly the same thing, so index has no effect on behaviour.
 */
package app.coupon.ui2;

import Ja.r_2;
import Ya.a_2;
import li.yapp.sdk.core.presentation.util.HapticFeedbackPerformer;

public final class HapticClickAction implements a_2 {

    public final int index;

    public final HapticFeedbackPerformer hapticFeedbackPerformer;

    public final a_2 action;

    public HapticClickAction(HapticFeedbackPerformer hapticFeedbackPerformer, a_2 action, int index) {
        this.index = index;
        this.hapticFeedbackPerformer = hapticFeedbackPerformer;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Feedback comes first, so it has already played if the wrapped action throws.
                this.hapticFeedbackPerformer.performLightImpact();
                // The action's own return value is dropped and r_2.a is returned instead.
                this.action.invoke();
                return r_2.a;
            default:
                this.hapticFeedbackPerformer.performLightImpact();
                this.action.invoke();
                return r_2.a;
        }
    }
}
