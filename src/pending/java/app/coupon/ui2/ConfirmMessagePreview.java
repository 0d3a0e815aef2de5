/*
 * Function2 that passes the StringResourcesKt.b result for
 * R.string.mycoupon_dialog_confirm_message to TextKt2.b; it has no receiver argument to check.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.util.StringResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;

import ui.animation.TextKt2;

public final class ConfirmMessagePreview implements Function2 {
    public static final ConfirmMessagePreview INSTANCE = new ConfirmMessagePreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // Function2 bodies mask with 11 and compare with 2. With $changed = 2 the result is 2 and
        // y() is consulted; with $changed = 3 the result is 3 and the text call always runs.
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            TextKt2.b(StringResourcesKt.b((Composer) $composer, R.string.mycoupon_dialog_confirm_message), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
