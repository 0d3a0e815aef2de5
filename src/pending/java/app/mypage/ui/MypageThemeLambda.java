/*
 * Composable body that wraps the app theme around a BlurBackgroundLambda. It builds that lambda
 * from the same category, location arrays and views it holds, so the blurred background is drawn
 * inside the theme. When the composer reports no change and allows skipping, the body is skipped.
 */
package app.mypage.ui;

import B0.Composer;
import B0.ComposerImpl;

import Ja.Unit;

import Ya.Function2;

import android.view.View;

import J0.ComposableLambdaKt;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.point1.data.api.YLMypageJSON;

public final class MypageThemeLambda implements Function2 {
    public final YLMypageJSON.ParsedCategory category;
    public final int[] sourceLocation;
    public final int[] targetLocation;
    public final View anchorView;
    public final View contentView;

    public MypageThemeLambda(YLMypageJSON.ParsedCategory category, int[] sourceLocation, int[] targetLocation, View anchorView, View contentView) {
        this.category = category;
        this.sourceLocation = sourceLocation;
        this.targetLocation = targetLocation;
        this.anchorView = anchorView;
        this.contentView = contentView;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer2).y()) {
            ((ComposerImpl) $composer2).Q();
        } else {
            // A new BlurBackgroundLambda is built each time this body runs. It is handed to
            // ComposableLambdaKt.e with a fixed constant and the current composer.
            YappliThemeKt.YappliTheme(null, ComposableLambdaKt.e(419161093, new BlurBackgroundLambda(category, sourceLocation, targetLocation, anchorView, contentView), $composer2), $composer2, 48, 1);
        }
        return Unit.a;
    }
}
