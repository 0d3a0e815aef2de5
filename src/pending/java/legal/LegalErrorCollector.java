/*
 * Coroutine body that receives an error type and, when it is non-null, asks the legal fragment to
 * show a reload-error snackbar with a callback bound to that fragment. create copies the received
 * value into a fresh instance, and invoke runs that instance's body at once. Each error is
 * therefore handled in its own object.
 */
package legal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;

public final class LegalErrorCollector extends SuspendLambda implements Function2 {
    public Object error;
    public final YLLegalFragment fragment;

    public LegalErrorCollector(YLLegalFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LegalErrorCollector legalErrorCollector = new LegalErrorCollector(this.fragment, continuation);
        // Stores the received value so invokeSuspend can read it.
        legalErrorCollector.error = obj;
        return legalErrorCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LegalErrorCollector legalErrorCollector = (LegalErrorCollector) create((ErrorType) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly.
        legalErrorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        V6.f5_2.d(obj);
        ErrorType errorType = (ErrorType) this.error;
        // A null error shows nothing.
        if (errorType != null) {
            YLLegalFragment yLLegalFragment = this.fragment;
            // The callback is built around the same fragment, so its action runs against this
            // screen.
            yLLegalFragment.showReloadDataErrorSnackbar(errorType, new LegalFragmentCallback(yLLegalFragment, 2));
        }
        return Unit.INSTANCE;
    }
}
