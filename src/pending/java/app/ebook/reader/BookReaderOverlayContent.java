/*
 * Captures the arguments of one BookReaderContainerKt.OverlayContent call and replays it when
 * invoked with a Composer. The captured values are the pages data, the page state, three
 * visibility flags, the back and close callbacks, and two composable slots for the top and bottom
 * content. The second invoke argument is unboxed but not used; the flags come from the stored
 * $$changed instead.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderOverlayContent implements Function2 {
    public final BookPagesData $pagesData;
    public final BookReaderPageState $pageState;
    public final int $$changed;
    public final Function0 $onBackClick;
    public final Function0 $onCloseClick;
    public final boolean $showFooter;
    public final boolean $showOverlay;
    public final boolean $showTitle;
    /**
     * The top and bottom slots are themselves two-argument functions, and they are handed on as
     * they are.
     */
    public final Function2 $topContent;
    public final Function2 $bottomContent;

    /**
     * This constructor takes pagesData before pageState, unlike BookReaderContainerContent2, and
     * invoke passes them in that same order.
     */
    public BookReaderOverlayContent(BookPagesData pagesData, BookReaderPageState pageState, boolean showTitle, boolean showFooter, boolean showOverlay, Function0 onBackClick, Function0 onCloseClick, Function2 topContent, Function2 bottomContent, int changed) {
        this.$pagesData = pagesData;
        this.$pageState = pageState;
        this.$showTitle = showTitle;
        this.$showFooter = showFooter;
        this.$showOverlay = showOverlay;
        this.$onBackClick = onBackClick;
        this.$onCloseClick = onCloseClick;
        this.$topContent = topContent;
        this.$bottomContent = bottomContent;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 of the stored flags is set before they go to B0.b_2.B, so a stored 0 is passed in
        // as 1.
        int changedFlags = B0.b_2.B(this.$$changed | 1);
        BookPagesData bookPagesData = this.$pagesData;
        BookReaderPageState bookReaderPageState = this.$pageState;
        // The three booleans go in the order title, footer, overlay. Swapping any two of them
        // would still compile, so this order has to match OverlayContent's parameters.
        BookReaderContainerKt.OverlayContent(bookPagesData, bookReaderPageState, this.$showTitle, this.$showFooter, this.$showOverlay, this.$onBackClick, this.$onCloseClick, this.$topContent, this.$bottomContent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
