/*
 * Holds the arguments for one Repository.dialog call and makes that call from invoke with the
 * supplied B0.m_2 composer. It has the same shape as the dialog-with-buttons lambda, but with no
 * buttons slot and a single flags word.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageLambda extends Lambda implements Function2 {

    public final Ya.a_2 painter;
    public final J0.c_2 transition;
    public final O0.s_2 modifier;
    public final Function2 title;
    public final Function2 text;
    public final V0.K_2 colors;
    public final long offset;
    public final long padding;
    public final N1.A_2 dispatchMode;
    public final int changed;

    /**
     * offset and padding are adjacent longs, so their order here must match the parameter order of
     * dialog; a swap would still compile.
     */
    public ImageLambda(Ya.a_2 painter, J0.c_2 transition, O0.s_2 modifier, Function2 title, Function2 text, V0.K_2 colors, long offset, long padding, N1.A_2 dispatchMode, int changed) {
        super(2);
        this.painter = painter;
        this.transition = transition;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.colors = colors;
        this.offset = offset;
        this.padding = padding;
        this.dispatchMode = dispatchMode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // The lowest bit of changed is set and the result goes through B0.b_2.B; this is the only
        // flags value that dialog receives.
        int i = B0.b_2.B(this.changed | 1);
        J0.c_2 transition = this.transition;
        V0.K_2 colors = this.colors;
        long j = this.offset;
        Repository.dialog(this.painter, transition, this.modifier, this.title, this.text, colors, j, this.padding, this.dispatchMode, composer, i);
        return Unit.INSTANCE;
    }
}
