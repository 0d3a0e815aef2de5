/*
 * Composable body with two behaviours, chosen by caseIndex. Any index other than 0 wraps the app
 * theme around a new instance of this class with index 0. Index 0 shows a loading screen: with a
 * navigation bar when the fragment's activity is a YLMainActivity, full screen otherwise. Both
 * behaviours skip their work when the composer reports that nothing changed and allows skipping.
 */
package app.mypage.ui;

import B0.Composer;
import B0.ComposerImpl;

import Ja.Unit;

import Ya.Function2;

import J0.ComposableLambdaKt;

import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;

public final class MypageContentLambda implements Function2 {
    public final YLMypageFragment fragment;
    public final int caseIndex; // 0 = loading screen, otherwise themed content

    public MypageContentLambda(YLMypageFragment fragment, int caseIndex) {
        this.fragment = fragment;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2;
        switch (caseIndex) {
            case 0:
                $composer2 = (Composer) $composer;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer2).y()) {
                    ((ComposerImpl) $composer2).Q();
                } else if (fragment.getActivity() instanceof YLMainActivity) {
                    ComposerImpl component1 = (ComposerImpl) $composer2;
                    // Each branch opens with W and its own constant and closes with p(false). The
                    // pair must stay matched around the LoadingScreen call.
                    component1.W(-1218201304);
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, component1, 6, 2);
                    component1.p(false);
                } else {
                    ComposerImpl component2 = (ComposerImpl) $composer2;
                    component2.W(-1218093579);
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.FullScreen, null, component2, 6, 2);
                    component2.p(false);
                }
                return Unit.a;
            default: {
                $composer2 = (Composer) $composer;
                if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer2).y()) {
                    ((ComposerImpl) $composer2).Q();
                } else {
                    // The inner lambda always gets caseIndex 0, so the themed content is always
                    // the loading screen from the branch above.
                    YappliThemeKt.YappliTheme(null, ComposableLambdaKt.e(1664515460, new MypageContentLambda(fragment, 0), $composer2), $composer2, 48, 1);
                }
                return Unit.a;
            }
        }
    }
}
