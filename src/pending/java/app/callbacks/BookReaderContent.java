/*
 * Provides the reader's Compose content in two layers. Any kind other than 0 wraps the app theme
 * around a composable lambda that holds a BookReaderContent of kind 0. Kind 0 draws
 * BookReaderScreen with the activity's view model, the popup-shown and popup-tapped handlers
 * (BookPopupHandler kinds 1 and 2) and a close action (BookDataProvider kind 2).
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreenKt;

/** Compose content of {@link YLBookReaderActivity}: the themed wrapper and the reader screen. */
public final class BookReaderContent implements Function2 {
    public final int kind;
    public final YLBookReaderActivity activity;

    public BookReaderContent(YLBookReaderActivity behavior, int i) {
        this.kind = i;
        this.activity = behavior;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Content is emitted unless the change flags report nothing changed and the
                // composer is skipping. With changed 2, 2 & 11 = 2, so a skipping composer jumps
                // to the group end. With changed 3 the result is 3, so the theme is composed
                // again.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    YappliThemeKt.YappliTheme(null, J0.d_2.e(352583593, new BookReaderContent(this.activity, 0), composer), composer, 48, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                Composer screenComposer = (Composer) composerArg;
                int screenChanged = ((Number) changedArg).intValue();
                if ((screenChanged & 11) != 2 || !((ComposerImpl) screenComposer).getSkipping()) {
                    YLBookReaderActivity yLBookReaderActivity = this.activity;
                    // The same skip rule guards the screen, so the three handlers are rebuilt only
                    // when this group actually recomposes.
                    BookReaderScreenKt.BookReaderScreen(YLBookReaderActivity._access$getViewModel(yLBookReaderActivity), new BookPopupHandler(yLBookReaderActivity, 1), new BookPopupHandler(yLBookReaderActivity, 2), new BookDataProvider(yLBookReaderActivity, 2), screenComposer, 8);
                } else {
                    ((ComposerImpl) screenComposer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
