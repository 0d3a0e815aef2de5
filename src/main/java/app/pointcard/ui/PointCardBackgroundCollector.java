/*
 * Applies each emitted background setting to the point card layout's design image view. The color
 * becomes the view's background, and the image URI, as a string, is loaded into the same view with
 * display-size blur.
 */
package app.pointcard.ui;

import kotlin.Unit;

import android.widget.ImageView;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.extension.ImageViewExtKt;
import li.yapp.sdk.databinding.FragmentPointCardBinding;

public final class PointCardBackgroundCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final FragmentPointCardBinding binding;

    public PointCardBackgroundCollector(final FragmentPointCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Object emit(Object value, final kotlin.coroutines.Continuation continuation) {
        // Values arrive as Object, so anything other than a Background throws ClassCastException
        // here.
        final ApplicationDesignSettings.Background background = (ApplicationDesignSettings.Background)value;
        binding.designConfigImage.setBackgroundColor(background.getBackgroundColor());
        final ImageView designConfigImage = binding.designConfigImage;
        kotlin.jvm.internal.Intrinsics.checkNotNull(designConfigImage, "designConfigImage");
        ImageViewExtKt.loadImageWithDisplaySizeBlur(designConfigImage, background.getBackgroundImageUri().toString());
        return Unit.INSTANCE;
    }
}
