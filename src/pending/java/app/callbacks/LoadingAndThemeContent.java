/*
 * Provides four shared two-argument composable lambdas, one per constant, told apart by kind. Each
 * lambda casts its first argument to a composer and its second to a Number of flags. When the
 * flags masked with 0xb equal 2 and the composer's y() returns true, it calls Q() and emits
 * nothing; otherwise it emits content. Kinds 0 and 2 emit the same loading screen with a
 * navigation bar. Kind 1 wraps a lambda from the book detail fragment's composable singletons in
 * the theme, and kind 3 does the same with the book fragment's lambda.
 */
package app.callbacks;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.ComposableSingletons$YLBookDetailFragmentKt;
import li.yapp.sdk.features.ebook.presentation.view.ComposableSingletons$YLBookFragmentKt;

public final class LoadingAndThemeContent implements Ya.n_2 {
    /**
     * The constants are created once when the class loads, so callers can share these instances
     * instead of building new ones.
     */
    public static final LoadingAndThemeContent loadingScreen = new LoadingAndThemeContent(0);
    public static final LoadingAndThemeContent themePreview = new LoadingAndThemeContent(1);
    /**
     * Despite its distinct name, kind 2 renders exactly what kind 0 renders.
     */
    public static final LoadingAndThemeContent loadingScreenWithNavBar = new LoadingAndThemeContent(2);
    public static final LoadingAndThemeContent themePreviewFull = new LoadingAndThemeContent(3);
    public final int kind;

    public LoadingAndThemeContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    B0.t_2 skippingComposer;
                    // The cast to the concrete composer happens only when the masked flag test
                    // passes, because && short-circuits. Every branch returns the unit value.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
                        skippingComposer.Q();
                    } else {
                        LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                    }
                    return Ja.r_2.a;
                }
            case 1:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    B0.t_2 skippingComposer;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
                        skippingComposer.Q();
                    } else {
                        YappliThemeKt.YappliTheme(null,
                                ComposableSingletons$YLBookDetailFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(),
                                composer, 48, 1);
                    }
                    return Ja.r_2.a;
                }
            case 2:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    B0.t_2 skippingComposer;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
                        skippingComposer.Q();
                    } else {
                        LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                    }
                    return Ja.r_2.a;
                }
            // Reached by kind 3 and by any kind outside 0 to 2.
            default:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    B0.t_2 skippingComposer;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (skippingComposer = (B0.t_2) composer).y()) {
                        skippingComposer.Q();
                    } else {
                        YappliThemeKt.YappliTheme(null,
                                ComposableSingletons$YLBookFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48,
                                1);
                    }
                    return Ja.r_2.a;
                }
        }
    }
}
