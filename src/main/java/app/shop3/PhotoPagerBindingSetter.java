package app.shop3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.widget.ImageView;

import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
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
        switch (action) {
            case 0:
                this.dialog.binding.indicatorContainer.setVisibility(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                this.dialog.binding.indicator.setBackgroundColor(intValue);
                return Unit.INSTANCE;
            case 2:
                int intValue2 = ((Integer) obj).intValue();
                YLPhotoPagerDialog pagerDialog = this.dialog;
                ImageView imageView = pagerDialog.binding.indicatorLeft;
                ImageViewExtKt.setTint(imageView, intValue2);
                pagerDialog.binding.indicatorText.setTextColor(intValue2);
                ImageView imageView2 = pagerDialog.binding.indicatorRight;
                ImageViewExtKt.setTint(imageView2, intValue2);
                YLAnimationImageButton closeButton = pagerDialog.binding.close;
                ImageViewExtKt.setTint(closeButton, intValue2);
                return Unit.INSTANCE;
            default:
                this.dialog.binding.indicatorText.setText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
