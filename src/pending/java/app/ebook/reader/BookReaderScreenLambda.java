/*
 * Captures every argument of one BookReaderBody call and replays it when invoked with a Composer.
 * The stored values include the view model, the popup state, the playback flag, the page index and
 * five callbacks. Three stored ints carry flag words: two are passed through updateChangedFlags,
 * and the third, defaults, is passed on as stored.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderScreenLambda implements Function2 {
    public final Modifier pugModifier;
    public final BookReaderViewModel.State.Loaded state;
    public final BookReaderViewModel viewModel;
    public final PopupState popupState;
    public final boolean isPlaying;
    public final int pageIndex;
    public final Function1 onPageClick;
    public final Function0 onBack;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The trailing ints map in order to changed, changed1 and defaults. The function arguments map
     * to onPageClick, onBack, onDismiss, onSelect and onRetry in that order, so the argument order
     * has to match exactly.
     */
    public BookReaderScreenLambda(Modifier modifier, BookReaderViewModel.State.Loaded loaded, BookReaderViewModel bookReaderViewModel, PopupState popupState, boolean isPlaying, int pageIndex, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function0 function03, int i, int i2, int i5) {
        this.pugModifier = modifier;
        this.state = loaded;
        this.viewModel = bookReaderViewModel;
        this.popupState = popupState;
        this.isPlaying = isPlaying;
        this.pageIndex = pageIndex;
        this.onPageClick = function1;
        this.onBack = function0;
        this.onDismiss = function02;
        this.onSelect = function12;
        this.onRetry = function03;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set before the update, so 8 becomes 9;
        // changed1 is updated as stored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer comes after the eleven stored values and is followed by the two updated
        // flag words and then defaults.
        BookReaderScreenKt.BookReaderBody(this.pugModifier, this.state, this.viewModel, this.popupState, this.isPlaying, this.pageIndex, this.onPageClick, this.onBack, this.onDismiss, this.onSelect, this.onRetry, composer, i, i1, this.defaults);
        return Unit.INSTANCE;
    }
}
