/*
 * Recomposes a single book page by calling a page composable again with the arguments it captured.
 * Cases 0 and 1 render a PDF page and every other index renders an image-list page, each passing
 * the stored change flags with the lowest bit set.
 */
package app.ebook.reader;

import functions.Function2;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import runtime.ComposeRuntime;
import app.callables.Composer;
import stdlib.Unit;

public final class BookReaderRenderer implements Function2 {
    /**
     * The caller's change flags, replayed when the page recomposes.
     */
    public final int changed;
    public final int i;
    public final int index;
    public final float pageHeight;
    public final float pageWidth;
    public final BookPagesData pagesData;

    /**
     * Argument order differs from the field order: i is the page index, f and f2 width and height,
     * i2 the change flags and i3 the case selector.
     */
    public BookReaderRenderer(BookPagesData bookPagesData, int i, float f, float f2, int i2, int i3) {
        this.i = i3;
        this.pagesData = bookPagesData;
        this.index = i;
        this.pageWidth = f;
        this.pageHeight = f2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object o2) {
        switch (this.i) {
            case 0: {
                Composer composer = (Composer) obj;
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags normalizes the value
                // for the page call.
                int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
                // The cast requires pagesData to be a BookPdfPagesData for cases 0 and 1; another
                // subtype fails here with a ClassCastException.
                BookReaderKt.BookPdfPage((BookPdfPagesData) this.pagesData, this.index, this.pageWidth, this.pageHeight, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
                BookReaderKt.BookPdfPage((BookPdfPagesData) this.pagesData, this.index, this.pageWidth, this.pageHeight, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
                // The default case requires a BookImageListPagesData instead.
                BookReaderKt.BookImageListPage((BookImageListPagesData) this.pagesData, this.index, this.pageWidth, this.pageHeight, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
