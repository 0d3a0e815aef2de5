/*
 * Turns a fixed case number into one of three reader actions and hands that action to the stored
 * MultiActionLambda each time it is invoked with no arguments. The number is set at construction,
 * so an instance always sends the same action and always returns Ja.r_2.a.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookActionDispatcher implements Ya.a_2 {
    public final int caseIndex;
    public final MultiActionLambda handler;

    public BookActionDispatcher(MultiActionLambda handler, int caseIndex) {
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    @Override
    public Object invoke() {
        // 0 sends ShowGridList and 1 sends Download; any other value, negatives included, sends
        // Finish.
        switch (caseIndex) {
            case 0: {
                BookReaderViewModel.Action.ShowGridList action = BookReaderViewModel.Action.ShowGridList.INSTANCE;
                handler.invoke(action);
                return Ja.r_2.a;
            }
            case 1: {
                BookReaderViewModel.Action.Download action = BookReaderViewModel.Action.Download.INSTANCE;
                handler.invoke(action);
                return Ja.r_2.a;
            }
            default: {
                BookReaderViewModel.Action.Finish action = BookReaderViewModel.Action.Finish.INSTANCE;
                handler.invoke(action);
                return Ja.r_2.a;
            }
        }
    }
}
