/*
 * Recomposes the whole book reader by calling BookReader again with the fifteen values captured at
 * construction. Only the first set of change flags has its lowest bit set before both sets are
 * normalized.
 */
package app.ebook.reader;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import li.yapp.sdk.core.presentation.util.DataLoadingState;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;
import runtime.ComposeRuntime;
import app.callables.Composer;
import stdlib.Unit;
import app.concurrent2.Modifier;

public final class BookReaderWrapper implements Function2 {
    public final BookPagesData data;
    public final DataLoadingState loadingState;
    public final boolean showToolbar;
    public final int selectedPosition;
    public final Function1 onPageChanged;
    public final Function0 onClose;
    public final Function0 onBackClick;
    public final Function0 onMenuClick;
    public final Function0 onSettingsClick;
    public final ThumbnailViewData thumbnails;
    public final Function1 onThumbnailSelected;
    public final boolean isLoading;
    public final Modifier modifier;
    /**
     * First and second change-flag words for the BookReader call; BookReader takes two because of
     * its many parameters.
     */
    public final int changed;
    public final int changed1;

    /**
     * Field order differs from the argument order: i is the selected position, z5 the toolbar
     * flag, z6 the loading flag, function0 through function03 the back, menu, settings and close
     * actions, and i2 and i3 the two flag words.
     */
    public BookReaderWrapper(Modifier modifier, BookPagesData bookPagesData, DataLoadingState loadingState, int i, boolean z5, ThumbnailViewData thumbnailViewData, Function0 function0, Function0 function02, Function0 function03, Function1 onPageChanged, boolean z6, Function1 onThumbnailSelected, Function0 function04, int i2, int i3) {
        this.modifier = modifier;
        this.data = bookPagesData;
        this.loadingState = loadingState;
        this.selectedPosition = i;
        this.showToolbar = z5;
        this.thumbnails = thumbnailViewData;
        this.onBackClick = function0;
        this.onMenuClick = function02;
        this.onSettingsClick = function03;
        this.onPageChanged = onPageChanged;
        this.isLoading = z6;
        this.onThumbnailSelected = onThumbnailSelected;
        this.onClose = function04;
        this.changed = i2;
        this.changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Modifier modifier = this.modifier;
        BookPagesData bookPagesData = this.data;
        DataLoadingState dataLoadingState = this.loadingState;
        int i = this.selectedPosition;
        boolean z5 = this.showToolbar;
        ThumbnailViewData thumbnailViewData = this.thumbnails;
        Function0 function0 = this.onBackClick;
        Function0 function02 = this.onMenuClick;
        Function0 function03 = this.onSettingsClick;
        Function1 oneArgFunction = this.onPageChanged;
        boolean z6 = this.isLoading;
        Function1 oneArgFunction2 = this.onThumbnailSelected;
        Function0 function04 = this.onClose;
        // Only the first flag word gets bit 1 OR-ed in; the second is normalized unchanged.
        int updateChangedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = ComposeRuntime.updateChangedFlags(this.changed1);
        BookReaderKt.BookReader(modifier, bookPagesData, dataLoadingState, i, z5, thumbnailViewData, function0, function02, function03, oneArgFunction, z6, oneArgFunction2, function04, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
