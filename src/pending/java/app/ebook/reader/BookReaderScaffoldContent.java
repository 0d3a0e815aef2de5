/*
 * Renders the body of the loaded book reader inside a scaffold, given the scaffold's inner
 * padding. It crossfades on the loaded state's screen type and hands the drawing to a remembered
 * BookReaderScreenContent. After that, if the shared popup state reads SHOWING, it also draws a
 * recommendation dialog built from the current page's popup. The popup and task mutable states are
 * passed down unchanged, so the screen content and this dialog read the same popup state.
 */
package app.ebook.reader;

import app.callables.Composer;
import app.callables.ComposerImpl;
import app.callables.ModelStateLambda;
import app.callables.MutableState;
import app.callables.RuntimeHelpers;
import common.Crossfades;
import composelambda.ComposableLambdas;
import functions.Function1;
import functions.Function3;
import graphics.ColorConversionKt;
import internal.Intrinsics;
import lang.Unit;
import layout.PaddingValues;
import li.yapp.sdk.features.ebook.domain.entity.Popup;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookRecommendDialogKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.PopupState;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class BookReaderScaffoldContent implements Function3 {
    public final boolean isStatusBarShown;
    public final BookReaderViewModel.State.Loaded loadedState;
    public final Function1 onPageChanged;
    public final Function1 onPopupClick;
    public final Function1 onPopupDismiss;
    public final MultiActionLambda bookCloseDispatcher;
    public final MutableState viewModelPopupState;
    public final BookReaderViewModel viewModel;
    public final MutableState viewModelTask;

    public BookReaderScaffoldContent(
        BookReaderViewModel.State.Loaded loaded,
        BookReaderViewModel viewModel,
        boolean isStatusBarShown,
        MultiActionLambda bookCloseDispatcher,
        Function1 onPageChanged,
        MutableState viewModelPopupState,
        MutableState viewModelTask,
        Function1 onPopupClick,
        Function1 onPopupDismiss) {
        this.loadedState = loaded;
        this.viewModel = viewModel;
        this.isStatusBarShown = isStatusBarShown;
        this.bookCloseDispatcher = bookCloseDispatcher;
        this.onPageChanged = onPageChanged;
        this.viewModelPopupState = viewModelPopupState;
        this.viewModelTask = viewModelTask;
        this.onPopupClick = onPopupClick;
        this.onPopupDismiss = onPopupDismiss;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues innerPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Composer change flags: if the bits under mask 14 are still zero, the composer is asked
        // whether innerPadding changed, and 4 (changed) or 2 (unchanged) is OR-ed in. For example,
        // changedArg 0 with the same padding gives i = 2.
        int i = (intValue & 14) == 0 ? intValue | (((ComposerImpl) composer).changed(innerPadding) ? 4 : 2) : intValue;
        // The content is skipped only when the masked flags equal 18 and the composer is skipping.
        // With i = 2 the mask gives 2, not 18, so the content is composed.
        if ((i & 0x5b) != 18 || !((ComposerImpl) composer).getSkipping()) {
            BookReaderViewModel.State.Loaded state = loadedState;
            // The content lambda is remembered under a fixed key, so recompositions reuse the same
            // lambda instance instead of making a new one each time.
            Crossfades.crossfade(
                state.getScreenType(), null, null, "", ComposableLambdas.rememberLambda(-1231184087, new BookReaderScreenContent(
                    innerPadding, state, viewModel,
                    isStatusBarShown, bookCloseDispatcher,
                    onPageChanged,
                    viewModelPopupState, viewModelTask), composer),
                composer, 27648, 6);

            // The popup state is read here during composition, so a change to the shared state
            // recomposes this scaffold and can add or remove the dialog.
            if (BookReaderScreenKt._access$BookReaderContentLoaded$lambda$20(viewModelPopupState) == PopupState.SHOWING) {
                Popup popup = state.getPageData().getPopup();
                // A SHOWING state whose page has no popup returns early. The crossfade has already
                // been emitted by then, so the screen still renders without a dialog.
                if (popup == null) {
                    return Unit.INSTANCE;
                }
                // The effect is keyed on the popup object, so onPopupClick receives the popup once
                // for each distinct popup, not on every recomposition.
                RuntimeHelpers.launchEffect(composer, new PopupShowSuspendLambda(onPopupClick, popup, null), popup);
                String imageUrl = popup.getImageUrl();
                String title = popup.getTitle();
                String body = popup.getBody();
                String buttonLabel = popup.getButtonLabel();
                // Both colours are converted to packed colour longs before they go to the dialog.
                long buttonColor = ColorConversionKt.toColor(popup.getButtonColor());
                long buttonLabelColor = ColorConversionKt.toColor(popup.getButtonLabelColor());

                // The dialog gets two callbacks. The first is a ModelStateLambda with selector 2
                // over the view model and popup state. The second is a PopupOrYouTubeTask with
                // variant 0 that also carries onPopupDismiss and the popup.
                ModelStateLambda modelStateLambda = new ModelStateLambda(2, viewModel, viewModelPopupState);
                BookRecommendDialogKt.BookRecommendDialog_nBX6wN0(
                    imageUrl, title, body, buttonLabel, buttonColor, buttonLabelColor,
                    modelStateLambda,
                    new PopupOrYouTubeTask(viewModel, onPopupDismiss, popup, viewModelPopupState, 0),
                    composer, 0);
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
