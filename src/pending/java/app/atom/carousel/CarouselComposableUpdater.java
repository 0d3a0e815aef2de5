/*
 * Re-invokes CarouselKt.drawLineIndicators with the arguments captured at construction, as a
 * two-argument composable function of a composer and change flags. The flags passed to invoke are
 * read and then dropped. Instead, the stored $$changed value ORed with 1 is passed through
 * B0.b_2.B, so every call uses the same captured flags.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselComposableUpdater implements Function2 {
   public final Modifier $modifier;
   public final long $packedMaxSize;
   public final long $packedMinSize;
   public final boolean $autoScroll;
   public final int $$changed;
   public final float $contentPadding;
   public final float $itemSpacing;
   public final int $startIndex;
   public final int $visibleItemCount;
   public final float $peekFraction;

   /**
    * The arguments are stored in the same order that drawLineIndicators receives them, so adding a
    * parameter means keeping the constructor, the fields and the call in step.
    */
   public CarouselComposableUpdater(Modifier modifier, long packedMinSize,
                                    long packedMaxSize, float itemSpacing, float contentPadding, boolean autoScroll,
                                    float peekFraction, int visibleItemCount, int startIndex, int changed) {
      this.$modifier = modifier;
      this.$packedMinSize = packedMinSize;
      this.$packedMaxSize = packedMaxSize;
      this.$itemSpacing = itemSpacing;
      this.$contentPadding = contentPadding;
      this.$autoScroll = autoScroll;
      this.$peekFraction = peekFraction;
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
      // Example: stored flags of 6 become 6 | 1 = 7 before B0.b_2.B; if the low bit is already
      // set, the value is unchanged.
      int $i$f$onPolygonRouteClicked = B0.b_2.B(this.$$changed | 1);
      CarouselKt.drawLineIndicators($this$onPolygonRouteClicked$inlinened, $this$onPolygonRouteClicked$inlinened_0,
              $this$onPolygonRouteClicked$inlinened_1, this.$itemSpacing, this.$contentPadding, this.$autoScroll, this.$peekFraction, this.$visibleItemCount,
              this.$startIndex, $composer, $i$f$onPolygonRouteClicked);
      return Unit.INSTANCE;
   }
}
