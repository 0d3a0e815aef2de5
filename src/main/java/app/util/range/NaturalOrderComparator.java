/*
 * Single-instance comparator that uses each object's own compareTo; a first argument that is not
 * Comparable throws ClassCastException.
 */
package app.util.range;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }

    NaturalOrderComparator() {
    }
}
