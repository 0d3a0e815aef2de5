/*
 * Zero-argument action that sets the loading state to false and then passes a new coroutine to
 * uc.x_2.z with the captured scope. Arity 0 creates a ScrollToPrevCoroutine and any other arity
 * creates a ScrollToNextCoroutine, and both receive the error state.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ResetAndLaunchAction implements Function0 {
    /**
     * Selects the direction: 0 is the previous branch, and every other value is the next branch.
     */
    public final int $$arity;
    public final CoroutineScope $coroutineScope;
    public final MutableState $errorState$delegate;
    public final MutableState $loadingState$delegate;

    public ResetAndLaunchAction(CoroutineScope coroutineScope,
                                MutableState loadingState, MutableState errorState, int arity) {
        this.$$arity = arity;
        this.$coroutineScope = coroutineScope;
        this.$loadingState$delegate = loadingState;
        this.$errorState$delegate = errorState;
    }

    @Override
    public final Object invoke() {
        switch ($$arity) {
            case 0 :

                // The loading flag is cleared before the coroutine object is created and passed
                // on.
                this.$loadingState$delegate.setValue(false);
                uc.x_2.z($coroutineScope, null, null, new ScrollToPrevCoroutine($errorState$delegate), 3);
                return Unit.INSTANCE;
            default :

                this.$loadingState$delegate.setValue(false);
                uc.x_2.z($coroutineScope, null, null, new ScrollToNextCoroutine($errorState$delegate), 3);
                return Unit.INSTANCE;

        }
    }
}
