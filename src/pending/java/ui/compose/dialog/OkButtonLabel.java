/*
 * Stateless row-scope composable, shared through INSTANCE, that passes q0_2.b of the composer and
 * android.R.string.ok as the first argument to D2_2.b, with null or zero for the rest.
 */
package ui.compose.dialog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import V6.q0_2;

import ui.animation.D2_2;

public final class OkButtonLabel implements Function3 {
    public static final OkButtonLabel INSTANCE = new OkButtonLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(TextButton, "$this$TextButton");
        // This guard masks the third argument with 81 and compares it with 16, not with 11 and 2
        // as the two-argument lambdas do. So 16 with y() true goes to Q(), while 17 renders
        // because 17 & 81 is 17.
        if ((intValue & 81) != 16 || !((ComposerImpl) composer).y()) {
            D2_2.b(q0_2.b(composer, android.R.string.ok), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
