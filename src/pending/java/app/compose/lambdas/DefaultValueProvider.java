/*
 * Returns one fixed value per kind as a no-argument function. Kinds 0 and 1 return B0.b_2.u of
 * FALSE or of null. Kinds 2, 3 and 5 return null, a boxed 0L and Unit. Kind 4 returns a new
 * WebSearchInputScreenLauncher$launch$1$1, and any other kind throws.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher$launch$1$1;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return B0.b_2.u(Boolean.FALSE);
                case 1:
                    return B0.b_2.u(null);
                case 2:
                    return null;
                case 3:
                    return 0L;
                case 4:
                    return new WebSearchInputScreenLauncher$launch$1$1();
                case 5:
                    return Unit.INSTANCE;
                default:
                    throw new Exception("Failed to create file");
            }
        } catch (Throwable thrown) {
            // Anything thrown, including the checked Exception of the default case, leaves invoke
            // unchanged.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
