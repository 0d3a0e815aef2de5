/*
 * Base for instants defined by a millisecond value and a chronology: ordering uses only the
 * millis, while equality and hashing combine the millis with the chronology, and the string form
 * comes from the default date format.
 */
package base;

import datetime.base.Chronology;

import format.DateFormats;

public abstract class AbstractInstant implements Comparable {
    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        AbstractInstant abstractInstant = (AbstractInstant) obj;
        if (this == abstractInstant) {
            return 0;
        }
        long millis = abstractInstant.getMillis();
        long millis2 = getMillis();
        if (millis2 == millis) {
            return 0;
        }
        // Ordering ignores chronology, so two instants with equal millis but different
        // chronologies compare as 0 while equals returns false.
        return millis2 >= millis ? 1 : -1;
    }

    public abstract Chronology getChronology();

    public abstract long getMillis();

    public final boolean equals(Object obj) {
        Chronology chronology;
        Chronology otherChronology;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractInstant)) {
            return false;
        }
        AbstractInstant abstractInstant = (AbstractInstant) obj;
        if (getMillis() != abstractInstant.getMillis() || (chronology = getChronology()) != (otherChronology = abstractInstant.getChronology()) && (chronology == null || otherChronology == null || !chronology.equals(otherChronology))) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long millis = getMillis();
        // Folds the 64-bit millis into 32 bits by XOR of the high and low halves; for example
        // 4294967297 (high 1, low 1) gives 0.
        int millisHash = (int) (millis ^ (millis >>> 32));
        return getChronology().hashCode() + millisHash;
    }

    public String toString() {
        return DateFormats.DEFAULT.print(this);
    }
}
