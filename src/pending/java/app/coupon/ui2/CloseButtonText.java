/*
 * Shared Function3 whose invoke null-checks its first argument. Unless the change-mask test sends
 * it to Q(), it passes the StringResourcesKt.b result for R.string.close to TextKt2.b, with the
 * other options left null or zero.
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

public final class CloseButtonText implements Function3 {
    public static final CloseButtonText INSTANCE = new CloseButtonText();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Only a masked result of exactly 16 consults y(); any other flags go straight to the text
        // call.
        if ((((Number) $changed).intValue() & 81) == 16 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            TextKt2.b(StringResourcesKt.b((Composer) $composer, R.string.close), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
