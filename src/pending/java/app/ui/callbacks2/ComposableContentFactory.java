/*
 * Supplies two fixed composable content lambdas, chosen by the index given at construction. Index
 * 0 shows a loading screen with a navigation bar. Any other index wraps the notification
 * fragment's shared content lambda in the app theme. Both follow Compose's skip check: when
 * nothing has changed and the composer is skipping, the group is skipped instead of being emitted
 * again.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.notification.presentation.view.ComposableSingletons$YLNotificationFragmentKt;

public final class ComposableContentFactory implements Function2 {
    /**
     * Shared instances, so callers reuse one object per kind instead of allocating a new one on
     * each composition.
     */
    public static final ComposableContentFactory COMPOSABLE_LOADING_SCREEN = new ComposableContentFactory(0);
    public static final ComposableContentFactory COMPOSABLE_THEME = new ComposableContentFactory(1);
    public final int index;

    public ComposableContentFactory(int value) {
        this.index = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks the loading screen. Every other value, not just 1, takes the theme branch.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The content is emitted again unless the masked change flags equal 2 and the
                // composer is skipping. For example, a flags value of 2 with skipping on jumps to
                // the group end, while a flags value of 0 always draws the loading screen.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // The theme branch uses the same skip check. When it is not skipped, it passes the
                // notification fragment's shared lambda as the themed content.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLNotificationFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
