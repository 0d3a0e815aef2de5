/*
 * Defers a call to the page item composable for one PDF page, holding the page, a float value and
 * a flags value until invoke supplies the composer.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.domain.entity.PdfPages;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

public final class PageListItemContent implements Ya.n_2 {
    public final PdfPages.Page target;
    public final float param2;
    public final int param3;

    public PageListItemContent(PdfPages.Page page, float param2, int param3) {
        this.target = page;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override // Ya.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but unused; the stored param3, ORed with 1,
        // supplies the flags.
        int updateChangedFlags = B0.b_2.B(this.param3 | 1);
        BookListKt.PageItem(this.target, this.param2, composer, updateChangedFlags);
        return Ja.r_2.a;
    }
}
