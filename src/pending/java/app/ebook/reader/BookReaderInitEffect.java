/*
 * A coroutine body that resets the reader's offset to 0 and its float state to 1.0, then reports
 * the pager's current page to onPageState as a BookReaderPageState marked
 * BookReaderCaller.MAIN_CONTENT. It runs to completion in one invokeSuspend call, reached through
 * invoke, which first creates a copy bound to the new continuation.
 */
package app.ebook.reader;

import base.Unit;
import continuation.ContinuationImpl2;
import coroutine.Continuation;
import functions.Function1;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import pager.PagerState;
import app.callables.FloatStateHolder;
import app.callables.MutableState;
import scope.CoroutineScope;
import app.util.ThrowableUtils;

public final class BookReaderInitEffect extends ContinuationImpl2 implements Function2 {

    public final PagerState pagerState;

    public final Function1 onPageState;

    public final MutableState offsetState;

    public final FloatStateHolder floatState;

    public BookReaderInitEffect(PagerState pagerState, Function1 onPageState, MutableState offsetState, FloatStateHolder floatState, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onPageState = onPageState;
        this.offsetState = offsetState;
        this.floatState = floatState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BookReaderInitEffect(this.pagerState, this.onPageState, this.offsetState, this.floatState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BookReaderInitEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThrowableUtils.throwIfFailure(result);
        // The page is read once, and the same value fills all three page fields; e.g. currentPage
        // 4 yields BookReaderPageState(4, 4, 4, MAIN_CONTENT).
        int currentPage = this.pagerState.getCurrentPage();
        // Offset is written before the float value, and both before the callback runs.
        BookReaderContainerKt._access$BooksBookContents$lambda$34(this.offsetState, 0L);
        BookReaderContainerKt._access$BooksBookContents$lambda$31(this.floatState, 1.0F);
        BookReaderPageState bookReaderPageState = new BookReaderPageState(currentPage, currentPage, currentPage, BookReaderCaller.MAIN_CONTENT);
        // The callback runs last, so by the time it is called both resets have already been
        // applied.
        this.onPageState.invoke(bookReaderPageState);
        return Unit.INSTANCE;
    }
}
