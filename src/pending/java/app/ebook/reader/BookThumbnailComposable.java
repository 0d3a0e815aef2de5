/*
 * Callable that draws one image-list page through BookThumbnailKt.ImageContent, passing the page
 * data, index and size captured at construction along with the composer it receives.
 */
package app.ebook.reader;

import app.callables.Composer;
import runtime.RecomposeFlags;
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import functions.Function2;
import kotlin.Unit;

public final class BookThumbnailComposable implements Function2 {
    public final BookImageListPagesData.PageData data;
    public final int index;
    public final float size;
    public final int changedBits;

    public BookThumbnailComposable(BookImageListPagesData.PageData pageData, int i3, float f, int i7) {
        this.data = pageData;
        this.index = i3;
        this.size = f;
        this.changedBits = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is discarded; only the captured change bits with the lowest bit forced
        // on are forwarded, so a captured 0 becomes 1.
        int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.changedBits | 1);
        BookImageListPagesData.PageData pageData = this.data;
        int i3 = this.index;
        BookThumbnailKt.ImageContent(pageData, i3, this.size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
