/*
 * Holds two shared composable bodies for the legal screen, chosen by variant. Variant 0 draws the
 * loading screen with a navigation bar, and any other value wraps the legal screen's prebuilt
 * content lambda in the app theme. Each takes a Composer and a changed-flags integer and returns
 * Unit.
 */
package legal;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.legal.presentation.ComposableSingletons$YLLegalFragmentKt;

public final class LegalComposables implements Function2 {
    public static final LegalComposables loadingScreen = new LegalComposables(0);
    public static final LegalComposables legalThemeLambda = new LegalComposables(1);
    /**
     * Fixed at construction; the two static instances use 0 and 1.
     */
    public final int variant;

    public LegalComposables(int variant) {
        this.variant = variant;
    }

    // Each variant skips recomposition when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                int changed = ((Number) obj2).intValue();
                // Runs the body unless the masked flags equal 2 and the composer is skipping; with
                // changed = 6 and skipping on, 6 & 11 = 2, so the group is skipped.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                int changed = ((Number) obj2).intValue();
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Passes null for the first parameter with default mask 1, so the theme uses
                    // its own default there.
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLLegalFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
