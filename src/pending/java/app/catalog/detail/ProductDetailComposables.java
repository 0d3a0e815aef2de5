/*
 * Holds four shared composable bodies chosen by variant, each taking a Composer and a
 * changed-flags integer and returning Unit. Variants 0 and 2 draw the loading screen with a
 * navigation bar. Variants 1 and 3 wrap a prebuilt content lambda, from the vertical product
 * detail screen or the product screen, in the app theme. The static instances let callers pass the
 * same function object every time.
 */
package app.catalog.detail;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.catalog.presentation.view.ComposableSingletons$YLProductDetailVerticalFragmentKt;
import li.yapp.sdk.features.catalog.presentation.view.ComposableSingletons$YLProductFragmentKt;

public final class ProductDetailComposables implements Function2 {
    public static final ProductDetailComposables loadingScreen = new ProductDetailComposables(0);
    public static final ProductDetailComposables productDetailThemeLambda = new ProductDetailComposables(1);
    public static final ProductDetailComposables loadingScreenLambda = new ProductDetailComposables(2);
    public static final ProductDetailComposables productThemeLambda = new ProductDetailComposables(3);
    /**
     * Selects which body invoke runs; values above 2 run the last branch.
     */
    public final int variant;

    public ProductDetailComposables(int variant) {
        this.variant = variant;
    }

    // Each variant skips recomposition when nothing changed and the composer allows skipping.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // Masking with 11 keeps the force and parameter-change bits; the body is skipped
                // only when the result is 2 and the composer allows skipping. For example, changed
                // = 6 gives 6 & 11 = 2, so it can skip, while changed = 3 gives 3, so the body
                // always runs.
                int changed = ((Number) obj2).intValue();
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Passes null for the second parameter together with default mask 2, so
                    // LoadingScreen uses its own default there.
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                    break;
                } else {
                    // When the body is skipped, the composer must be told to keep the group's
                    // earlier content.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                int changed = ((Number) obj2).intValue();
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    // Passes null for the first parameter with default mask 1, so the theme
                    // applies its own default; the content is a shared singleton lambda.
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLProductDetailVerticalFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                int changed = ((Number) obj2).intValue();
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
                    // Same as variant 1, but with the product screen's content lambda.
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLProductFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Every branch returns Unit, because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
