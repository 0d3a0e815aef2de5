/*
 * Provides a composition local of one of two kinds. Kind 0 computes its value from the composition
 * through a ComputedValueHolder, and its fallback is provider 0, which throws if reached. Kind 1
 * holds an e1_2 policy and uses the given default supplier. The method a wraps a supplied value,
 * flagging null, and attaches the policy only for kind 1.
 */
package app.callables;

public final class ProvidedLocal extends C0_2 {

    public final Object holder;
    public final int kind;

    public ProvidedLocal(Ya.k_2 compute) {
        super(new DefaultValueProvider(0));
        this.kind = 0;
        this.holder = new ComputedValueHolder(compute);
    }

    public ProvidedLocal(e1_2 newValue, Ya.a_2 defaultValueOf) {
        super(defaultValueOf);
        this.kind = 1;
        this.holder = newValue;
    }

    @Override
    public final D0_2 a(Object obj) {
        switch (this.kind) {
            case 0:
                D0_2 provided = new D0_2(this, obj, obj == null, null, true);
                return provided;
            default:
                D0_2 providedValue = new D0_2(this, obj, obj == null, (e1_2) this.holder, true);
                return providedValue;
        }
    }

    @Override
    public s1_2 b() {
        switch (this.kind) {
            case 0:
                ComputedValueHolder computed = (ComputedValueHolder) this.holder;
                return computed;
            default:
                // Kind 1 takes the parent's result, while kind 0 returns its computed holder.
                return super.b();
        }
    }
}
