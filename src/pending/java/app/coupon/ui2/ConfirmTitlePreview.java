/*
 * Shared Function2 that passes the StringResourcesKt.b result for
 * R.string.mycoupon_dialog_confirm_title to TextKt2.b, or calls Q() when the mask-11 test gives 2
 * and y() returns true.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.util.StringResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.R;

import ui.animation.TextKt2;

public final class ConfirmTitlePreview implements Function2 {
    public static final ConfirmTitlePreview INSTANCE = new ConfirmTitlePreview();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        // If y() returns false, the text call still runs even when the masked flags equal 2.
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            TextKt2.b(StringResourcesKt.b((Composer) $composer, R.string.mycoupon_dialog_confirm_title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
