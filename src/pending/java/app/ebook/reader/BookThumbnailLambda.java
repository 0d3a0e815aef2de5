/*
 * Draws a book thumbnail strip when a ThumbnailViewData is present, and nothing otherwise. On each
 * non-skipped call it reads the reader's page state from the shared MutableState via a
 * BookReaderKt accessor, then remembers a click callback that wraps the captured page-click
 * function. That callback and the captured data go to BookThumbNail. The remembered wrapper lives
 * inside a replaceable group, so start and end must stay paired around it.
 */
package app.ebook.reader;

import base.Unit;
import functions.Function2;
import functions.OneArgFunction;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerImpl;
import app.callables.MutableState;
import app.concurrent2.ModifierCompanion;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class BookThumbnailLambda implements Function2 {
    public final ThumbnailViewData thumbnail;
    public final BookPagesData pagesData;
    /**
     * Wrapped rather than passed directly; the wrapper is rebuilt only when this reference changes
     * between compositions.
     */
    public final OneArgFunction onPageClick;
    /**
     * Shared with the rest of the reader; read here through BookReaderKt so every recomposition
     * sees the current page state.
     */
    public final MutableState readerState;

    public BookThumbnailLambda(ThumbnailViewData thumbnailViewData, BookPagesData bookPagesData, OneArgFunction oneArgFunction, MutableState mutableState) {
        this.thumbnail = thumbnailViewData;
        this.pagesData = bookPagesData;
        this.onPageClick = oneArgFunction;
        this.readerState = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object num) {
        Composer composer = (Composer) composerObject;
        // Same skip rule as the loaded-state lambda: bits 0, 1 and 3 equal to 2 plus a skipping
        // composer means no work and no state read.
        if ((((Number) num).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // A null thumbnail renders nothing and leaves the group structure untouched, so the group
        // is opened only inside this branch.
        if (this.thumbnail != null) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            BookReaderPageState bookPageStateType = BookReaderKt._access$BookReader$lambda$6(this.readerState);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1864923237);
            boolean changed = composerImpl.changed(this.onPageClick);
            Object rememberedValue = composerImpl.rememberedValue();
            // A new CallbackForwarder is created on the first composition, when the slot holds the
            // Empty sentinel, or when onPageClick differs; otherwise the stored wrapper is reused,
            // keeping the click lambda's identity stable.
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new CallbackForwarder(5, this.onPageClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            OneArgFunction onClick = (OneArgFunction) rememberedValue;
            // Closes the group opened for the remember before BookThumbNail runs, so the
            // thumbnail's own groups are not nested inside it.
            composerImpl.endGroup(false);
            BookThumbnailKt.BookThumbNail(companion, bookPageStateType, this.pagesData, this.thumbnail, onClick, composerImpl, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
