/*
 * Coroutine body for the popup effect: it passes the stored popup once to the given callback and
 * finishes without suspending.
 */
package app.ebook.reader;

import coroutine.Continuation;
import app.util.ThrowableUtils;
import coroutinebase.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function1;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;
import li.yapp.sdk.features.ebook.domain.entity.Popup;

public final class PopupShowSuspendLambda extends SuspendLambda implements Function2 {
    public final Function1 onDismissRequest;
    public final Popup popup;

    public PopupShowSuspendLambda(Function1 onDismissRequest, Popup popup, Continuation continuation) {
        super(2, continuation);
        this.onDismissRequest = onDismissRequest;
        this.popup = popup;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Makes a new instance bound to the continuation, carrying the same callback and popup;
        // the scope value is not stored.
        return new PopupShowSuspendLambda(this.onDismissRequest, this.popup, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PopupShowSuspendLambda popupShowSuspendLambda = (PopupShowSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // A fresh instance runs its body directly with Unit; its return value is discarded and
        // Unit is returned.
        popupShowSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result carries a failure, it is rethrown before the callback runs.
        ThrowableUtils.throwIfFailure(result);
        this.onDismissRequest.invoke(this.popup);
        return Unit.INSTANCE;
    }
}
