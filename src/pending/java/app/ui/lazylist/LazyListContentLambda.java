/*
 * Holds every argument of a composable list call and replays it later as a two-argument function
 * taking the composer and an int. The $r8$classId field picks which of two entry points receives
 * the stored arguments, and it also fixes how the untyped arrangement and alignment fields are
 * cast, so the creator must pair them correctly. Each invocation returns Unit.
 */
package app.ui.lazylist;

import Ja.Unit;

import W6.t4_2;

import Ya.Function1;
import Ya.Function2;

import Za.Lambda;

import app.lock.v0_2;

import ui.compose.X_2;

import i0.b0_2;

public final class LazyListContentLambda extends Lambda implements Function2 {
    public final int $r8$classId;
    public final O0.s_2 $modifier;
    public final SuspendingAction $state;
    public final b0_2 $paddingValues;
    public final boolean $reverseLayout;
    /**
     * Kept untyped because its type depends on $r8$classId: i0.l_2 for 0, i0.j for any other
     * value; a mismatch throws ClassCastException in invoke.
     */
    public final Object $arrangement;
    /**
     * Likewise O0.e_2 for 0 and O0.f_2 for any other value.
     */
    public final Object $alignment;
    public final X_2 $flingBehavior;
    public final boolean $enabled;
    public final v0_2 $overscrollEffect;
    public final Function1 $content;
    /**
     * Changed flags captured at creation; invoke sets their low bit before passing them on.
     */
    public final int $$changed;
    /**
     * Passed through unchanged as the final argument on every call.
     */
    public final int $$default;

    public LazyListContentLambda(O0.s_2 modifier, SuspendingAction state, b0_2 paddingValues, boolean reverseLayout,
            Object arrangement, Object alignment, X_2 flingBehavior, boolean enabled, v0_2 overscrollEffect,
            Function1 content, int changed, int defaults, int classId) {
        super(2);
        this.$r8$classId = classId;
        this.$modifier = modifier;
        this.$state = state;
        this.$paddingValues = paddingValues;
        this.$reverseLayout = reverseLayout;
        this.$arrangement = arrangement;
        this.$alignment = alignment;
        this.$flingBehavior = flingBehavior;
        this.$enabled = enabled;
        this.$overscrollEffect = overscrollEffect;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    ((Number) obj2).intValue();
                    // ORing with 1 sets the lowest bit of the stored flags before B0.b_2.B
                    // transforms them, e.g. 6 becomes 7.
                    int changedFlags = B0.b_2.B(this.$$changed | 1);
                    boolean enabled = this.$enabled;
                    int defaults = this.$$default;
                    t4_2.a(
                            this.$modifier,
                            this.$state,
                            this.$paddingValues,
                            this.$reverseLayout,
                            (i0.l_2) this.$arrangement,
                            (O0.e_2) this.$alignment,
                            this.$flingBehavior,
                            enabled,
                            this.$overscrollEffect,
                            this.$content,
                            composer,
                            changedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
            // Every $r8$classId other than 0 lands here, calling t4_2.b with the same arguments in
            // the same order but with the other pair of casts.
            default:
                {
                    B0.m_2 composer = (B0.m_2) obj;
                    ((Number) obj2).intValue();
                    int changedFlags = B0.b_2.B(this.$$changed | 1);
                    boolean enabled = this.$enabled;
                    int defaults = this.$$default;
                    t4_2.b(
                            this.$modifier,
                            this.$state,
                            this.$paddingValues,
                            this.$reverseLayout,
                            (i0.j) this.$arrangement,
                            (O0.f_2) this.$alignment,
                            this.$flingBehavior,
                            enabled,
                            this.$overscrollEffect,
                            this.$content,
                            composer,
                            changedFlags,
                            defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
