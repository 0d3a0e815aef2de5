/*
 * Two fixed composable bodies for the shop screen, shared as static instances. caseIndex 0 draws a
 * loading screen of the type with a navigation bar. Any other index wraps a prebuilt lambda from
 * the shop fragment's composable singletons in the app theme. Both skip drawing when the composer
 * reports it can keep its earlier output.
 */
package app.shop;

import B0.Composer;
import B0.ComposerImpl;

import Ja.Unit;

import Ya.Function2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.shop.presentation.view.ComposableSingletons$YLShopFragmentKt;

public final class ShopScreenContent implements Function2 {
    /**
     * Shared instance for the loading body. Any instance built with index 0 behaves the same way.
     */
    public static final ShopScreenContent loadingScreen = new ShopScreenContent(0);
    /**
     * Shared instance for the themed body. Every index other than 0 behaves like this one.
     */
    public static final ShopScreenContent themeWrapper = new ShopScreenContent(1);
    public final int caseIndex;

    public ShopScreenContent(int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Draws unless the bitmask test on the second argument equals 2 and the composer
                // is skipping, in which case the group is skipped.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    // The theme gets null for its first parameter and the prebuilt lambda as its
                    // content.
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLShopFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer2, 48, 1);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
