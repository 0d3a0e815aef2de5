/*
 * Two shared composable bodies, selected by switchId. Id 0 draws the loading screen with a
 * navigation bar; any other id draws a content lambda inside the theme. Both take a Composer plus
 * the changed-flags int.
 */
package animationlayout.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.animationlayout.presentation.view.ComposableSingletons$YLHomeFragmentKt;

public final class ComposableLambda implements Function2 {
    public static final ComposableLambda LOADING_SCREEN = new ComposableLambda(0);

    public static final ComposableLambda THEME = new ComposableLambda(1);
    public final int switchId;

    public ComposableLambda(int i) {
        this.switchId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ((int) this.switchId) {
            case 0:
                // The flags are masked with 11 (binary 1011). For example, changed=6 gives 2, so a
                // skipping composer jumps to the group end; changed=3 gives 3, so the screen is
                // drawn.
                Composer composer = (Composer) obj;
                // Skip when nothing changed since the last composition
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The final argument, 2, marks the second parameter as defaulted, so the null
                    // passed for it is replaced by its default.
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Here the default mask 1 covers the first parameter, the null. The content
                    // lambda comes from the shared singletons holder.
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLHomeFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
