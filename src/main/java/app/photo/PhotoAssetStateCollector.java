/*
 * Flow collector whose behaviour depends on kind: kind 0 takes a nullable ErrorType and shows a
 * reload error snackbar, and any other kind takes a color int and tints both toolbar buttons with
 * it. emit never suspends and always returns Unit.
 */
package app.photo;

import android.content.res.ColorStateList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

public final class PhotoAssetStateCollector implements FlowCollector
{
    public final int kind;
    public final YLPhotoAssetFragment fragment;

    public PhotoAssetStateCollector(YLPhotoAssetFragment yLPhotoAssetFragment, int i) {
        this.kind = i;
        this.fragment = yLPhotoAssetFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ErrorType errorType = (ErrorType) value;
                // A null value means there is no error, so nothing is shown.
                if (errorType != null) {
                    // A PhotoAssetAction with kind 4 is passed as the snackbar's callback.
                    this.fragment.showReloadDataErrorSnackbar(errorType, (kotlin.jvm.functions.Function0) new PhotoAssetAction(this.fragment, 4));
                }
                break;
            default:
                // The value must be a Number, and one tint built from its int value is shared by
                // both buttons.
                ColorStateList tint = ColorStateList.valueOf(((Number) value).intValue());
                Intrinsics.checkNotNullExpressionValue(tint, "valueOf(...)");
                this.fragment.getBinding().toolbarActionButton.setImageTintList(tint);
                this.fragment.getBinding().toolbarInfoButton.setImageTintList(tint);
                break;
        }
        return Unit.INSTANCE;
    }
}
