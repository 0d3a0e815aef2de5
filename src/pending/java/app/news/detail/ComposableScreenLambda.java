/*
 * Provides two shared composable bodies, picked by kind. Kind 0 draws the loading screen with a
 * navigation bar. Any other kind wraps a content lambda from
 * ComposableSingletons$YLPrDetailFragmentKt in YappliTheme. Both may return early before drawing
 * anything.
 */
package app.news.detail;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.news.presentation.view.ComposableSingletons$YLPrDetailFragmentKt;

/**
 * Composable の中身：読み込み画面、または YLPrDetailFragment のテーマ付き画面
 */
public final class ComposableScreenLambda implements Ya.n_2 {
    /**
     * Shared instances, one per kind; a new instance with any kind other than 0 behaves like
     * yappliThemeLambda.
     */
    public static final ComposableScreenLambda loadingScreenLambda = new ComposableScreenLambda(0);
    public static final ComposableScreenLambda yappliThemeLambda = new ComposableScreenLambda(1);
    public final int kind;

    public ComposableScreenLambda(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer2 = (B0.m_2) obj;
        // 再描画が不要な場合はグループの最後まで飛ばす
        if ((((Number) obj2).intValue() & 11) == 2) {
            B0.t_2 composerImpl = (B0.t_2) composer2;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        // Reached when the mask test fails, for example flags 3 give 3 & 11 = 3, or when the
        // composer check above does not return early. Flags 6 give 6 & 11 = 2 and so can take the
        // early return.
        switch (kind) {
            case 0:
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer2, 6, 2);
                break;
            default:
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLPrDetailFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer2, 48, 1);
                break;
        }
        return Ja.r_2.a;
    }
}
