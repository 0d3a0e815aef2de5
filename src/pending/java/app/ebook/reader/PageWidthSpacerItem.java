/*
 * Fills the room left in $pageHeight after one page has been scaled to $pageWidth, by emitting a
 * spacer of the remaining size. The page dimensions come from either image-list or PDF page data.
 */
package app.ebook.reader;

import android.util.Size;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData;

public final class PageWidthSpacerItem implements Ya.o_2 {
    public final BookPagesData $pageData;
    public final float $pageWidth;
    public final float $pageHeight;

    public PageWidthSpacerItem(BookPagesData bookPagesData, float pageWidth, float pageHeight) {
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
            int height;
            if (bookPagesData instanceof BookImageListPagesData) {
                BookImageListPagesData bookImageListPagesData = (BookImageListPagesData) bookPagesData;
                // Scale maps the page width onto $pageWidth and is then applied to the page
                // height. Image data takes the entry that Ka.q_2.K returns from the page list,
                // while PDF data measures the page at getPageCount() - 1, the last page.
                scale = this.$pageWidth / ((BookImageListPagesData.PageData) Ka.q_2.K(bookImageListPagesData.getPageData())).getWidth();
                height = ((BookImageListPagesData.PageData) Ka.q_2.K(bookImageListPagesData.getPageData())).getHeight();
            } else if (bookPagesData instanceof BookPdfPagesData) {
                BookPdfPagesData bookPdfPagesData = (BookPdfPagesData) bookPagesData;
                Size pageSize = bookPdfPagesData.getPageSize(bookPdfPagesData.getPageCount() - 1);
                scale = this.$pageWidth / pageSize.getWidth();
                height = pageSize.getHeight();
            } else {
                // Any other BookPagesData type throws here, and nothing is emitted.
                throw new C2.B_2(3);
            }
            // Example: $pageWidth 300 and a 600 by 800 page give scale 0.5 and a scaled height of
            // 400, so with $pageHeight 500 the remaining space is 100.
            float remaining = total - scale * height;
            // When the scaled page fills or overflows $pageHeight, no spacer is added.
            if (remaining > 0.0f) {
                // The chain applies c_2.n with $pageWidth first and c_2.d with the remainder
                // second, the reverse of the order in PageSpacerItem.
                i0.g_2.b(composer, androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.n(O0.p_2.X, this.$pageWidth), remaining));
            }
        }
        return Ja.r_2.a;
    }
}
