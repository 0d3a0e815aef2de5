/*
 * Size callback that rebuilds the pager's scroller each time a new packed size arrives. It splits
 * the packed long, writes the lower 32 bits into the holder, and derives the item width and page
 * spacing from the upper 32 bits. Together with the blueprint's transition duration in
 * thousandths, these form a new PagerScroller, which replaces the value in the scroller state.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class PagerScrollerCalculator implements Function1 {
    public final B0.k0_2 $widthHolder$delegate;
    public final n0.d_2 $pagerState;
    public final CarouselBlockViewBlueprint.Content $content;
    public final MutableState $scrollerState$delegate;
    public final float $pageSpacingFraction;
    public final CarouselBlockViewBlueprint $blueprint;

    public PagerScrollerCalculator(final n0.d_2 $pagerState, final CarouselBlockViewBlueprint.Content $content, final float $pageSpacingFraction, final CarouselBlockViewBlueprint $blueprint, final B0.k0_2 $widthHolder$delegate, final MutableState $scrollerState$delegate) {
        this.$pagerState = $pagerState;
        this.$content = $content;
        this.$pageSpacingFraction = $pageSpacingFraction;
        this.$blueprint = $blueprint;
        this.$widthHolder$delegate = $widthHolder$delegate;
        this.$scrollerState$delegate = $scrollerState$delegate;
    }

    @Override
    public final Object invoke(final Object size) {
        // packed size: upper 32 bits hold the width, lower 32 bits the height
        final long packedSize = ((J1.l_2) size).a;
        final int height = (int)(packedSize & 0xFFFFFFFFL);
        ((B0.r0_2) this.$widthHolder$delegate).e(height);
        // The upper bits are cast to int before being widened to float, so the width is always a
        // whole number.
        final float width = (int)(packedSize >> 32);
        // Example: a width of 400 with an item width fraction of 0.8 gives 320, and a spacing
        // fraction of 0.05 gives 20.
        final float itemWidth = this.$content.getItemWidthFraction() * width;
        final float pageSpacing = width * this.$pageSpacingFraction;
        // Example: a transition duration of 0.25 gives 0.25 * 1000 = 250; any fractional remainder
        // is truncated by the int cast.
        final int duration = (int)(this.$blueprint.getAnimationSettings().getTransitionDuration() * 1000);
        final PagerScroller scroller = new PagerScroller(this.$pagerState, itemWidth, pageSpacing, duration);
        // A new scroller is stored on every size callback, even when the size matches the previous
        // one.
        this.$scrollerState$delegate.setValue(scroller);
        return Unit.INSTANCE;
    }
}
