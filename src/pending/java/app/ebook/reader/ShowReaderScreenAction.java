/*
 * Switches the book reader view model to the reader screen when invoked with no arguments. Both
 * variants do the same thing: pass BookReaderScreenType.READER to updateScreen and return
 * Unit.INSTANCE.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function0;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class ShowReaderScreenAction implements Function0 {
    /**
     * Chosen at construction, but every value, including 0 and any other, leads to the same
     * updateScreen call.
     */
    public final int variant;
    public final BookReaderViewModel viewModel;

    public ShowReaderScreenAction(BookReaderViewModel bookReaderViewModel, int variant) {
        this.variant = variant;
        this.viewModel = bookReaderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                BookReaderScreenType screenType = BookReaderScreenType.READER;
                // The call's effect is whatever updateScreen does with READER; this action sets no
                // other state.
                this.viewModel.updateScreen(screenType);
                return Unit.INSTANCE;
            }
            default: {
                BookReaderScreenType screenType = BookReaderScreenType.READER;
                this.viewModel.updateScreen(screenType);
                return Unit.INSTANCE;
            }
        }
    }
}
