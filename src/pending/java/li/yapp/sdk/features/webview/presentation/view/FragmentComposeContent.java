/*
 * Compose content lambda for YLCustomDetailFragment, with kind choosing one of two bodies. Kind 0
 * draws a LoadingScreen, using ScreenWithNavigationBar when the fragment's activity is a
 * YLMainActivity and FullScreen otherwise. Any other kind wraps a new kind-0 instance in
 * YappliTheme, so that themed loading screen is what it renders. Every path returns r_2.a.
 */
package li.yapp.sdk.features.webview.presentation.view;

import B0.m_2;
import B0.t_2;
import J0.d_2;
import Ja.r_2;
import Ya.n_2;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

public final class FragmentComposeContent implements n_2 {
    public final YLCustomDetailFragment fragment;
    public final int kind;

    public FragmentComposeContent(YLCustomDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                m_2 composer = (m_2) arg1;
                // When arg2 & 11 equals 2 and the composer's y() returns true, only Q() is called
                // and nothing is drawn. For example, arg2 = 2 meets that test, while arg2 = 3
                // gives 3 & 11 = 3 and draws.
                if ((((Number) arg2).intValue() & 11) == 2 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                } else {
                    // A fragment with no activity gives null here, which fails instanceof and
                    // falls through to FullScreen.
                    if (fragment.getActivity() instanceof YLMainActivity) {
                        ((t_2) composer).W(-1234346338);
                        LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, composer, 6, 2);
                        ((t_2) composer).p(false);
                    } else {
                        ((t_2) composer).W(-1234230677);
                        LoadingScreenKt.LoadingScreen(LoadingScreenType.FullScreen, null, composer, 6, 2);
                        ((t_2) composer).p(false);
                    }
                }

                return r_2.a;
            }
            default:
                m_2 composer = (m_2) arg1;
                // Same test as in kind 0: when it holds, only Q() runs and the theme is not
                // applied.
                if ((((Number) arg2).intValue() & 11) == 2 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                } else {
                    // The inner lambda is a fresh FragmentComposeContent with kind 0, so the
                    // themed content is the loading screen chosen above.
                    YappliThemeKt.YappliTheme(
                            null,
                            d_2.e(-861461280, new FragmentComposeContent(fragment, 0), composer),
                            composer, 48, 1
                    );
                }

                return r_2.a;
        }
    }
}
