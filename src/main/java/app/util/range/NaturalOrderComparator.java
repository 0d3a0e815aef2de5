package app.util.range;

import java.util.Comparator;

/**
 * Orders values by their own compareTo; a non-Comparable first argument throws ClassCastException.
 */
public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        return comparable.compareTo(obj2);
    }

    NaturalOrderComparator() {
    }
}
