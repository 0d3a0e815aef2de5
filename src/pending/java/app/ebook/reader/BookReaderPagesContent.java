/*
 * Captures the arguments of one BookReaderContainerKt.PagesContent call: the pages data, the page
 * state, a page-selected callback, and the back, close and settings callbacks. It replays that
 * call with the Composer it is given. Each invoke derives the flags from the stored $$changed and
 * returns Unit.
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

public final class BookReaderPagesContent implements Function2 {
    public final BookPagesData $pagesData;
    public final BookReaderPageState $pageState;
    public final int $$changed;
    public final Function0 $onBackClick;
    public final Function0 $onCloseClick;
    /**
     * This field is typed Ya.q_2, not Function0, and it reaches PagesContent unchanged.
     */
    public final Ya.q_2 $onSettingsClick;
    public final Function1 $onPageSelected;

    public BookReaderPagesContent(BookPagesData pagesData, BookReaderPageState pageState, Function1 onPageSelected, Function0 onBackClick, Function0 onCloseClick, Ya.q_2 onSettingsClick, int changed) {
        this.$pagesData = pagesData;
        this.$pageState = pageState;
        this.$onPageSelected = onPageSelected;
        this.$onBackClick = onBackClick;
        this.$onCloseClick = onCloseClick;
        this.$onSettingsClick = onSettingsClick;
        this.$$changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The runtime's int argument is read and then dropped. Only the captured flags, with bit 0
        // set, reach B0.b_2.B.
        int changedFlags = B0.b_2.B(this.$$changed | 1);
        BookPagesData bookPagesData = this.$pagesData;
        BookReaderPageState bookReaderPageState = this.$pageState;
        // The back and close callbacks are adjacent and share the Function0 type, so swapping them
        // would compile but wire the buttons the other way round.
        BookReaderContainerKt.PagesContent(bookPagesData, bookReaderPageState, this.$onPageSelected, this.$onBackClick, this.$onCloseClick, this.$onSettingsClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
