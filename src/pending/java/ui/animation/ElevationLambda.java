/*
 * Captures the arguments of one Sliders.slider call, including an int flags value and a
 * SliderColors state, and replays that call from invoke with the composer it receives. Only the
 * changed word is altered before the replay.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElevationLambda extends Lambda implements Function2 {

    public final float elevation;
    public final Ya.k_2 content;
    public final O0.s_2 modifier;
    public final boolean enabled;
    public final eb.a_2 shape;
    public final int flags;
    public final Ya.a_2 colors;
    public final g0.m_2 border;
    public final SliderColors state;
    public final int changed;

    /**
     * Arguments are stored as given, with no null checks, so a null value reaches slider only when
     * invoke runs.
     */
    public ElevationLambda(float elevation, Ya.k_2 content, O0.s_2 modifier, boolean enabled, eb.a_2 shape, int flags, Ya.a_2 colors, g0.m_2 border, SliderColors state, int changed) {
        super(2);
        this.elevation = elevation;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        this.colors = colors;
        this.border = border;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // changed | 1 forces the lowest bit on before B0.b_2.B is applied. flags is a separate
        // captured value and goes through exactly as stored.
        int changed = B0.b_2.B(this.changed | 1);
        int flags = this.flags;
        Ya.a_2 colors = this.colors;
        g0.m_2 border = this.border;
        SliderColors state = this.state;
        Sliders.slider(this.elevation, this.content, this.modifier, this.enabled, this.shape, flags, colors, border, state, composer, changed);
        return Unit.INSTANCE;
    }
}
