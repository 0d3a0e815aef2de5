/*
 * Supplies two shared composable content lambdas for the coupon screens, picked by kind. Kind 0
 * shows a LoadingScreen of type ScreenWithNavigationBar, and kind 1 wraps a lambda from
 * ComposableSingletons$YLCouponFragmentKt in YappliTheme. invoke takes the composer first and an
 * int flags value second.
 */
package app.coupon.ui;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.coupon.presentation.view.ComposableSingletons$YLCouponFragmentKt;

public final class ScreenContentLambda implements Ya.n_2 {
    /**
     * Neither instance holds any state besides kind, so each is kept as a single shared instance.
     */
    public static final ScreenContentLambda loadingScreenInstance = new ScreenContentLambda(0);
    public static final ScreenContentLambda themeScreenInstance = new ScreenContentLambda(1);
    public final int kind;

    public ScreenContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                B0.m_2 composer = (B0.m_2) obj;
                // When the flags masked with 11 equal 2 and y() on the composer returns true, Q()
                // is called and the branch returns without emitting content; any other flags value
                // draws it.
                if (((((Number) obj2).intValue()) & 11) == 2) {
                    B0.t_2 composerImpl = (B0.t_2) composer;
                    if (composerImpl.y()) {
                        composerImpl.Q();
                        return Ja.r_2.a;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, null, (B0.m_2) obj, 6, 2);
                return Ja.r_2.a;
            default:
                B0.m_2 composer2 = (B0.m_2) obj;
                if (((((Number) obj2).intValue()) & 11) == 2) {
                    B0.t_2 composerImpl2 = (B0.t_2) composer2;
                    if (composerImpl2.y()) {
                        composerImpl2.Q();
                        return Ja.r_2.a;
                    }
                }
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLCouponFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer2, 48, 1);
                return Ja.r_2.a;
        }
    }

}
