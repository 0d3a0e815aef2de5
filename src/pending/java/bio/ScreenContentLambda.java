/*
 * Composable content as a two-argument function of a Composer and change flags, with one shared
 * instance per variant. Each call first checks whether the group can be skipped; otherwise the
 * loading variant draws a loading screen with a navigation bar and the other draws the bio
 * fragment's content inside YappliTheme.
 */
package bio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.telretor.ComposableSingletons$YLBioFragmentKt;

public final class ScreenContentLambda implements Function2 {
    /**
     * Variant 0, the loading screen.
     */
    public static final ScreenContentLambda loadingScreen = new ScreenContentLambda(0);
    /**
     * Variant 1, the themed bio content.
     */
    public static final ScreenContentLambda yappliTheme = new ScreenContentLambda(1);
    // 0 renders the loading screen, any other value the themed bio content
    public final int variant;

    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the flags masked with 11 equal 2 and the composer is skipping, the group is
                // skipped and nothing new is emitted; the composer must be a ComposerImpl for the
                // cast.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl producer = (ComposerImpl) composer;
                    if (producer.getSkipping()) {
                        producer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl producer = (ComposerImpl) composer;
                    if (producer.getSkipping()) {
                        producer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same skip check as the loading branch, then the theme wraps the fragment's
                // shared content lambda.
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLBioFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
