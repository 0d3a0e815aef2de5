/*
 * Fills the room left in $pageHeight after one page has been scaled against $pageWidth, by
 * emitting a spacer of the remaining size. The page dimensions come from either image-list or PDF
 * page data.
 */
package app.ebook.reader;

import android.util.Size;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;

public final class PageSpacerItem implements Ya.o_2 {
    public final BookPagesData $pageData;
    public final float $pageWidth;
    public final float $pageHeight;

    public PageSpacerItem(BookPagesData bookPagesData, float pageWidth, float pageHeight) {
        this.$pageData = bookPagesData;
        this.$pageWidth = pageWidth;
        this.$pageHeight = pageHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k0.b_2 lazyItemScope = (k0.b_2) obj;
        B0.m_2 composer = (B0.m_2) obj2;
        int changed = ((Number) obj3).intValue();
        Za.l_2.e(lazyItemScope, "$this$item");
        B0.t_2 composerImpl;
        // When the change bits under mask 0x51 equal 16 and y() returns true, Q() is called and no
        // spacer is produced.
        if ((changed & 0x51) == 16 && (composerImpl = (B0.t_2) composer).y()) {
            composerImpl.Q();
        } else {
            float total = this.$pageHeight;
            BookPagesData bookPagesData = this.$pageData;
            float scale;
            int width;
            if (bookPagesData instanceof BookImageListPagesData) {
                BookImageListPagesData bookImageListPagesData = (BookImageListPagesData) bookPagesData;
                // Height divides and width multiplies, so the amount subtracted is $pageWidth
                // times the page's width-to-height ratio. Image data takes the entry that Ka.q_2.K
                // returns from the page list, while PDF data measures the last page.
                scale = this.$pageWidth / ((BookImageListPagesData.PageData) Ka.q_2.K(bookImageListPagesData.getPageData())).getHeight();
                width = ((BookImageListPagesData.PageData) Ka.q_2.K(bookImageListPagesData.getPageData())).getWidth();
            } else if (bookPagesData instanceof BookPdfPagesData) {
                BookPdfPagesData bookPdfPagesData = (BookPdfPagesData) bookPagesData;
                Size pageSize = bookPdfPagesData.getPageSize(bookPdfPagesData.getPageCount() - 1);
                scale = this.$pageWidth / pageSize.getHeight();
                width = pageSize.getWidth();
            } else {
                // Any other BookPagesData type throws here, and nothing is emitted.
                throw new C2.B_2(3);
            }
            // Example: $pageWidth 300 and a 600 by 800 page give scale 0.375 and 225, so with
            // $pageHeight 500 the remaining space is 275.
            float remaining = total - scale * width;
            // When the scaled page fills or overflows $pageHeight, no spacer is added.
            if (remaining > 0.0f) {
                i0.g_2.b(composer, androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(O0.p_2.X, this.$pageWidth), remaining));
            }
        }
        return Ja.r_2.a;
    }
}
