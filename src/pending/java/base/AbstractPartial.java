/*
 * Base for partial date-time values made of indexed fields, each with a type and an int value
 * under a chronology. Comparison requires identical field types at every index and orders by value
 * from index 0; equality also checks the chronology, and the hash mixes each type and value with
 * the chronology's hash.
 */
package base;

import datetime.base.Chronology;
import datetime.base.DateTimeField;

import org.joda.time.DateTimeFieldType;

public abstract class AbstractPartial implements Comparable {
    private static final long serialVersionUID = 276453175381783L;

    public int compareFields(AbstractPartial other) {
        if (this == other) {
            return 0;
        }
        // Partials of different sizes, or with a differing field type at any index, cannot be
        // ordered and raise ClassCastException.
        if (size() == other.size()) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (getFieldType(i) != other.getFieldType(i)) {
                    throw new ClassCastException("ReadablePartial objects must have matching field types");
                }
            }
            int size2 = size();
            // Compares values lexicographically from index 0; for example values 2020, 5 against
            // 2020, 7 tie at index 0 and return -1 at index 1. Chronology plays no part.
            for (int i = 0; i < size2; i++) {
                if (getValue(i) > other.getValue(i)) {
                    return 1;
                }
                if (getValue(i) < other.getValue(i)) {
                    return -1;
                }
            }
            return 0;
        }
        throw new ClassCastException("ReadablePartial objects must have matching field types");
    }

    public abstract int get(DateTimeFieldType fieldType);

    public abstract DateTimeField getField(int index, Chronology chronology);

    public final DateTimeFieldType getFieldType(int index) {
        // Resolves the type through this object's own chronology, so getChronology must be usable
        // whenever a field type is needed.
        return getField(index, getChronology()).getType();
    }

    public abstract int getValue(int index);

    public abstract boolean isSupported(DateTimeFieldType dateTimeFieldType);

    public abstract int size();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractPartial)) {
            return false;
        }
        AbstractPartial other = (AbstractPartial) obj;
        if (size() != other.size()) {
            return false;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (getValue(i) != other.getValue(i) || getFieldType(i) != other.getFieldType(i)) {
                return false;
            }
        }
        Chronology chronology2 = getChronology();
        Chronology chronology3 = other.getChronology();
        if (chronology2 != chronology3 && (chronology2 == null || chronology3 == null || !chronology2.equals(chronology3))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int size = size();
        int hash = 157;
        for (int i = 0; i < size; i++) {
            // Each step multiplies by 23 twice and adds the value and the type hash, with int
            // overflow wrapping; an empty partial hashes to 157 plus the chronology hash.
            hash = getFieldType(i).hashCode() + (((hash * 23) + getValue(i)) * 23);
        }
        return hash + getChronology().hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        return compareFields((AbstractPartial) obj);
    }

    public abstract Chronology getChronology();
}
