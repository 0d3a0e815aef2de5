/*
 * Provides two shared composable bodies, selected by kind. Kind 0 draws the loading screen with a
 * navigation bar, and any other kind wraps a prebuilt fragment lambda in the app theme. Both first
 * ask the composer whether the call can be skipped.
 */
package app.scrollmenu.callbacks;

import base.Unit;

import functions.Function2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.ComposableSingletons$YLScrollMenuFragmentKt;

public final class ScreenLambda implements Function2 {
    public static final ScreenLambda loadingScreen = new ScreenLambda(0);
    public static final ScreenLambda themedContent = new ScreenLambda(1);
    /**
     * Set once at construction. Only 0 is special-cased, so any value other than 0 renders the
     * themed content.
     */
    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the change flags masked with 11 equal exactly 2 and the composer
                // reports skipping. For example, flags 0 give 0, which differs from 2, so the
                // screen is drawn.
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, (Composer) composer, 6, 2);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer2).isSkipping()) {
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLScrollMenuFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer2, 48, 1);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
