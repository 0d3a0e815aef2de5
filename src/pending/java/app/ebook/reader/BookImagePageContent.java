/*
 * Draw callback for one page of an image book: from the loaded state, a page index, a composer and
 * an int of flag bits, it looks the page up in the captured data and passes it to BookImageItem. A
 * null lookup result draws nothing, and the flag test below can route the call to Q() instead.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookImagePageContent implements Ya.p_2
{
    public final BookImageListPagesData data;

    public BookImagePageContent(BookImageListPagesData data)
    {
        this.data = data;
    }

    @Override
    public Object invoke(Object state, Object index, Object composer, Object flags)
    {
        BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) state;
        int pageIndex = ((Number) index).intValue();
        B0.m_2 composerValue = (B0.m_2) composer;
        int changed = ((Number) flags).intValue();
        Za.l_2.e(loaded, "$unused$var$");
        // When the 0x70 bits are empty they are filled from d(pageIndex): 0x20 if it returns true,
        // 0x10 otherwise.
        if ((changed & 0x70) == 0) {
            changed |= ((B0.t_2) composerValue).d(pageIndex) ? 0x20 : 0x10;
        }
        // 0x2d1 keeps bits 0x1, 0x10, 0x40, 0x80 and 0x200, and 144 is 0x80|0x10. Q() runs only
        // when d returned false, 0x80 is set, the other kept bits are clear and y() is true.
        if ((changed & 0x2d1) != 144 || !((B0.t_2) composerValue).y()) {
            BookImageListPagesData.PageData pageData = (BookImageListPagesData.PageData) Ka.q_2.F(pageIndex, data.getPageData());
            if (pageData != null) {
                BookListKt.BookImageItem(pageData, pageIndex, composerValue, changed & 0x70);
            }
        } else {
            ((B0.t_2) composerValue).Q();
        }
        return Ja.r_2.a;
    }
}
