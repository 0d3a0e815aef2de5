/*
 * Coroutine body that keeps thumbnail row state in step with the reader's selected page. When the
 * stored int is not selected position plus one, it clears the first row flag, copies the reader's
 * last caller into the second row state, and stores selected position plus one. It runs once
 * without suspending.
 */
package app.ebook.reader;

import kotlin.Unit;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import util.ResultKt;
import functions.Function2;
import app.callables.MutableIntState;
import app.callables.MutableState;
import coroutine.Continuation;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import coroutinescope.CoroutineScope;

public final class BookReaderPageSelectEffect extends SuspendLambda implements Function2 {
    public final MutableState firstRowState;
    public final MutableState secondRowState;
    public final BookReaderPageState state;
    public final MutableIntState thumbnailCount;

    public BookReaderPageSelectEffect(BookReaderPageState bookReaderPageState, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.state = bookReaderPageState;
        this.thumbnailCount = mutableIntState;
        this.firstRowState = mutableState;
        this.secondRowState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.firstRowState;
        MutableState mutableState2 = this.secondRowState;
        return new BookReaderPageSelectEffect(this.state, this.thumbnailCount, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is made per invocation, so each launch gets its own continuation.
        BookReaderPageSelectEffect bookReaderPageSelectEffect = (BookReaderPageSelectEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookReaderPageSelectEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BookReaderPageState bookReaderPageState = this.state;
        int selectedPosition = bookReaderPageState.getSelectedPosition();
        MutableIntState mutableIntState = this.thumbnailCount;
        // Example: a selected position of 3 with a stored 5 gives 3 != 4, so the three writes run
        // and 4 is stored; a second run then sees 3 == 3 and does nothing, so the effect repeats
        // harmlessly while the selection is unchanged.
        if (selectedPosition != BookThumbnailKt._access$BookThumbNail$lambda$1(mutableIntState) - 1) {
            // The writes happen in this order, and the stored int is written last, reading the
            // selected position again rather than reusing the earlier local.
            BookThumbnailKt._access$BookThumbNail$lambda$11(this.firstRowState, false);
            BookThumbnailKt._access$BookThumbNail$lambda$8(this.secondRowState, bookReaderPageState.getLastCaller());
            BookThumbnailKt._access$BookThumbNail$lambda$2(mutableIntState, bookReaderPageState.getSelectedPosition() + 1);
        }
        return Unit.INSTANCE;
    }
}
