/*
 * A TextView line-height helper, and a routine that runs a coroutine block at once in the caller
 * and settles the coroutine's final state from its outcome. Failures are rethrown unchecked
 * through sneakyThrow.
 */
package app.util;

import W6.x4_2;
import Oa.CoroutineSingletons;
import Ya.Function2;
import android.graphics.Paint;
import android.widget.TextView;

public abstract class ViewTextUtils {
    /**
     * getFontMetricsInt(null) gives the font's own line spacing, and the difference becomes extra
     * spacing: 20 with a target of 28 adds 8, and equal values leave the view untouched.
     */
    public static void setLineSpacingPx(TextView textView, int lineHeight) {
        x4_2.d(lineHeight);
        Paint paint = textView.getPaint();
        int result = paint.getFontMetricsInt(null);
        if (lineHeight != result) {
            textView.setLineSpacing(lineHeight - result, 1.0f);
        }
    }

    public static final Object startCoroutineUndispatched(zc.r_2 coroutine, boolean alwaysRethrow, zc.r_2 receiver, Function2 block) {
        Object result;
        try {
            if (!(block instanceof Pa.a_2)) {
                result = CoroutineBridge.c(block, receiver, coroutine);
            } else {
                Za.D_2.d(2, block);
                result = block.invoke(receiver, coroutine);
            }
        } catch (Throwable cause) {
            // A uc.E_2 carries its cause in X; that cause completes the coroutine through S and is
            // thrown at once, while other throwables become a uc.p_2 result.
            if (cause instanceof uc.E_2) {
                Throwable dispatchCause = ((uc.E_2) cause).X;
                coroutine.S(new uc.p_2(dispatchCause, false));
                throw sneakyThrow(dispatchCause);
            }
            result = new uc.p_2(cause, false);
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        Object state = coroutine.T(result);
        if (state == uc.x_2.e) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        coroutine.i0();
        if (state instanceof uc.p_2) {
            // Without alwaysRethrow, a uc.v0_2 whose X is this coroutine yields the block's own
            // result, thrown if it is a uc.p_2.
            if (!alwaysRethrow) {
                Throwable th = ((uc.p_2) state).a;
                if ((th instanceof uc.v0_2) && ((uc.v0_2) th).X == coroutine) {
                    if (result instanceof uc.p_2) {
                        throw sneakyThrow(((uc.p_2) result).a);
                    }
                    return result;
                }
            }
            throw sneakyThrow(((uc.p_2) state).a);
        }
        return uc.x_2.G(state);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
