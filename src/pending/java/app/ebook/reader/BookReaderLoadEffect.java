/*
 * A coroutine body that acts on the reader screen's state. When the state read from the holder is
 * Prepared, it asks the view model to load data. When the state is Finished, it runs the finish
 * callback, and any other state does nothing. create copies the three captured values into a new
 * instance tied to the given continuation, and invoke runs that copy's invokeSuspend at once. The
 * body has no suspension point, so it always completes and returns Unit.
 */
package app.ebook.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderLoadEffect extends SuspendLambda implements Function2 {
    public final BookReaderViewModel $viewModel;
    public final Function0 $onFinished;
    public final B0.l0_2 $stateHolder$delegate;

    public BookReaderLoadEffect(BookReaderViewModel viewModel, Function0 onFinished, B0.l0_2 stateHolder, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$onFinished = onFinished;
        this.$stateHolder$delegate = stateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        B0.l0_2 stateHolder = this.$stateHolder$delegate;
        return new BookReaderLoadEffect(this.$viewModel, this.$onFinished, stateHolder, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BookReaderLoadEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to V6.f5_2.d before any state is read.
        V6.f5_2.d(result);
        B0.l0_2 stateHolder = this.$stateHolder$delegate;
        // Prepared is tested first. A state that is neither Prepared nor Finished triggers neither
        // a load nor the callback.
        if (BookReaderScreenKt._access$BookReaderScreen$lambda$12$lambda$0(stateHolder) instanceof BookReaderViewModel.State.Prepared) {
            this.$viewModel.loadData();
        } else if (BookReaderScreenKt._access$BookReaderScreen$lambda$12$lambda$0(stateHolder) instanceof BookReaderViewModel.State.Finished) {
            this.$onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
