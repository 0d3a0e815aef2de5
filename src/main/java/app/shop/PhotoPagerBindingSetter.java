/*
 * Applies one value to the photo pager dialog's indicator views; the action code fixed at
 * construction picks which views change and how. As a Kotlin Function1 it takes the value as
 * Object, casts it to Integer or String to suit the action, and returns Unit.
 */
package app.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

public final class PhotoPagerBindingSetter implements Function1 {
    public final YLPhotoPagerDialog dialog;
    public final int action;

    public PhotoPagerBindingSetter(YLPhotoPagerDialog photoPagerDialog, int action) {
        this.action = action;
        this.dialog = photoPagerDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Actions 0, 1 and 2 expect an Integer. Any other code falls to the default branch and
        // expects a String, so a value of the wrong type throws ClassCastException.
        switch (action) {
            case 0:
                this.dialog.binding.indicatorContainer.setVisibility(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                this.dialog.binding.indicator.setBackgroundColor(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 2:
                // One color tints the left and right arrows and the close button and also colors
                // the indicator text, which keeps all four matched.
                int color = ((Integer) obj).intValue();
                YLPhotoPagerDialog pagerDialog = this.dialog;
                ImageViewExtKt.setTint(pagerDialog.binding.indicatorLeft, color);
                pagerDialog.binding.indicatorText.setTextColor(color);
                ImageViewExtKt.setTint(pagerDialog.binding.indicatorRight, color);
                ImageViewExtKt.setTint(pagerDialog.binding.close, color);
                return Unit.INSTANCE;
            default:
                this.dialog.binding.indicatorText.setText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
