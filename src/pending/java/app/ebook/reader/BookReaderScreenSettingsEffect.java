/*
 * A coroutine body that passes the current settings visibility, together with a captured int of
 * screen flags, to BookReaderViewModel.updateScreenSettings. create builds a new copy tied to the
 * given continuation from the same three captured values, and invoke runs that copy straight away.
 * The body never suspends and always returns Unit.
 */
package app.ebook.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderScreenSettingsEffect extends SuspendLambda implements Function2 {
    public final BookReaderViewModel $viewModel;
    /**
     * These flags are fixed at construction and carried over by create, so calling the view model
     * with different flags takes a new instance.
     */
    public final int $screenFlags;
    public final B0.o1 $showSettings$delegate;

    public BookReaderScreenSettingsEffect(BookReaderViewModel viewModel, int screenFlags, B0.o1 showSettings, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$screenFlags = screenFlags;
        this.$showSettings$delegate = showSettings;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.$screenFlags;
        B0.o1 showSettings = this.$showSettings$delegate;
        return new BookReaderScreenSettingsEffect(this.$viewModel, i, showSettings, continuation);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BookReaderScreenSettingsEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to V6.f5_2.d before the view model is called.
        V6.f5_2.d(result);
        // The settings value is read from the holder each time the body runs, not captured, so it
        // reflects the holder at that moment. It is passed before the flags.
        this.$viewModel.updateScreenSettings(BookReaderScreenKt._access$BookReaderScreen$lambda$12$lambda$3(this.$showSettings$delegate), this.$screenFlags);
        return Unit.INSTANCE;
    }
}
