/*
 * Adapts a two-argument callback into a call on D_2 with the held O_2 state. The first argument is
 * cast to m_2 and used as the composer, the second is ignored, and the result is always Unit.
 */
package app.compose.pointer;

import B0.m_2;

import B0.b_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.compose.pointer.D_2;

import app.coroutines.O_2;

public final class HandleStateLambda extends Lambda implements Function2 {
    public final int kind;
    public final O_2 state;
    public final int changed;

    public HandleStateLambda(O_2 state, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind != 0) {
            m_2 composer = (m_2) obj;
            // Bit 0 of changed is forced on before b_2.B. Kind 0 calls D_2.c, and any other kind
            // calls D_2.d.
            int changed = b_2.B(this.changed | 1);
            D_2.d(this.state, composer, changed);
            return Unit.INSTANCE;

        }
        m_2 composer = (m_2) obj;
        int i = this.changed | 1;
        int changed2 = b_2.B(i);
        D_2.c(this.state, composer, changed2);
        return Unit.INSTANCE;

    }
}
