/*
 * Draw callback for one page of a PDF book: it takes the page at the given index from the captured
 * PdfPages and draws it with the first image's aspect ratio from the loaded state. A null page
 * draws nothing.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookPdfPageContent implements Ya.p_2
{
    public final PdfPages pages;

    public BookPdfPageContent(PdfPages pages)
    {
        this.pages = pages;
    }

    @Override
    public Object invoke(Object state, Object index, Object composer, Object flags)
    {
        BookReaderViewModel.State.Loaded loaded = (BookReaderViewModel.State.Loaded) state;
        int pageIndex = ((Number) index).intValue();
        B0.m_2 composerValue = (B0.m_2) composer;
        int changed = ((Number) flags).intValue();
        Za.l_2.e(loaded, "loadedState");
        // Empty 0x0e bits are filled from f(loaded), 0x4 on true and 0x2 otherwise, and the 0x70
        // bits below are filled from d(pageIndex) the same way.
        if ((changed & 0xe) == 0) {
            changed |= ((B0.t_2) composerValue).f(loaded) ? 0x4 : 0x2;
        }
        if ((changed & 0x70) == 0) {
            changed |= ((B0.t_2) composerValue).d(pageIndex) ? 0x20 : 0x10;
        }
        // 0x2db keeps 0x1, 0x2, 0x8, 0x10, 0x40, 0x80 and 0x200, and 146 is 0x80|0x10|0x2. Q()
        // runs only when both checks above returned false, 0x80 is set, the other kept bits are
        // clear and y() is true.
        if ((changed & 0x2db) != 146 || !((B0.t_2) composerValue).y()) {
            PdfPages.Page page = pages.getPage(pageIndex);
            if (page != null) {
                BookListKt.BookPdfItem(page, loaded.getFirstImageAspectRatio(), composerValue, 0);
            }
        } else {
            ((B0.t_2) composerValue).Q();
        }
        return Ja.r_2.a;
    }
}
