/*
 * Composes the loaded state of the book reader by forwarding a captured Loaded state and flag
 * value to a captured four-argument function. It first checks the incoming changed bits: when they
 * equal 2 under mask 11 and the composer is skipping, it jumps to the group end and calls nothing.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function2;
import functions.Function4;
import app.callables.Composer;
import app.callables.ComposerImpl;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderLoadedLambda implements Function2 {
    /**
     * Receives (loaded, flags, composer, 0) on each non-skipped invocation; its result is ignored.
     */
    public final Function4 onSelect;
    public final BookReaderViewModel.State.Loaded loaded;
    public final int flags;

    public BookReaderLoadedLambda(Function4 function4, BookReaderViewModel.State.Loaded loaded, int flags) {
        this.onSelect = function4;
        this.loaded = loaded;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object num) {
        Composer composer = (Composer) composerObject;
        // Mask 11 keeps bits 0, 1 and 3; only the exact pattern 2 permits skipping, so an input of
        // 3 or 10 always runs onSelect.
        if ((((Number) num).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Integer flagsValue = this.flags;
        Integer zero = 0;
        // The last argument is always 0, whatever changed bits this lambda itself received.
        this.onSelect.invoke(this.loaded, flagsValue, composer, zero);
        return Unit.INSTANCE;
    }
}
