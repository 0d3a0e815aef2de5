/*
 * Row content builder that adds all thumbnail items to a lazy row in one call. Every item is drawn
 * by a single ThumbnailListItem, which holds the padding, spacing, item size, three state holders,
 * selection callback, page data, reader state and thumbnail data captured here.
 */
package app.ebook.reader;

import internal.Intrinsics;
import kotlin.Unit;
import functions.Function1;
import lambda.ComposableContent;
import app.callables.FloatStateHolder;
import app.callables.MutableIntState;
import lazylist.LazyListScope;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

public final class BookPageRowLazyContent implements Function1 {
    public final BookPagesData pagesData;
    public final float startPadding;
    public final float endPadding;
    public final float spacing;
    public final float itemSize;
    public final Function1 onSelect;
    public final BookReaderPageState state;
    public final MutableIntState thumbnailStateA;
    public final FloatStateHolder thumbnailStateB;
    public final MutableIntState thumbnailStateC;
    public final ThumbnailViewData thumbnailData;

    /**
     * The four floats map in order to start padding, end padding, spacing and item size; the float
     * holder comes before the two int states, and ThumbnailListItem receives them in that same
     * order.
     */
    public BookPageRowLazyContent(float f, float f10, float f11, float f12, FloatStateHolder floatStateHolder, MutableIntState mutableIntState, MutableIntState mutableIntState2, Function1 onSelect, BookPagesData bookPagesData, BookReaderPageState bookReaderPageState, ThumbnailViewData thumbnailViewData) {
        this.pagesData = bookPagesData;
        this.startPadding = f;
        this.endPadding = f10;
        this.spacing = f11;
        this.itemSize = f12;
        this.onSelect = onSelect;
        this.state = bookReaderPageState;
        this.thumbnailStateA = mutableIntState;
        this.thumbnailStateB = floatStateHolder;
        this.thumbnailStateC = mutableIntState2;
        this.thumbnailData = thumbnailViewData;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        // Fails fast, naming the receiver, if the lazy row scope is null.
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        BookPagesData bookPagesData = this.pagesData;
        // two extra items besides the pages
        LazyListScope.p(LazyRow, bookPagesData.getPageCount() + 2, null, new ComposableContent(new ThumbnailListItem(this.startPadding, this.endPadding, this.spacing, this.itemSize, this.thumbnailStateB, this.thumbnailStateA, this.thumbnailStateC, this.onSelect, bookPagesData, this.state, this.thumbnailData), 1370139662, true), 6);
        return Unit.INSTANCE;
    }
}
