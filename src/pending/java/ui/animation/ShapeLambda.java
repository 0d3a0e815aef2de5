/*
 * Captures one Sliders.sliderLayout call, including its items list, and replays it when invoked
 * with a B0.m_2 composer.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ShapeLambda extends Lambda implements Function2 {

    public final boolean enabled;
    public final float weight;
    public final List items;
    public final SliderColors colors;
    public final float radius;
    public final g0.m_2 border;
    public final O0.s_2 modifier;
    public final int changed;

    /**
     * The items list is stored by reference, so any later change to that list is seen by the next
     * replay.
     */
    public ShapeLambda(boolean enabled, float weight, List items, SliderColors colors, float radius, g0.m_2 border, O0.s_2 modifier, int changed) {
        super(2);
        this.enabled = enabled;
        this.weight = weight;
        this.items = items;
        this.colors = colors;
        this.radius = radius;
        this.border = border;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // The changed flags get their lowest bit set and pass through B0.b_2.B before sliderLayout
        // receives them.
        int i = B0.b_2.B(this.changed | 1);
        g0.m_2 border = this.border;
        O0.s_2 modifier = this.modifier;
        Sliders.sliderLayout(this.enabled, this.weight, this.items, this.colors, this.radius, border, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
