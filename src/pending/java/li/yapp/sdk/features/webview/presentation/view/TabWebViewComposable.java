/*
 * Renders the tab web view content as a two-argument composable function taking a composer and an
 * integer. Action 0 draws the fragment's content directly. Any other action wraps a new action-0
 * instance in the app theme, so the content is drawn inside it.
 */
package li.yapp.sdk.features.webview.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

public final class TabWebViewComposable implements Function2 {
    public final int action;
    public final TabWebViewFragment fragment;
    public final boolean enabled;

    public TabWebViewComposable(TabWebViewFragment fragment, boolean enabled, int action) {
        this.action = action;
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0: the content itself, otherwise: the content wrapped in the app theme
        switch (action) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    B0.t_2 composerImpl;
                    // The integer is masked with 0xb. If the result is 2 and y() on the composer
                    // returns true, Q() is called instead of drawing. For example, 2 and 6 both
                    // mask to 2, while 3 masks to 3 and always draws.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        fragment.TabWebViewContent(enabled, composer, 64);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    B0.t_2 composerImpl;
                    if ((((Number) obj2).intValue() & 0xb) == 2 && (composerImpl = (B0.t_2) composer).y()) {
                        composerImpl.Q();
                    } else {
                        // Builds the inner action-0 instance with the same fragment and enabled
                        // flag, so both layers show the same content state.
                        YappliThemeKt.YappliTheme(null, J0.d_2.e(1956169748, new TabWebViewComposable(fragment, enabled, 0), composer), composer, 48, 1);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
