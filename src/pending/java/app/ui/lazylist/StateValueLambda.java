/*
 * Produces a value from a held state on each call, chosen by $r8$classId: a new LazyListScope or
 * l0.h_2 built from the stored block, the result of the stored factory, or the stored list.
 */
package app.ui.lazylist;

import B0.l0_2;
import B0.o1;

import Ya.Function0;
import Ya.Function1;

import Za.Lambda;

import java.util.List;

import m0.K_2;

public final class StateValueLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final l0_2 $state;

    public StateValueLambda(l0_2 state, int classId) {
        super(0);
        this.$r8$classId = classId;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // A new scope is built, and its block rerun, on every invocation.
                return new LazyListScope((Function1) this.$state.getValue());
            case 1:
                return new l0.h_2((Function1) this.$state.getValue());
            case 2:
                return (K_2) ((Function0) this.$state.getValue()).invoke();
            default:
                {
                    o1 state = this.$state;
                    return state != null ? (List) state.getValue() : null;
                }
        }
    }
}
