/*
 * Shared Function3 instances whose invoke null-checks the first argument and then does one of two
 * things. It either calls the composer's Q(), or passes the StringResourcesKt.b result for the
 * platform android.R.string.cancel to TextKt2.b. It returns Unit either way.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.util.StringResourcesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.animation.TextKt2;

public final class CancelButtonText implements Function3 {
    public static final CancelButtonText INSTANCE = new CancelButtonText(0);
    public static final CancelButtonText INSTANCE_1 = new CancelButtonText(1);
    /**
     * Picks the switch case in invoke: 0 runs case 0 and any other value falls to default. Both
     * cases run the same code, so INSTANCE and INSTANCE_1 behave the same.
     */
    public final int $r8$classId;

    public CancelButtonText(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // With $changed = 16, 16 & 81 = 16, so the composer's y() decides whether Q()
                // runs. With $changed = 0 or 17, the mask gives 0 or 17, and TextKt2.b is always
                // called.
                if ((((Number) $changed).intValue() & 81) == 16 && ((ComposerImpl) $composer).y()) {
                    ((ComposerImpl) $composer).Q();
                } else {
                    TextKt2.b(StringResourcesKt.b((Composer) $composer, android.R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if ((((Number) $changed).intValue() & 81) == 16 && ((ComposerImpl) $composer).y()) {
                    ((ComposerImpl) $composer).Q();
                } else {
                    TextKt2.b(StringResourcesKt.b((Composer) $composer, android.R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
