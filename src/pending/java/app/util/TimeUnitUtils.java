/*
 * Time unit conversion and construction of type usage attributes. convert and convertUnit have
 * identical bodies: both hand the value and the source unit's timeUnit to the target unit's
 * timeUnit.
 */
package app.util;

import checks.Intrinsics;
import collect.SetBuilders;
import declarations.TypeParameter;
import durations.TimeUnitKind;
import java.util.Set;
import typeattrs.TypeUsageAttributes;
import types.TypeUsage;

public abstract class TimeUnitUtils {
    /**
     * Null units fail the parameter check before any conversion.
     */
    public static final long convert(long value, TimeUnitKind sourceUnit, TimeUnitKind targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    public static final long convertUnit(long value, TimeUnitKind sourceUnit, TimeUnitKind targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }

    // Bits 1, 2 and 4 of defaultMask reset the two flags and the type parameter to their defaults.
    public static TypeUsageAttributes toAttributes(TypeUsage usage, boolean firstFlag, boolean secondFlag, TypeParameter typeParameter, int defaultMask) {
        // Example: defaultMask 5 clears firstFlag and typeParameter but keeps secondFlag as
        // passed.
        if ((defaultMask & 1) != 0) {
            firstFlag = false;
        }
        if ((defaultMask & 2) != 0) {
            secondFlag = false;
        }
        if ((defaultMask & 4) != 0) {
            typeParameter = null;
        }
        // With no type parameter the set is null rather than empty.
        Set set = typeParameter != null ? SetBuilders.setOf(typeParameter) : null;
        // secondFlag is passed ahead of firstFlag here.
        return new TypeUsageAttributes(usage, secondFlag, firstFlag, set, 34);
    }
}
