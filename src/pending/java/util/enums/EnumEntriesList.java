/*
 * List over a fixed array of enum constants in which an entry's position is expected to match its
 * ordinal. Membership and index lookups read the array at the element's ordinal and compare by
 * identity. i() reports the array length, and get range-checks the index before reading.
 */
package util.enums;

import Ka.e_2;
import Ka.m_2;

import Za.l_2;

import java.io.Serializable;

import m5.h_2;

public final class EnumEntriesList extends e_2 implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        l_2.e(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        // A non-enum argument, null included, is never contained.
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        l_2.e(entry, "element");
        // An element matches only if m_2.A returns that same constant for its ordinal, so a
        // constant from another enum with the same ordinal is rejected.
        return ((Enum) m_2.A(entry.ordinal(), this.entries)) == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] values = this.entries;
        int length = values.length;
        if (index < 0 || index >= length) {
            // Example: index 5 on a 3-entry array throws with a message built from "index: ", 5,
            // ", size: " and 3.
            throw new IndexOutOfBoundsException(h_2.f(index, length, "index: ", ", size: "));
        }
        return values[index];
    }

    @Override
    public final int i() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        l_2.e(entry, "element");
        int ordinal = entry.ordinal();
        // On an identity match the ordinal itself is returned as the index; otherwise the result
        // is -1.
        if (((Enum) m_2.A(ordinal, this.entries)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        l_2.e(entry, "element");
        // lastIndexOf delegates to indexOf, so the two return the same value.
        return indexOf(entry);
    }

}
