/*
 * Holds the sixteen arguments of one BookReaderContainer call and replays that call each time
 * invoke runs with a Composer. The constructor stores every argument unchanged. invoke rebuilds
 * only the changed flags and passes the stored defaults through as they are. It returns Unit
 * because the Function2 contract needs an Object result.
 */
package app.ebook.reader;

import app.callables.Composer;
import app.callables.RuntimeHelpers;
import app.concurrent2.Modifier;
import functions.ContentFunction;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import lang.Unit;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

/**
 * Restart lambda that re-invokes BookReaderContainer with the arguments captured at construction,
 * so a recomposition can replay the call without its caller.
 */
public final class BookReaderContainerContent implements Function2 {
    /**
     * Bit flags of the original call. They are read only in invoke, after the lowest bit is forced
     * on.
     */
    public final int changed;
    /**
     * Bit flags passed through to BookReaderContainer as the last argument without adjustment.
     */
    public final int defaults;
    public final ContentFunction content;
    public final Modifier modifier;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final Function0 onMenuClick;
    public final Function1 onPageChanged;
    public final Function1 onSeekChanged;
    public final BookReaderPageState pageState;
    public final BookPagesData pagesData;
    public final Function2 topBarContent;
    public final Function2 bottomBarContent;
    public final boolean isBookRecommendShown;
    public final boolean isScrolling;
    public final boolean isStatusBarShown;

    /**
     * Parameter order matches BookReaderContainer's own order, up to where that call takes the
     * composer. Nothing is checked, so null references are stored and later forwarded as given.
     */
    public BookReaderContainerContent(
        Modifier modifier, BookPagesData pagesData, BookReaderPageState pageState,
        boolean isStatusBarShown, boolean isBookRecommendShown,
        Function1 onPageChanged, Function0 onCloseClick, Function0 onBackClick, Function0 onMenuClick,
        Function1 onSeekChanged, ContentFunction content, Function2 topBarContent, Function2 bottomBarContent,
        boolean isScrolling, int changed, int defaults) {
        this.modifier = modifier;
        this.pagesData = pagesData;
        this.pageState = pageState;
        this.isStatusBarShown = isStatusBarShown;
        this.isBookRecommendShown = isBookRecommendShown;
        this.onPageChanged = onPageChanged;
        this.onCloseClick = onCloseClick;
        this.onBackClick = onBackClick;
        this.onMenuClick = onMenuClick;
        this.onSeekChanged = onSeekChanged;
        this.content = content;
        this.topBarContent = topBarContent;
        this.bottomBarContent = bottomBarContent;
        this.isScrolling = isScrolling;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int defaultFlags;
        // A non-Composer argument fails here with a ClassCastException. The following line unboxes
        // changedArg only to discard it, so the caller's flags have no effect on the replay.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing the lowest bit on marks the call as a forced recomposition before the flags are
        // adjusted for the new call site.
        int changedFlags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
        // Unlike changed, the defaults mask is not passed through updateChangedFlags.
        defaultFlags = this.defaults;
        // The composer is inserted just before the two flag ints, after all stored arguments in
        // constructor order.
        BookReaderContainerKt.BookReaderContainer(this.modifier, this.pagesData, this.pageState, this.isStatusBarShown, this.isBookRecommendShown, this.onPageChanged, this.onCloseClick, this.onBackClick, this.onMenuClick, this.onSeekChanged, this.content, this.topBarContent, this.bottomBarContent, this.isScrolling, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
