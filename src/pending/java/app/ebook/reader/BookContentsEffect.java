/*
 * Coroutine body that checks a shared state holder once and fires the end callback when it reports
 * true; it never suspends, so one launch runs the check to completion immediately.
 */
package app.ebook.reader;

import kotlin.Unit;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import util.ResultKt;
import functions.Function0;
import functions.Function2;
import app.callables.MutableState;
import coroutine.Continuation;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import coroutinescope.CoroutineScope;

public final class BookContentsEffect extends SuspendLambda implements Function2 {
    public final Function0 onEnd;
    public final MutableState state;

    public BookContentsEffect(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onEnd = function0;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.state;
        return new BookContentsEffect(this.onEnd, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given continuation, so repeated
        // launches do not share a label or result with this instance.
        BookContentsEffect bookContentsEffect = (BookContentsEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookContentsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.state;
        // The accessor reads the captured state; when it yields false nothing is called and the
        // body still returns Unit.
        if (BookReaderContainerKt._access$BookContents_jIwJxvA$lambda$101(mutableState)) {
            this.onEnd.invoke();
        }
        return Unit.INSTANCE;
    }
}
