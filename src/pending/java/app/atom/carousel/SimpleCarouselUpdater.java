/*
 * Re-invokes CarouselKt.drawCircleIndicators with its captured modifier, packed min and max sizes,
 * spacing, padding, visible count and start index. Like CarouselComposableUpdater, it drops the
 * flags given to invoke and passes the stored flags ORed with 1 through B0.b_2.B.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class SimpleCarouselUpdater implements Function2 {
   public final Modifier $modifier;
   public final long $packedMaxSize;
   public final long $packedMinSize;
   public final int $$changed;
   public final float $contentPadding;
   public final float $itemSpacing;
   public final int $startIndex;
   public final int $visibleItemCount;

   /**
    * Unlike CarouselComposableUpdater, this takes no auto-scroll flag or peek fraction. The
    * argument order matches drawCircleIndicators.
    */
   public SimpleCarouselUpdater(
                                Modifier modifier, long packedMinSize,
                                long packedMaxSize, float itemSpacing, float contentPadding, int visibleItemCount,
                                int startIndex, int changed) {
      this.$modifier = modifier;
      this.$packedMinSize = packedMinSize;
      this.$packedMaxSize = packedMaxSize;
      this.$itemSpacing = itemSpacing;
      this.$contentPadding = contentPadding;
      this.$visibleItemCount = visibleItemCount;
      this.$startIndex = startIndex;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer $composer = (Composer) composer;
      ((Integer) changedFlags).intValue();
      Modifier $this$onPolygonRouteClicked$inlinened = this.$modifier;
      long $this$onPolygonRouteClicked$inlinened_0 = this.$packedMinSize;
      long $this$onPolygonRouteClicked$inlinened_1 = this.$packedMaxSize;
      // Example: stored flags of 0 become 1 before B0.b_2.B, and the same value is used on every
      // invoke.
      int $i$f$onPolygonRouteClicked = B0.b_2.B(this.$$changed | 1);
      CarouselKt.drawCircleIndicators($this$onPolygonRouteClicked$inlinened, $this$onPolygonRouteClicked$inlinened_0,
              $this$onPolygonRouteClicked$inlinened_1, this.$itemSpacing, this.$contentPadding, this.$visibleItemCount, this.$startIndex,
              $composer, $i$f$onPolygonRouteClicked);
      return Unit.INSTANCE;
   }
}
