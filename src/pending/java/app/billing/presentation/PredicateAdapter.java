/*
 * Adapts a stored function object to java.util.function.Predicate. test casts the function to the
 * type that the type field selects, invokes it with the argument and unboxes the Boolean result.
 */
package app.billing.presentation;

import B0.G0_2;

import java.util.function.Predicate;

public final class PredicateAdapter implements Predicate {

    public final int type;

    public final Ya.k_2 function;

    public PredicateAdapter(int type, Ya.k_2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean test(Object arg) {
        // Type 0 expects a G0_2, type 1 a Pd.k_2 and any other value a Td.a_2. A mismatch throws
        // ClassCastException when test runs, not at construction.
        switch (this.type) {
            case 0:
                return ((Boolean) ((G0_2) this.function).invoke(arg)).booleanValue();
            case 1:
                return ((Boolean) ((Pd.k_2) this.function).invoke(arg)).booleanValue();
            default:
                return ((Boolean) ((Td.a_2) this.function).invoke(arg)).booleanValue();
        }
    }

}
