/*
 * Composable entry points for YLMainActivity, chosen by kind. Each one skips when the composer
 * allows it; otherwise it wraps main screen content in YappliTheme. Kind 0 uses
 * MainScreenContent2, and any other kind uses MainScreenContent.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

public final class MainActivityThemeLambda implements Function2 {
    public final int kind;
    public final YLMainActivity activity;

    public MainActivityThemeLambda(YLMainActivity yLMainActivity, int i) {
        this.kind = i;
        this.activity = yLMainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when obj2 & 11 equals 2 and the composer is skipping. For example,
                // obj2 = 10 gives 10 & 11 = 10, so the theme is composed again.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The two branches differ only in the content object and the integer key passed to
                // J0.d_2.e; both pass 48 and 1 to YappliTheme.
                YappliThemeKt.YappliTheme(null, J0.d_2.e(2069155105, new MainScreenContent2(this.activity), composer), composer, 48, 1);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Every kind other than 0 ends up here.
                YappliThemeKt.YappliTheme(null, J0.d_2.e(273687754, new MainScreenContent(this.activity), composer2), composer2, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
