/*
 * Two-argument composable that passes the captured string as the first argument of D2_2.b, with
 * null or zero defaults for the rest. Both kinds run the same body, so either kind renders the
 * same way.
 */
package ui.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.animation.D2_2;

public final class TextContent implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final String $text;

    public TextContent(String str, int i) {
        this.kind = i;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Drops to Q() only when the second argument masked with 11 equals 2 and y() is
                // true. So 6 gives 2 and may skip, while 3 gives 3 and always renders.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).y()) {
                    D2_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).Q();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).y()) {
                    D2_2.b(this.$text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer2).Q();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
