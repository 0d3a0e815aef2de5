/*
 * Int helpers: narrowing casts that throw or saturate, a clamp with a fixed upper cap, a range
 * search, and unboxing a collection into an int[].
 */
package app.util;

import java.util.Arrays;
import java.util.Collection;

public abstract class IntCollections {
    /**
     * Throws when narrowing changes the value, for example 2147483648L.
     */
    public static int checkedCast(long value) {
        int result = (int) value;
        if (result != value) {
            throw new IllegalArgumentException(n7_2.a("Out of range: %s", Long.valueOf(value)));
        }
        return result;
    }

    /**
     * Clamps value into [min, 1073741823]; a min above that cap throws instead. (5, 10) gives 10.
     */
    public static int constrainMax(int value, int min) {
        if (min > 1073741823) {
            throw new IllegalArgumentException(n7_2.a("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), Integer.valueOf(1073741823)));
        }
        return Math.min(Math.max(value, min), 1073741823);
    }

    /**
     * Searches from start up to but excluding end; returns -1 when absent or when start >= end.
     */
    public static int indexOfRange(int target, int start, int end, int[] array) {
        while (start < end) {
            if (array[start] == target) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public static int saturatedCast(long value) {
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    public static int[] toIntArray(Collection collection) {
        // A W7.a_2 copies its X array from Y to Z directly; other collections unbox each element,
        // and a null element makes getClass throw NullPointerException.
        if (collection instanceof W7.a_2) {
            W7.a_2 list = (W7.a_2) collection;
            return Arrays.copyOfRange(list.X, list.Y, list.Z);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            obj.getClass();
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }
}
