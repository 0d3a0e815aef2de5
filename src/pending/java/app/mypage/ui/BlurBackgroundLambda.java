/*
 * Composable body that draws a blurred background over the area of an anchor view that surrounds a
 * content view. It subtracts the two location arrays to get the content's left and top offset.
 * From the view sizes it then works out the right and bottom gaps, and passes those four values
 * with the category's blur style to BlurredAppBackground. When the blur style is negative, it
 * draws nothing.
 */
package app.mypage.ui;

import B0.Composer;
import B0.ComposerImpl;

import J1.k_2;

import Ja.Unit;

import Ya.Function2;

import android.view.View;

import li.yapp.sdk.features.point1.data.api.YLMypageJSON;
import li.yapp.sdk.features.point1.presentation.view.composable.BlurredAppBackgroundKt;

public final class BlurBackgroundLambda implements Function2 {
    public final YLMypageJSON.ParsedCategory category;
    public final int[] sourceLocation;
    public final int[] targetLocation;
    public final View anchorView;
    public final View contentView;

    public BlurBackgroundLambda(YLMypageJSON.ParsedCategory category, int[] sourceLocation, int[] targetLocation, View anchorView, View contentView) {
        this.category = category;
        this.sourceLocation = sourceLocation;
        this.targetLocation = targetLocation;
        this.anchorView = anchorView;
        this.contentView = contentView;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // $changed masked with 11 equal to 2, together with the composer allowing skipping, means
        // the previous output can be reused, so the body is skipped.
        if ((((Number) $changed).intValue() & 11) == 2 && ((ComposerImpl) $composer2).y()) {
            ((ComposerImpl) $composer2).Q();
        } else if (category.getMyPageBlurEffectStyle() >= 0) {
            // Offset of the content view inside the anchor view
            int offsetX = sourceLocation[0] - targetLocation[0];
            int offsetY = sourceLocation[1] - targetLocation[1];
            // Example: source (40, 100), target (10, 20), anchor 300×500 and content 200×400 give
            // the values 30, 80, 300-200-30 = 70 and 500-400-80 = 20.
            BlurredAppBackgroundKt.BlurredAppBackground(category.getMyPageBlurEffectStyle(),
                    new k_2(offsetX, offsetY, anchorView.getWidth() - contentView.getWidth() - offsetX,
                    anchorView.getHeight() - contentView.getHeight() - offsetY), null, $composer2, 0, 4);
        }
        return Unit.a;
    }
}
