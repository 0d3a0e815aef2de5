/*
 * Works out which thumbnail lies under the horizontal center of the pager each time the flow
 * emits, and turns that into slider state and page selection. emit reads the visible items from
 * $lazyListState and picks the one spanning half of $pagerWidth. It then compares that item's
 * index with $pagerState and $selectedState. If both already match, it only raises the slider
 * flags and sets the caller to SLIDER. Otherwise, while the slider is visible, it moves
 * $pagerState to the centered index and reports the page through $onPageSelected. All state
 * holders are shared with BookThumbnailKt, which reads and writes them through its _access$
 * functions.
 */
package app.ebook.reader;

import java.util.Iterator;
import java.util.List;

import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;

/**
 * Flow collector run on each emitted pair of first visible index and visible items; the pair is
 * read only to unbox its index, and the work depends solely on the current lazy list layout.
 */
public final class PageSliderCollector implements xc.h_2 {
    /**
     * Read afresh on every emission: the list taken from field k of its b() result is what gets
     * scanned for the centered item.
     */
    public final k0.w_2 $lazyListState;
    public final Ya.k_2 $onPageSelected;
    public final B0.j0_2 $pagerWidth;
    public final B0.k0_2 $pagerState;
    public final B0.k0_2 $selectedState;
    public final B0.l0_2 $sliderVisibleState;
    public final B0.l0_2 $sliderShownState;
    public final B0.l0_2 $callerState;
    public final B0.l0_2 $viewModelState;

    public PageSliderCollector(k0.w_2 lazyListState, Ya.k_2 onPageSelected, B0.j0_2 pagerWidth, B0.k0_2 pagerState, B0.k0_2 selectedState, B0.l0_2 sliderVisibleState, B0.l0_2 sliderShownState, B0.l0_2 callerState, B0.l0_2 viewModelState) {
        this.$lazyListState = lazyListState;
        this.$onPageSelected = onPageSelected;
        this.$pagerWidth = pagerWidth;
        this.$pagerState = pagerState;
        this.$selectedState = selectedState;
        this.$sliderVisibleState = sliderVisibleState;
        this.$sliderShownState = sliderShownState;
        this.$callerState = callerState;
        this.$viewModelState = viewModelState;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        ((Number) ((kotlin.Pair) obj).getFirst()).intValue();
        Object item;
        List visibleItemsInfo = (List) this.$lazyListState.b().k;
        Ja.r_2 unit = Ja.r_2.a;
        if (!visibleItemsInfo.isEmpty()) {
            // The center is a whole number: half the pager width with the fraction dropped, so a
            // width of 1081.0 gives 540.
            int center = (int) (BookThumbnailKt._access$BookThumbNail$lambda$17(this.$pagerWidth) / 2);
            Iterator it = ((Iterable) visibleItemsInfo).iterator();
            // find the visible item lying under the horizontal center of the pager
            while (true) {
                if (!it.hasNext()) {
                    item = null;
                    break;
                }
                item = it.next();
                k0.o_2 lazyMeasuredItem = (k0.o_2) item;
                // Both bounds are inclusive, so an item matches when its p is 540 or when its p +
                // q is 540. The loop keeps the first match, so where two items meet exactly at the
                // center, the earlier one in the visible list wins.
                if (center <= lazyMeasuredItem.q + lazyMeasuredItem.p && lazyMeasuredItem.p <= center) {
                    break;
                }
            }
            k0.o_2 lazyMeasuredItem2 = (k0.o_2) item;
            // When no item spans the center, for example when the center falls in a gap between
            // items, nothing changes.
            if (lazyMeasuredItem2 != null) {
                int pageIndex = BookThumbnailKt._access$BookThumbNail$lambda$1(this.$pagerState);
                int index = lazyMeasuredItem2.a;
                // The centered item already matches both the pager and the selection, so only the
                // slider flags and the caller are brought up to date. Each write is guarded, so a
                // value that already holds is not set again.
                if (pageIndex == index && BookThumbnailKt._access$BookThumbNail$lambda$4(this.$selectedState) == index) {
                    BookThumbnailKt._access$BookThumbNail$lambda$11(this.$sliderVisibleState, true);
                    if (!BookThumbnailKt._access$BookThumbNail$lambda$13(this.$sliderShownState)) {
                        BookThumbnailKt._access$BookThumbNail$lambda$14(this.$sliderShownState, true);
                    }
                    if (BookThumbnailKt._access$BookThumbNail$lambda$7(this.$callerState) != BookReaderCaller.SLIDER) {
                        BookThumbnailKt._access$BookThumbNail$lambda$8(this.$callerState, BookReaderCaller.SLIDER);
                    }
                    return unit;
                }
                // A mismatch moves the page only while the slider is visible; when the slider is
                // hidden, the emission is ignored.
                if (BookThumbnailKt._access$BookThumbNail$lambda$10(this.$sliderVisibleState)) {
                    BookThumbnailKt._access$BookThumbNail$lambda$8(this.$callerState, BookReaderCaller.SLIDER);
                    BookThumbnailKt._access$BookThumbNail$lambda$2(this.$pagerState, index);
                    // List positions run one ahead of pages, matching the leading spacer at index
                    // 0 in ThumbnailListItem, so list index 5 reports page position 4.
                    int position = index - 1;
                    // When the view model already holds this position, onPageSelected is not
                    // called, so repeated emissions for the same centered item yield a single
                    // selection.
                    if (position != BookThumbnailKt._access$BookThumbNail$lambda$23(this.$viewModelState).getSelectedPosition()) {
                        this.$onPageSelected.invoke(new BookReaderPageState(position, position, position, BookReaderCaller.SLIDER));
                    }
                    return unit;
                }
            }
            return unit;
        }
        return unit;
    }
}
