/*
 * Composable bodies for FullScreenFragmentActivity, chosen by kind, that nest inside one another.
 * The default kind wraps kind 1 in YappliTheme. Kind 1 draws the application background and passes
 * kind 0 and a FullScreenPaddingLambda into m1_2.a. Kind 0 draws the full-screen navigation bar
 * only when the activity says one should be shown. Every kind first checks whether the composer
 * can skip it.
 */
package li.yapp.sdk.core.presentation.view;

import B0.o1;

import V6.P4_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.ApplicationBackgroundKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

import ui.animation.m1_2;

public final class FullScreenContentLambda implements Function2 {
    public final int kind;
    public final FullScreenFragmentActivity activity;

    public FullScreenContentLambda(FullScreenFragmentActivity fullScreenFragmentActivity, int i) {
        this.kind = i;
        this.activity = fullScreenFragmentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when obj2 & 11 equals 2 and the composer is skipping. For example,
                // obj2 = 2 gives 2 & 11 = 2, so a skipping composer jumps to the group end, while
                // obj2 = 3 gives 3 and the body runs.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                FullScreenFragmentActivity fullScreenFragmentActivity = this.activity;
                if (fullScreenFragmentActivity.getShowNavigationBar()) {
                    // The back stack entry count comes from the activity's flow. A count above
                    // zero becomes the boolean second argument of FullScreenNavigationBar, so 0
                    // entries passes false and 1 passes true.
                    o1 backStackEntryCount = P4_2.c(FullScreenFragmentActivity.access$getBackStackEntryCountFlow$p(fullScreenFragmentActivity), null, composer, 8, 7);
                    // The two FullScreenArgumentProvider instances differ only by kind, 3 and 4,
                    // and both capture the same activity.
                    FullScreenNavigationBarKt.FullScreenNavigationBar(FullScreenFragmentActivity._access$getNavigationBarTitle(fullScreenFragmentActivity), ((Number) backStackEntryCount.getValue()).intValue() > 0, new FullScreenArgumentProvider(fullScreenFragmentActivity, 3), new FullScreenArgumentProvider(fullScreenFragmentActivity, 4), composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ApplicationBackgroundKt.ApplicationBackground(null, composer2, 0, 1);
                // Kind 0 is nested here, so the navigation bar is only composed inside the kind 1
                // body, which itself sits inside the theme from the default branch.
                m1_2.a(null, null, J0.d_2.e(1108849026, new FullScreenContentLambda(this.activity, 0), composer2), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, V0.q_2.l, 0L, J0.d_2.e(-1597631511, new FullScreenPaddingLambda(this.activity), composer2), composer2, 384, 12779520, 98299);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Any kind other than 0 or 1 lands here and builds the outermost layer, wrapping
                // kind 1 in YappliTheme.
                YappliThemeKt.YappliTheme(null, J0.d_2.e(569622375, new FullScreenContentLambda(this.activity, 1), composer3), composer3, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
