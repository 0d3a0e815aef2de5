/*
 * Holds the suspended state of BookReaderViewModel's thumbnail update. On resume it stores the
 * result, sets the sign bit of label with Integer.MIN_VALUE, and calls the update again, passing
 * itself as the continuation.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import coroutine.Continuation;
import internal.ContinuationImpl;

/**
 * Continuation of BookReaderViewModel's thumbnail update.
 */
public final class UpdateThumbnailContinuation2 extends ContinuationImpl {
	public Object result;
	public int label;
	public final BookReaderViewModel viewModel;

	public UpdateThumbnailContinuation2(BookReaderViewModel bookReaderViewModel, Continuation continuation) {
		super(continuation);
		this.viewModel = bookReaderViewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return BookReaderViewModel._access$updateThumbnail(this.viewModel, null, false, 0, this);
	}
}
