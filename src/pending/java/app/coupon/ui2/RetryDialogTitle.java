/*
 * Draws the retry dialog's title from a string resource. When the flags masked with 11 equal 2 and
 * composer.y() is true, it calls Q() instead of drawing.
 */
package app.coupon.ui2;

import B0.m_2;
import B0.t_2;
import Ja.r_2;
import V6.q0_2;
import Ya.n_2;
import li.yapp.sdk.R;
import ui.animation.D2_2;

public final class RetryDialogTitle implements n_2 {

    /**
     * Holds no state, so one shared instance is reused.
     */
    public static final RetryDialogTitle INSTANCE = new RetryDialogTitle();

    @Override
    public final Object invoke(Object p1, Object p2) {
        m_2 composer = (m_2) p1;
        int changed = ((Number) p2).intValue();
        if ((changed & 11) != 2 || !((t_2) composer).y()) {
            // All text styling is left to defaults through the trailing mask 131070.
            D2_2.b(q0_2.b(composer, R.string.mycoupon_dialog_retry_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((t_2) composer).Q();
        }
        return r_2.a;
    }
}
