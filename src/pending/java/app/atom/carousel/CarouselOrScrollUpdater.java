/*
 * Serves two composables from one class, chosen by the $$arity value given at construction. A
 * value of 0 re-invokes CarouselKt.Carousel_6a0pyJM, and any other value re-invokes
 * HorizontalScrollKt.HorizontalScroll_6a0pyJM. Both paths pass the stored modifier, offset,
 * drag-end function and flags, and each casts the stored blueprint to its own blueprint subtype.
 * The flags given to invoke are read and dropped; the captured flags ORed with 1 go through
 * B0.b_2.B instead.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class CarouselOrScrollUpdater implements Function2 {
    /**
     * Must agree with the concrete type of the stored blueprint: 0 requires a
     * CarouselBlockViewBlueprint, and any other value requires a
     * HorizontalScrollBlockViewBlueprint, or the cast in invoke throws ClassCastException.
     */
    public final int $$arity;
    public final Modifier $composed;
    public final float $maxOffset;
    public final Function4 $handleDragEnd;
    public final BlockViewBlueprint $signature;
    /**
     * Holds the constructor's changed argument; it is ORed with 1 before each call.
     */
    public final int $tick$delegate;

    /**
     * The arity comes last among the parameters, after the changed flags; callers must keep the
     * two ints in that order.
     */
    public CarouselOrScrollUpdater(Modifier modifier,
                                   BlockViewBlueprint blueprint, float maxOffset, Function4 handleDragEnd, int changed, int arity) {
        this.$$arity = arity;
        this.$composed = modifier;
        this.$signature = blueprint;
        this.$maxOffset = maxOffset;
        this.$handleDragEnd = handleDragEnd;
        this.$tick$delegate = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch ($$arity) {
            case 0 : {
                Composer $composer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                Modifier $this$onPolygonRouteClicked$inlinened = this.$composed;
                BlockViewBlueprint $this$onPolygonRouteClicked$inlinened_0 = this.$signature;
                float $this$onPolygonRouteClicked$inlinened_1 = this.$maxOffset;
                Function4 $this$onPolygonRouteClicked$inlinened_2 = this.$handleDragEnd;
                int $i$f$onPolygonRouteClicked = B0.b_2.B(this.$tick$delegate | 1);
                // This is reached only for arity 0, so the blueprint must be a
                // CarouselBlockViewBlueprint here.
                CarouselKt.Carousel_6a0pyJM($this$onPolygonRouteClicked$inlinened, (CarouselBlockViewBlueprint) $this$onPolygonRouteClicked$inlinened_0, $this$onPolygonRouteClicked$inlinened_1, $this$onPolygonRouteClicked$inlinened_2,
                        $composer, $i$f$onPolygonRouteClicked);

                return Unit.INSTANCE;
            }
            default : {
                Composer $composer = (Composer) composer;
                ((Integer) changedFlags).intValue();
                Modifier $this$onPolygonRouteClicked$inlinened = this.$composed;
                BlockViewBlueprint $this$onPolygonRouteClicked$inlinened_0 = this.$signature;
                float $this$onPolygonRouteClicked$inlinened_1 = this.$maxOffset;
                Function4 $this$onPolygonRouteClicked$inlinened_2 = this.$handleDragEnd;
                int $i$f$onPolygonRouteClicked = B0.b_2.B(this.$tick$delegate | 1);
                // Example: arity 1 with a HorizontalScrollBlockViewBlueprint reaches this call,
                // but arity 1 with a CarouselBlockViewBlueprint fails the cast before the call.
                HorizontalScrollKt.HorizontalScroll_6a0pyJM($this$onPolygonRouteClicked$inlinened, (HorizontalScrollBlockViewBlueprint) $this$onPolygonRouteClicked$inlinened_0, $this$onPolygonRouteClicked$inlinened_1, $this$onPolygonRouteClicked$inlinened_2, $composer, $i$f$onPolygonRouteClicked);

                return Unit.INSTANCE;
            }
        }

    }
}
