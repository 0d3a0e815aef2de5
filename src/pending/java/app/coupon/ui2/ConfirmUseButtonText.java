/*
 * Shared Function3 that null-checks its receiver argument and then passes the StringResourcesKt.b
 * result for R.string.mycoupon_dialog_confirm_use to TextKt2.b, unless the mask-81 test and y()
 * route it to Q().
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.util.StringResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;

import ui.animation.TextKt2;

public final class ConfirmUseButtonText implements Function3 {
    public static final ConfirmUseButtonText INSTANCE = new ConfirmUseButtonText();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        // The receiver is checked before the flag test, so a null first argument throws a
        // NullPointerException even on a run that would only call Q().
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ((((Number) $changed).intValue() & 81) == 16 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            TextKt2.b(StringResourcesKt.b((Composer) $composer, R.string.mycoupon_dialog_confirm_use), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
