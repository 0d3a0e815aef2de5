/*
 * Zero-argument callback with two bodies chosen by kind, both keyed by a captured index. Kind 0
 * passes the index to a captured Function1 and returns Unit; any other kind returns the entry at
 * that index from u0() of the captured c_2, cast to K_2.
 */
package healthcare.view;

import ob.K_2;
import ob.c_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAccessor implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final int $index;
    public final Object $this_graphItems;

    public ItemAccessor(Object obj, int i, int i2) {
        this.kind = i2;
        this.$this_graphItems = obj;
        this.$index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.$this_graphItems).invoke(Integer.valueOf(this.$index));
                return Unit.INSTANCE;
            default:
                Object obj = ((c_2) this.$this_graphItems).u0().get(this.$index);
                Intrinsics.d(obj, "get(...)");
                return (K_2) obj;
        }
    }
}
