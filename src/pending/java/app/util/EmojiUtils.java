/*
 * Sizing helpers driven by an X4.g_2 ordinal, plus a reflective lookup of the platform emoji
 * consistency set. resolveSpanRange uses resolveDimension to turn each side of a size into a count
 * or an ordinal-chosen sentinel, then caps real counts by the bounds. computeScaleFactor picks a
 * ratio by the same ordinal.
 */
package app.util;

import W6.l3_2;
import Za.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiUtils {
    /**
     * Ordinal 0 takes the larger ratio and ordinal 1 the smaller; for 100x50 into 200x200 the
     * ratios are 2 and 4, giving 4 or 2. Any other ordinal throws.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, X4.g_2 scale) {
        double factor;
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            factor = Math.max(widthRatio, heightRatio);
        } else if (ordinal == 1) {
            factor = Math.min(widthRatio, heightRatio);
        } else {
            throw new C2.B_2(3);
        }
        return factor;
    }

    public static Set getEmojiConsistencySet() {
        try {
            // Reflection lets this run where android.text.EmojiConsistency is absent; any failure,
            // a null result or a non-int[] element yields an empty set.
            Object objInvoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (objInvoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) objInvoke;
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(next instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    /**
     * An X4.a_2 gives its own a; otherwise ordinal 0 maps to Integer.MIN_VALUE and 1 to
     * Integer.MAX_VALUE, which resolveSpanRange leaves uncapped.
     */
    public static int resolveDimension(X4.c_2 dimension, X4.g_2 scale) {
        if (dimension instanceof X4.a_2) {
            return ((X4.a_2) dimension).a;
        }
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal == 1) {
            return Integer.MAX_VALUE;
        }
        throw new C2.B_2(3);
    }

    public static final long resolveSpanRange(int width, int height, X4.h_2 size, X4.g_2 scale, X4.h_2 bounds) {
        if (!Intrinsics.a(size, X4.h_2.c)) {
            width = resolveDimension(size.a, scale);
            height = resolveDimension(size.b, scale);
        }
        X4.c_2 boundWidth = bounds.a;
        // Sentinel values skip capping; a width of 500 with an X4.a_2 bound of 300 becomes 300.
        if ((boundWidth instanceof X4.a_2) && width != Integer.MIN_VALUE && width != Integer.MAX_VALUE) {
            int maxWidth = ((X4.a_2) boundWidth).a;
            if (width > maxWidth) {
                width = maxWidth;
            }
        }
        X4.c_2 boundHeight = bounds.b;
        if ((boundHeight instanceof X4.a_2) && height != Integer.MIN_VALUE && height != Integer.MAX_VALUE) {
            int maxHeight = ((X4.a_2) boundHeight).a;
            if (height > maxHeight) {
                height = maxHeight;
            }
        }
        return l3_2.a(width, height);
    }
}
