/*
 * Immutable closed range of two Integers stored in ascending order, with value equality and a
 * lazily built hash and text form; both caches are transient, so they start empty after
 * deserialization and are rebuilt on first use.
 */
package app.util.range;

import java.io.Serializable;

public final class IntegerRange implements Serializable {
    public transient int cachedHash;
    public transient String cachedString;
    public final NaturalOrderComparator comparator;
    public final Integer lower;
    public final Integer upper;

    public IntegerRange(Integer first, Integer second) {
        this.comparator = NaturalOrderComparator.INSTANCE;
        // A compareTo result below 1 means first is not greater, so the arguments are stored as
        // given; otherwise they are swapped, so (5, 2) gives lower 2 and upper 5. A null argument
        // throws NullPointerException.
        if (first.compareTo(second) < 1) {
            this.lower = first;
            this.upper = second;
        } else {
            this.lower = second;
            this.upper = first;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != IntegerRange.class) {
            return false;
        }
        IntegerRange integerRange = (IntegerRange) obj;
        return this.lower.equals(integerRange.lower) && this.upper.equals(integerRange.upper);
    }

    @Override
    public final int hashCode() {
        int cached = this.cachedHash;
        // Zero marks the cache as empty, so a range whose hash comes out as 0 recomputes it on
        // every call.
        if (cached != 0) {
            return cached;
        }
        int hash = ((((IntegerRange.class.hashCode() + 629) * 37) + this.lower.hashCode()) * 37) + this.upper.hashCode();
        this.cachedHash = hash;
        return hash;
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            // For lower 2 and upper 5 this builds [2..5].
            this.cachedString = "[" + this.lower + ".." + this.upper + "]";
        }
        return this.cachedString;
    }
}
