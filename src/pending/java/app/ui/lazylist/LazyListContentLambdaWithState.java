/*
 * Captures the full argument set of one composable list call, including both arrangements, both
 * alignments and the orientation flag, and replays it as a function of the composer and an int.
 * Each call forwards the stored fields to u4_2.a in their declared order with freshly derived
 * changed flags and returns Unit.
 */
package app.ui.lazylist;

import Ja.Unit;

import W6.u4_2;

import Ya.Function1;
import Ya.Function2;

import Za.Lambda;

import app.lock.v0_2;

import ui.compose.X_2;

import i0.b0_2;

public final class LazyListContentLambdaWithState extends Lambda implements Function2 {
    public final O0.s_2 $modifier;
    public final SuspendingAction $state;
    public final b0_2 $paddingValues;
    public final boolean $reverseLayout;
    /**
     * Only stored and forwarded; this class picks no arrangement or alignment from it, so u4_2.a
     * receives both pairs regardless.
     */
    public final boolean $isVertical;
    public final X_2 $flingBehavior;
    public final boolean $enabled;
    public final v0_2 $overscrollEffect;
    public final int $beyondBoundsItemCount;
    public final O0.e_2 $horizontalAlignment;
    public final i0.l_2 $verticalArrangement;
    public final O0.f_2 $verticalAlignment;
    public final i0.j $horizontalArrangement;
    public final Function1 $content;
    public final int $$changed;
    /**
     * Second word of changed flags; unlike $$changed, invoke passes it through B0.b_2.B without
     * setting its low bit.
     */
    public final int $$changed1;
    public final int $$default;

    public LazyListContentLambdaWithState(O0.s_2 modifier, SuspendingAction state, b0_2 paddingValues,
            boolean reverseLayout, boolean isVertical, X_2 flingBehavior, boolean enabled, v0_2 overscrollEffect,
            int beyondBoundsItemCount, O0.e_2 horizontalAlignment, i0.l_2 verticalArrangement,
            O0.f_2 verticalAlignment, i0.j horizontalArrangement, Function1 content, int changed, int changed1,
            int defaults) {
        super(2);
        this.$modifier = modifier;
        this.$state = state;
        this.$paddingValues = paddingValues;
        this.$reverseLayout = reverseLayout;
        this.$isVertical = isVertical;
        this.$flingBehavior = flingBehavior;
        this.$enabled = enabled;
        this.$overscrollEffect = overscrollEffect;
        this.$beyondBoundsItemCount = beyondBoundsItemCount;
        this.$horizontalAlignment = horizontalAlignment;
        this.$verticalArrangement = verticalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$horizontalArrangement = horizontalArrangement;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set, e.g. 0 becomes 1 before B0.b_2.B; the
        // second word on the next line is used as stored.
        int changedFlags = B0.b_2.B(this.$$changed | 1);
        int changedFlags1 = B0.b_2.B(this.$$changed1);
        O0.f_2 verticalAlignment = this.$verticalAlignment;
        int defaults = this.$$default;
        // Argument order here must match u4_2.a exactly: the three int values follow the composer
        // as changed, changed1 and defaults.
        u4_2.a(
                this.$modifier,
                this.$state,
                this.$paddingValues,
                this.$reverseLayout,
                this.$isVertical,
                this.$flingBehavior,
                this.$enabled,
                this.$overscrollEffect,
                this.$beyondBoundsItemCount,
                this.$horizontalAlignment,
                this.$verticalArrangement,
                verticalAlignment,
                this.$horizontalArrangement,
                this.$content,
                composer,
                changedFlags,
                changedFlags1,
                defaults);
        return Unit.INSTANCE;
    }
}
