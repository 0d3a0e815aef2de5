/*
 * Adapts BookReaderViewModel.resetDownloadState to a no-argument function. invoke casts the
 * inherited field Y to the view model, calls the reset and returns Unit.
 */
package app.ebook.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderResetDownloadAction extends Za.j implements Function0 {
    public BookReaderResetDownloadAction(int i, int j, Class owner, Object receiver, String name, String signature) {
        super(i, j, owner, receiver, name, signature);
    }

    @Override // Function0
    public final Object invoke() {
        ((BookReaderViewModel) this.Y).resetDownloadState();
        return Unit.INSTANCE;
    }
}
