/*
 * Body lambda for the AtomContainer that CarouselBlockContent builds around a carousel item with
 * items; it draws CarouselKt.InnerCarousel with the captured blueprint, content and slot. The body
 * is skipped via Q only when the change flags masked with 81 equal 16 and y() returns true.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselContentLambda implements Function3 {
    public final CarouselBlockViewBlueprint $blueprint;
    public final CarouselBlockViewBlueprint.Content $content;
    public final Function4 $contentSlot;

    public CarouselContentLambda(CarouselBlockViewBlueprint blueprint, CarouselBlockViewBlueprint.Content content, Function4 contentSlot) {
        this.$blueprint = blueprint;
        this.$content = content;
        this.$contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        i0.w_2 $this$AtomContainer = (i0.w_2) scope;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // The container scope must be non-null, but after this check it is not used.
        Intrinsics.checkNotNullParameter($this$AtomContainer, "$this$AtomContainer");
        if (($changed & 81) != 16 || !((B0.t_2) $composer).y()) {
            // The flags are passed as 0, so InnerCarousel gets no change information about these
            // arguments from here.
            CarouselKt.InnerCarousel($blueprint, $content, $contentSlot, $composer, 0);
        } else {
            ((B0.t_2) $composer).Q();
        }

        return Unit.INSTANCE;
    }
}
