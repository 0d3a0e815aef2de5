/*
 * Callable that draws one PDF page through BookThumbnailKt.PdfContent, using the page, the float
 * size and the android Size captured at construction.
 */
package app.ebook.reader;

import android.util.Size;
import kotlin.Unit;
import functions.Function2;
import app.callables.Composer;
import runtime.RecomposeFlags;
import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

public final class BookThumbnailPageComposable implements Function2 {
    public final PdfPages.Page page;
    public final float size;
    public final Size imageSize;
    public final int changedBits;

    /**
     * The float and the android Size are separate values: the float goes to PdfContent second and
     * the Size third, and the last int holds the change bits.
     */
    public BookThumbnailPageComposable(PdfPages.Page page, float f, Size size, int i3) {
        this.page = page;
        this.size = f;
        this.imageSize = size;
        this.changedBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
        PdfPages.Page page = this.page;
        Size size = this.imageSize;
        BookThumbnailKt.PdfContent(page, this.size, size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
