/*
 * Draws the retry label text for a TextButton, taking the button scope, composer and changed
 * flags. When the flags masked with 81 equal 16 and composer.y() is true, it calls Q() instead of
 * drawing.
 */
package app.coupon.ui2;

import B0.m_2;
import B0.t_2;
import Ja.r_2;
import V6.q0_2;
import Ya.o_2;
import Za.l_2;
import i0.j0_2;
import li.yapp.sdk.R;
import ui.animation.D2_2;

public final class RetryDialogButton implements o_2 {

    /**
     * Holds no state, so this single shared instance serves every call.
     */
    public static final RetryDialogButton INSTANCE = new RetryDialogButton();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        j0_2 buttonScope = (j0_2) p1;
        m_2 composer = (m_2) p2;
        int changed = ((Number) p3).intValue();
        l_2.e(buttonScope, "$this$TextButton");
        if ((changed & 81) != 16 || !((t_2) composer).y()) {
            // Only the string resource and composer are supplied; the trailing mask 131070 leaves
            // all other text parameters at their defaults.
            D2_2.b(q0_2.b(composer, R.string.mycoupon_dialog_retry), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((t_2) composer).Q();
        }
        return r_2.a;
    }
}
