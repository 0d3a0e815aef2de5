/*
 * Wraps a function that computes a value from a composition argument and serves it through the
 * s1_2 method a. Equality and hashing depend only on that function, so two holders built from the
 * same function object compare equal.
 */
package app.callables;

public final class ComputedValueHolder implements s1_2 {
    public final Za.n_2 compute;

    public ComputedValueHolder(Ya.k_2 compute) {
        this.compute = (Za.n_2)compute;
    }

    @Override
    public final Object a(z0_2 composition) {
        // The field is stored under the Za.n_2 type but is cast back to Ya.k_2 here; the
        // constructor only ever stores a Ya.k_2, so the cast holds.
        return ((Ya.k_2)this.compute).invoke(composition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComputedValueHolder)) return false;

        if (!this.compute.equals(((ComputedValueHolder)other).compute)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute="+((Object)this.compute)+")";
    }
}
