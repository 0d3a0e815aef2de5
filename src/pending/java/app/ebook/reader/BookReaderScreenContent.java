/*
 * Draws the reader content for one screen type as the crossfade's content. Ordinal 0 lays out the
 * paged book with padding and, when the status bar is shown, overlays a translucent black
 * status-bar protection. Ordinal 1 lays out the state content with a view-model action. The three
 * callbacks derived from the close dispatcher are kept in remembered composer slots and rebuilt
 * only when the dispatcher changes. Any other ordinal throws.
 */
package app.ebook.reader;

import androidx.compose.foundation.layout.PaddingKt;
import app.callables.Composer;
import app.callables.ComposerCompanion;
import app.callables.ComposerEmptyMarker;
import app.callables.ComposerImpl;
import app.callables.ModelActionLambda;
import app.callables.MutableState;
import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import graphics.Color2;
import internal.Intrinsics;
import lang.Unit;
import layout.PaddingValues;
import li.yapp.sdk.core.presentation.view.composable.StatusBarProtectionKt;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import util.ProtoChecks;

public final class BookReaderScreenContent implements Function3 {
    public final MultiActionLambda bookCloseDispatcher;
    public final boolean isStatusBarShown;
    public final BookReaderViewModel.State.Loaded loadedState;
    public final Function1 onPageChanged;
    public final PaddingValues paddingValues;
    public final MutableState viewModelPopupState;
    public final BookReaderViewModel viewModel;
    public final MutableState viewModelTask;

    public BookReaderScreenContent(
        PaddingValues paddingValues,
        BookReaderViewModel.State.Loaded loaded,
        BookReaderViewModel viewModel,
        boolean isStatusBarShown,
        MultiActionLambda bookCloseDispatcher,
        Function1 onPageChanged,
        MutableState viewModelPopupState,
        MutableState viewModelTask) {

        this.paddingValues = paddingValues;
        this.loadedState = loaded;
        this.viewModel = viewModel;
        this.isStatusBarShown = isStatusBarShown;
        this.bookCloseDispatcher = bookCloseDispatcher;
        this.onPageChanged = onPageChanged;
        this.viewModelPopupState = viewModelPopupState;
        this.viewModelTask = viewModelTask;
    }

    @Override
    public final Object invoke(Object typeArg, Object composerArg, Object changedArg) {
        // The type is the crossfade's current target value; a null type fails the check below.
        BookReaderScreenType type = (BookReaderScreenType) typeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(type, "type");
        ComposerImpl skippingComposer;
        // Skips the group when the type is unchanged and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(type) ? 4 : 2) : changed) & 0x5b) == 18
                && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // The branch is chosen by enum ordinal, so reordering BookReaderScreenType constants
            // changes which layout each type gets.
            int ordinal = type.ordinal();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            PaddingValues paddingValues = this.paddingValues;
            switch (ordinal) {
                case 0: {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens its own replace group with a distinct key, so slots are
                    // not reused between the two layouts. Every start here is paired with an
                    // end(false) before the break.
                    composerImpl.startReplaceGroup(-2062873758);
                    Modifier paddedModifier = PaddingKt.padding(modifierCompanion, paddingValues);
                    // The popup state is read at composition time, so the pages content recomposes
                    // when the shared popup state changes.
                    PopupState popupState = BookReaderScreenKt._access$BookReaderContentLoaded$lambda$20(this.viewModelPopupState);
                    int selectedPosition = this.loadedState.getSelectedPosition();
                    MultiActionLambda bookCloseDispatcher = this.bookCloseDispatcher;
                    BookReaderViewModel.State.Loaded loaded = this.loadedState;
                    MutableState viewModelTask = this.viewModelTask;
                    // This dispatcher is built fresh on every composition, unlike the three cached
                    // actions below.
                    FunctionDispatcher functionDispatcher = new FunctionDispatcher(loaded, bookCloseDispatcher, viewModelTask, 1);
                    // Remember pattern: the stored value is reused unless bookCloseDispatcher
                    // changed or the slot is still empty on first composition. In those cases a
                    // new BookActionDispatcher with selector 0 is created and stored.
                    composerImpl.startReplaceGroup(-1313435545);
                    boolean firstChanged = composerImpl.changed(bookCloseDispatcher);
                    Object firstValue = composerImpl.rememberedValue();
                    ComposerEmptyMarker empty = ComposerCompanion.empty;
                    if (firstChanged || firstValue == empty) {
                        firstValue = new BookActionDispatcher(bookCloseDispatcher, 0);
                        composerImpl.updateRememberedValue(firstValue);
                    }
                    Function0 firstAction = (Function0) firstValue;
                    composerImpl.end(false);
                    // Same caching with selector 1. A separate group key keeps this slot apart
                    // from the first.
                    composerImpl.startReplaceGroup(-1313443581);
                    boolean secondChanged = composerImpl.changed(bookCloseDispatcher);
                    Object secondValue = composerImpl.rememberedValue();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new BookActionDispatcher(bookCloseDispatcher, 1);
                        composerImpl.updateRememberedValue(secondValue);
                    }
                    Function0 secondAction = (Function0) secondValue;
                    composerImpl.end(false);
                    // Same caching with selector 2 for the third action.
                    composerImpl.startReplaceGroup(-1313439679);
                    boolean thirdChanged = composerImpl.changed(bookCloseDispatcher);
                    Object thirdValue = composerImpl.rememberedValue();
                    if (thirdChanged || thirdValue == empty) {
                        thirdValue = new BookActionDispatcher(bookCloseDispatcher, 2);
                        composerImpl.updateRememberedValue(thirdValue);
                    }
                    Function0 thirdAction = (Function0) thirdValue;
                    composerImpl.end(false);
                    // Argument order matters: firstAction and secondAction come before
                    // onPageChanged, and thirdAction follows it.
                    BookReaderScreenKt.BookReaderPagesContent(paddedModifier, loaded, this.viewModel, popupState, this.isStatusBarShown, selectedPosition, functionDispatcher, firstAction, secondAction, this.onPageChanged, thirdAction, composerImpl, 512, 0, 0);
                    // Emitted after the pages, so the protection (black at alpha 0.6) draws over
                    // them.
                    if (this.isStatusBarShown) {
                        StatusBarProtectionKt.StatusBarProtection_ek8zF_U(Color2.copyWithAlpha(Color2.BLACK, 0.6F), composerImpl, 6);
                    }
                    composerImpl.end(false);
                } break;
                case 1: {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-2061372149);
                    Modifier paddedModifier = PaddingKt.padding(modifierCompanion, paddingValues);
                    BookReaderViewModel viewModel = this.viewModel;
                    // The action is built per composition and is not remembered, unlike the
                    // callbacks in the pages branch.
                    ModelActionLambda modelActionLambda = new ModelActionLambda(viewModel, 5);
                    BookReaderScreenKt.BookReaderStateContent(paddedModifier, this.loadedState, viewModel, modelActionLambda, composerImpl, 512, 0);
                    composerImpl.end(false);
                } break;
                default:
                    // Any ordinal other than 0 or 1 throws, so a new screen type needs its own
                    // case here.
                    throw ProtoChecks.noWhenBranch(-1313471606, (ComposerImpl) composer, false);
            }
        }
        return Unit.INSTANCE;
    }
}
