/*
 * Wraps a callback and a MutableState in one Function1 whose behaviour depends on i. Case 0 takes
 * a new page state, notifies the callback of the selected position when it changed or the stored
 * state came from INIT, and then stores the new state. Case 1 forwards a position and sets the
 * state to TRUE. Other values hide a stored dismissible, if one is present, and forward a string.
 */
package app.ebook.reader;

import dialogs.Dismissible;
import functions.Function1;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import app.callables.MutableState;
import stdlib.Unit;

public final class BookReaderPageCallback implements Function1 {
    public final Function1 onPositionChanged;
    public final MutableState pageState;
    /**
     * Picks the behaviour; the MutableState's content type differs per case (page state, Boolean,
     * dismissible).
     */
    public final int i;

    public BookReaderPageCallback(Function1 onPositionChanged, MutableState mutableState, int i) {
        this.i = i;
        this.onPositionChanged = onPositionChanged;
        this.pageState = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.i) {
            case 0:
                BookReaderPageState newState = (BookReaderPageState) obj;
                MutableState mutableState = this.pageState;
                // With a stored position of 5 and a new position of 5 no notification is sent
                // unless the stored caller is INIT, which forces the first report even when the
                // position matches.
                if (((BookReaderPageState) mutableState.getValue()).getSelectedPosition() != newState.getSelectedPosition() || ((BookReaderPageState) mutableState.getValue()).getLastCaller() == BookReaderCaller.INIT) {
                    this.onPositionChanged.invoke(newState.getSelectedPosition());
                }
                // Stored after the comparison on purpose; writing first would make old and new
                // positions always equal.
                mutableState.setValue(newState);
                return Unit.INSTANCE;
            case 1:
                Integer position = (Integer) obj;
                this.onPositionChanged.invoke(position);
                this.pageState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                String it = (String) obj;
                MutableState mutableState2 = this.pageState;
                Dismissible dismissible = (Dismissible) mutableState2.getValue();
                // A null dismissible is allowed; the string is forwarded either way.
                if (dismissible != null) {
                    dismissible.setVisible(false);
                }
                this.onPositionChanged.invoke(it);
                return Unit.INSTANCE;
        }
    }
}
