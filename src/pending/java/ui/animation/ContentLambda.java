/*
 * Stores every argument of one Repository.dialogWithButtons call so the dialog can be composed
 * again from invoke with the B0.m_2 composer it is given. Every captured value passes through
 * unchanged except the first flags word, which is adjusted before the call; changed2 goes through
 * as stored.
 */
package ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {

    public final Ya.a_2 onDismissRequest;
    public final J0.c_2 shape;
    public final O0.s_2 modifier;
    public final Function2 title;
    public final Function2 text;
    public final Function2 buttons;
    public final V0.K_2 colors;
    public final long offset;
    public final long padding;
    public final N1.A_2 dispatchMode;
    public final int changed;
    public final int changed2;

    /**
     * Values are stored in the same order that dialogWithButtons takes them. offset and padding
     * are adjacent longs, so swapping them would still compile but send each value to the other
     * slot.
     */
    public ContentLambda(Ya.a_2 onDismissRequest, J0.c_2 shape, O0.s_2 modifier, Function2 title, Function2 text, Function2 buttons, V0.K_2 colors, long offset, long padding, N1.A_2 dispatchMode, int changed, int changed2) {
        super(2);
        this.onDismissRequest = onDismissRequest;
        this.shape = shape;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.buttons = buttons;
        this.colors = colors;
        this.offset = offset;
        this.padding = padding;
        this.dispatchMode = dispatchMode;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerObj, Object obj2) {
        B0.m_2 composer = (B0.m_2) composerObj;
        int intValue = ((Number) obj2).intValue();
        // Setting the lowest bit of changed and passing the result through B0.b_2.B gives the
        // first flags argument. changed2 is left untouched here, while the text lambdas pass their
        // second word through B0.b_2.B.
        int i = B0.b_2.B(this.changed | 1);
        J0.c_2 shape = this.shape;
        long j = this.offset;
        int changed2 = this.changed2;
        Repository.dialogWithButtons(this.onDismissRequest, shape, this.modifier, this.title, this.text, this.buttons, this.colors, j, this.padding, this.dispatchMode, composer, i, changed2);
        return Unit.INSTANCE;
    }
}
