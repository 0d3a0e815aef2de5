/*
 * A coroutine body run for each BookDataLoadingState value. create builds a new instance per value
 * and stores the value in loadingState. invokeSuspend maps a Loading value's progress to a
 * BookReaderViewModel.State.Loading and writes it into the view model's private state flow. Any
 * other loading state leaves the view model untouched.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import coroutine.Continuation;
import internal.SuspendLambda;
import intrinsics.CoroutineSingletons;

import app.util.ThrowableUtils;

import functions.Function2;
import lang.Unit;

import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState;

import flow.MutableStateFlow;
import flow.StateFlowImpl;

/**
 * Publishes the progress of a loading book as the view model's loading state.
 */
public final class LoadingStateCollector extends SuspendLambda implements Function2 {
	/**
	 * Holds the value passed to create; it stays null on an instance built by the constructor
	 * alone.
	 */
	public Object loadingState;
	public final BookReaderViewModel viewModel;

	public LoadingStateCollector(BookReaderViewModel bookReaderViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = bookReaderViewModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		LoadingStateCollector collector = new LoadingStateCollector(this.viewModel, continuation);
		collector.loadingState = obj;
		return collector;
	}

	@Override
	public final Object invoke(Object bookDataLoadingState, Object continuation) {
		return ((LoadingStateCollector) create(bookDataLoadingState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ThrowableUtils.throwOnFailure(obj);
		BookDataLoadingState bookDataLoadingState = (BookDataLoadingState) this.loadingState;
		if (bookDataLoadingState instanceof BookDataLoadingState.Loading) {
			// The state flow is private to the view model and is reached through its static
			// accessor.
			MutableStateFlow state = BookReaderViewModel.access$get_state$p(this.viewModel);
			// Only the progress is carried over, and each new progress value replaces the previous
			// Loading state.
			BookReaderViewModel.State.Loading loading = new BookReaderViewModel.State.Loading(((BookDataLoadingState.Loading) bookDataLoadingState).getProgress());
			((StateFlowImpl) state).updateState(null, loading);
		}
		return Unit.INSTANCE;
	}
}
