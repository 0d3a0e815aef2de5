/*
 * Callable that redraws BookContents with the arguments captured at construction each time it is
 * invoked with a Composer.
 */
package app.ebook.reader;

import functions.ComposeFunction4;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import kotlin.Unit;
import app.callables.Composer;
import runtime.RecomposeFlags;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookReaderContainerComposable implements Function2 {
    public final BookPagesData pagesData;
    public final boolean enabled;
    public final float size;
    public final Function1 onPageChange;
    public final Function0 onAction;
    public final ComposeFunction4 onSelect;
    public final BookReaderPageState state;
    public final int flags;

    /**
     * The page state comes first here and is also passed first to BookContents; the trailing int
     * is the caller's change flags.
     */
    public BookReaderContainerComposable(BookReaderPageState bookReaderPageState, BookPagesData bookPagesData, boolean z, float f, Function1 onPageChange, Function0 onAction, ComposeFunction4 composeFunction4, int i3) {
        this.state = bookReaderPageState;
        this.pagesData = bookPagesData;
        this.enabled = z;
        this.size = f;
        this.onPageChange = onPageChange;
        this.onAction = onAction;
        this.onSelect = composeFunction4;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer passed in is ignored; the flags come only from the captured value with its
        // lowest bit set, so a captured 6 becomes 7 before updateChangedFlags runs.
        int updateChangedFlags = RecomposeFlags.updateChangedFlags(this.flags | 1);
        BookPagesData pagesData = this.pagesData;
        Function0 onAction = this.onAction;
        ComposeFunction4 composeFunction4 = this.onSelect;
        BookReaderContainerKt.BookContents(this.state, pagesData, this.enabled, this.size, this.onPageChange, onAction, composeFunction4, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
