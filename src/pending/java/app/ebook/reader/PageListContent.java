/*
 * Fills a lazy row (variant 0) or a lazy column (any other variant) with one thumbnail item per
 * page. When there is at least one page, it also appends a trailing spacer item. Both layouts use
 * the same captured page data, click listener, spacing and padding. The variant decides the key
 * mapper's argument, the thumbnail item's variant and which spacer type is appended.
 */
package app.ebook.reader;

import app.ebook.continuation.BookSeriesMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PageListContentType;

public final class PageListContent implements Function1 {
    public final int $variant;
    public final float $itemPadding;
    public final float $itemSpacing;
    public final BookPagesData $pagesData;
    public final Ya.q_2 $onPageClick;

    /**
     * itemSpacing comes before itemPadding here, and ThumbnailPagerItem receives them in that
     * order. The two spacer items receive them in opposite orders from each other.
     */
    public PageListContent(BookPagesData bookPagesData, Ya.q_2 pageClickListener, float itemSpacing, float itemPadding, int variant) {
        this.$variant = variant;
        this.$pagesData = bookPagesData;
        this.$onPageClick = pageClickListener;
        this.$itemSpacing = itemSpacing;
        this.$itemPadding = itemPadding;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int i = this.$variant;
        k0.f_2 lazyListScope = (k0.f_2) obj;
        switch (i) {
            case 0: {
                Za.l_2.e(lazyListScope, "$this$LazyRow");
                int pageCount = this.$pagesData.getPageCount();
                // The row builds its mapper with 2, while the column passes 1.
                BookSeriesMapper bookSeriesMapper = new BookSeriesMapper(2);
                J0.c_2 itemContent = new J0.c_2(new ThumbnailPagerItem(this.$onPageClick, this.$itemSpacing, this.$itemPadding, 0), 1915671584, true);
                // This adds pageCount thumbnail items. With zero pages none are added and the
                // spacer check below fails, so the row stays empty.
                k0.f_2.p(lazyListScope, pageCount, bookSeriesMapper, itemContent, 2);
                if (this.$pagesData.getPageCount() > 0) {
                    // The row appends PageSpacerItem with padding before spacing, and gives it the
                    // content type SPACER.
                    k0.f_2.n(lazyListScope, PageListContentType.SPACER, new J0.c_2(new PageSpacerItem(this.$pagesData, this.$itemPadding, this.$itemSpacing), -851050574, true), 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Za.l_2.e(lazyListScope, "$this$LazyColumn");
                int pageCount = this.$pagesData.getPageCount();
                // The column uses mapper argument 1 and thumbnail variant 1, where the row uses 2
                // and 0.
                BookSeriesMapper bookSeriesMapper = new BookSeriesMapper(1);
                J0.c_2 itemContent = new J0.c_2(new ThumbnailPagerItem(this.$onPageClick, this.$itemSpacing, this.$itemPadding, 1), -963792563, true);
                k0.f_2.p(lazyListScope, pageCount, bookSeriesMapper, itemContent, 2);
                if (this.$pagesData.getPageCount() > 0) {
                    // The column appends PageWidthSpacerItem instead, with spacing before padding.
                    // It too is skipped when there are no pages.
                    k0.f_2.n(lazyListScope, PageListContentType.SPACER, new J0.c_2(new PageWidthSpacerItem(this.$pagesData, this.$itemSpacing, this.$itemPadding), 459075835, true), 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
