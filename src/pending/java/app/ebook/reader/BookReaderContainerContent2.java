/*
 * Holds every argument of one BookReaderContainerKt.ContainerContent call and replays that call
 * when it is invoked as a two-argument function with a Composer. The constructor stores the page
 * state, the pages data, the size factor and four callbacks. invoke passes them on unchanged,
 * together with the composer and flags derived from the stored changed value.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderContainerContent2 implements Function2 {
    public final BookPagesData $pagesData;
    public final BookReaderPageState $pageState;
    /**
     * These raw flags are captured when the object is built and reused on every invoke; the int
     * that invoke receives does not replace them.
     */
    public final int $$changed;
    public final Function0 $onBackClick;
    public final Function0 $onCloseClick;
    public final Ya.q_2 $onPageChanged;
    public final Function1 $onPageSelected;
    public final float $sizeFactor;

    public BookReaderContainerContent2(BookReaderPageState pageState, BookPagesData pagesData, float sizeFactor, Function1 onPageSelected, Function0 onBackClick, Function0 onCloseClick, Ya.q_2 onPageChanged, int changed) {
        this.$pageState = pageState;
        this.$pagesData = pagesData;
        this.$sizeFactor = sizeFactor;
        this.$onPageSelected = onPageSelected;
        this.$onBackClick = onBackClick;
        this.$onCloseClick = onCloseClick;
        this.$onPageChanged = onPageChanged;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is set on the stored flags before they go to B0.b_2.B, so a stored 6 is passed in
        // as 7.
        int changedFlags = B0.b_2.B(this.$$changed | 1);
        BookReaderPageState bookReaderPageState = this.$pageState;
        BookPagesData bookPagesData = this.$pagesData;
        // Arguments follow the constructor's order, and the call's result is dropped in favour of
        // Unit.
        BookReaderContainerKt.ContainerContent(bookReaderPageState, bookPagesData, this.$sizeFactor, this.$onPageSelected, this.$onBackClick, this.$onCloseClick, this.$onPageChanged, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
