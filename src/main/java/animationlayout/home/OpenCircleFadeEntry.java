/*
 * Runs redirectCircleFadeEntry for one fragment and entry as a SuspendLambda state machine. invoke
 * copies the lambda onto the given continuation through create and starts invokeSuspend with Unit.
 * label records that the redirect call has been made. A resume after suspension therefore lands in
 * case 1, which rethrows a failed result or otherwise completes with Unit.
 */
package animationlayout.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.model.gson.YLCommonEntry;

/**
 * Coroutine that opens a circle fade home entry through {@code redirectCircleFadeEntry}.
 */
public final class OpenCircleFadeEntry extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLHomeCircleFadeFragment fragment;
    public final YLCommonEntry entry;
    public int label;

    public OpenCircleFadeEntry(YLHomeCircleFadeFragment fragment, YLCommonEntry entry, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenCircleFadeEntry(this.fragment, this.entry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenCircleFadeEntry) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call: if the redirect suspends, the resume re-enters
                // invokeSuspend and must reach case 1 instead of calling the redirect again.
                this.label = 1;
                Object result = CircleFadeEntryRedirectKt.redirectCircleFadeEntry(this.fragment, this.entry, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    // Passing COROUTINE_SUSPENDED up tells the caller to wait for the resume
                    // rather than treat the call as finished.
                    return result;
                }
                break;
            case 1:
                // Resumed after the redirect suspended.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
