/*
 * Routes a float to one of two targets chosen by kind. Kind 0 treats target as an h5.o_2 and
 * writes a value derived from the float and from a map's values into its ValueTarget. Any other
 * kind hands the float to a DragHandler's onDelta. kind and target are fixed at construction and
 * must agree, since the casts fail otherwise.
 */
package ui.animation;

import W6.y3_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

public final class ValueObserver {

    public final int kind;
    public final Object target;

    public ValueObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void applyScale(float scale) {
        switch (this.kind) {
            case 0: {
                h5.o_2 owner = (h5.o_2) this.target;
                ValueTarget animation = (ValueTarget) owner.n;
                B0.q0_2 selected = (B0.q0_2) owner.j;
                // A NaN from selected.d() counts as 0 before scale is added; for example, 2.5 plus
                // a scale of 1.0 gives 3.5, and NaN plus 1.0 gives 1.0.
                float scale2 = (Float.isNaN(selected.d()) ? 0.0f : selected.d()) + scale;
                Iterable entries = (Iterable) ((Map) owner.h().a).values();
                Intrinsics.checkNotNullParameter(entries, "<this>");
                // A single pass finds the smallest map value; each entry must be a Number, or the
                // cast throws ClassCastException.
                Iterator iterator2 = entries.iterator();
                Float minValue = null;
                if (iterator2.hasNext()) {
                    float min = ((Number) iterator2.next()).floatValue();
                    while (iterator2.hasNext()) {
                        min = Math.min(min, ((Number) iterator2.next()).floatValue());
                    }
                    minValue = min;
                }
                // An empty value set leaves the bound as NaN
                float minBound = minValue != null ? minValue.floatValue() : Float.NaN;
                // The same map values are scanned a second time for the largest; an empty map
                // gives NaN here as well.
                Iterable selectedValues = (Iterable) ((Map) owner.h().a).values();
                Intrinsics.checkNotNullParameter(selectedValues, "<this>");
                Iterator valuesIterator = selectedValues.iterator();
                Float maxValue = null;
                if (valuesIterator.hasNext()) {
                    float max = ((Number) valuesIterator.next()).floatValue();
                    while (valuesIterator.hasNext()) {
                        max = Math.max(max, ((Number) valuesIterator.next()).floatValue());
                    }
                    maxValue = max;
                }
                float maxBound = maxValue != null ? maxValue.floatValue() : Float.NaN;
                // The sum, the minimum and the maximum go to y3_2.d, and its result is stored
                // through ValueTarget.setValue.
                ValueTarget.setValue(animation, y3_2.d(scale2, minBound, maxBound));
                return;
            }
            default: {
                ((DragHandler) this.target).onDelta.invoke(scale);
                return;
            }
        }
    }
}
