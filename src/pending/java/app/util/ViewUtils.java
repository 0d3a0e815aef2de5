/*
 * Maps view visibility to a state code and packs durations into longs. durationOf uses the lowest
 * bit as a tag: 0 for a nanosecond value, 1 for a millisecond value packed by packLong.
 */
package app.util;

import android.view.View;
import checks.Intrinsics;
import durations.TimeSpan;
import durations.TimeSpanDefaults;
import durations.TimeUnitKind;
import support.FloatMathKt;
import util.ProtoChecks;

public abstract class ViewUtils {
    public static int getAccessibilityState(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A fully transparent visible view counts as invisible.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        // Visibility 0, 4 and 8 are VISIBLE, INVISIBLE and GONE; any other value throws.
        int visibility = view.getVisibility();
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility == 8) {
            return 3;
        }
        throw new IllegalArgumentException(ProtoChecks.prefixed(visibility, "Unknown visibility "));
    }

    public static final long packLong(long value) {
        int zeroBits = TimeSpan.ZERO_BITS;
        int defaultValue = TimeSpanDefaults.VALUE;
        // Shifts left and sets the low bit, so 5 becomes 11.
        return (value << 1) + 1;
    }

    public static final long durationOf(long value, TimeUnitKind unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        TimeUnitKind nanoseconds = TimeUnitKind.NANOSECONDS;
        long limit = TimeUnitUtils.convertUnit(4611686018426999999L, nanoseconds, unit);
        // In range, 2 ms becomes 2,000,000 ns and packs to 4,000,000 with the low bit clear.
        if (-limit <= value && value <= limit) {
            long packed = TimeUnitUtils.convertUnit(value, unit, nanoseconds) << 1;
            int zeroBits = TimeSpan.ZERO_BITS;
            int defaultValue = TimeSpanDefaults.VALUE;
            return packed;
        }
        // Out of range, the value becomes milliseconds clamped to ±4611686018427387903 and is
        // packed with the low bit set.
        return packLong(FloatMathKt.clamp(TimeUnitUtils.convert(value, unit, TimeUnitKind.MILLISECONDS), -4611686018427387903L, 4611686018427387903L));
    }
}
