/*
 * Immutable pair of lower and upper values with value equality, hashing and a readable toString;
 * either value may be null.
 */
package typeutil;

import kotlinjvm.Intrinsics;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;
    public ApproximationBounds(final Object lower, final Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApproximationBounds)) {
            return false;
        }
        final ApproximationBounds approximationBounds = (ApproximationBounds)other;
        // Both fields must match under Intrinsics.areEqual, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Object lower = this.lower;
        int upperHash = 0;
        int hashCode;
        // A null field contributes 0 to the hash.
        if (lower == null) {
            hashCode = 0;
        }
        else {
            hashCode = lower.hashCode();
        }
        final Object upper = this.upper;
        if (upper != null) {
            upperHash = upper.hashCode();
        }
        // Example: lower hashing to 2 and upper to 5 gives 2*31+5 = 67, and two null fields give
        // 0; the multiply and add wrap on int overflow.
        return hashCode * 31 + upperHash;
    }

    @Override
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }
}
