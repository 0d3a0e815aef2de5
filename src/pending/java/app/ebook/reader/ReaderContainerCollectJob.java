/*
 * Coroutine block that reads the value held in $visibleState and hands it to $onResult. create
 * builds a fresh instance over the same captured callback and state for each launch. invoke runs
 * that instance's invokeSuspend once with Unit. invokeSuspend has no suspension point, so it
 * finishes in one step and returns Unit.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class ReaderContainerCollectJob extends Pa.j implements Ya.n_2 {
    public final Ya.k_2 $onResult;
    public final B0.l0_2 $visibleState;

    public ReaderContainerCollectJob(Ya.k_2 onResult, B0.l0_2 visibleState, Na.c_2 continuation) {
        super(2, continuation);
        this.$onResult = onResult;
        this.$visibleState = visibleState;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        return new ReaderContainerCollectJob(this.$onResult, this.$visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderContainerCollectJob readerContainerCollectJob = (ReaderContainerCollectJob) create((uc.v_2) obj, (Na.c_2) obj2);
        Ja.r_2 unit = Ja.r_2.a;
        readerContainerCollectJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 suspended = Oa.a_2.COROUTINE_SUSPENDED;
        V6.f5_2.d(obj);
        // The value is read when the block runs, not when it is created, so the reported value is
        // whatever the state holds at that moment.
        Boolean visible = BookReaderContainerKt._access$BookReaderContainer$lambda$2(this.$visibleState);
        this.$onResult.invoke(visible);
        return Ja.r_2.a;
    }
}
