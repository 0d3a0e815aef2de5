/*
 * Captures the arguments of one Sliders.sliderThumb call so that call can be replayed later from
 * invoke with a B0.m_2 composer; every captured value is passed on as stored except the changed
 * flags.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BorderLambda extends Lambda implements Function2 {

    public final float weight;
    public final g0.m_2 border;
    public final SliderColors colors;
    public final boolean enabled;
    public final float radius;
    public final int changed;

    public BorderLambda(float weight, g0.m_2 border, SliderColors colors, boolean enabled, float radius, int changed) {
        super(2);
        this.weight = weight;
        this.border = border;
        this.colors = colors;
        this.enabled = enabled;
        this.radius = radius;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        // The first argument must be a B0.m_2, or this cast throws ClassCastException.
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // The lowest bit of the captured changed flags is set, and the result goes through
        // B0.b_2.B before the replayed call receives it.
        int i = B0.b_2.B(this.changed | 1);
        g0.m_2 border = this.border;
        SliderColors colors = this.colors;
        Sliders.sliderThumb(this.weight, border, colors, this.enabled, this.radius, composer, i);
        return Unit.INSTANCE;
    }
}
