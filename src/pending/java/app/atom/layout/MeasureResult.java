/*
 * Value pair of a layout-item list and a bottom int. Equality, hashing and text form cover both
 * fields.
 */
package app.atom.layout;

import A.t_2;

import java.util.List;

public final class MeasureResult {
    /**
     * Must not be null, because equals and hashCode call methods on it directly.
     */
    public final Object layoutItems;
    public final int bottom;

    public MeasureResult(int bottom, List layoutItems) {
        this.layoutItems = layoutItems;
        this.bottom = bottom;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureResult)) {
            return false;
        }
        MeasureResult measureResult = (MeasureResult) obj;
        if (!this.layoutItems.equals(measureResult.layoutItems) || this.bottom != measureResult.bottom) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * list hash + bottom. An empty list, whose List hash is 1, with bottom 10
        // gives 41.
        return Integer.hashCode(this.bottom) + (this.layoutItems.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MeasureResult(layoutItems=");
        sb.append(this.layoutItems);
        sb.append(", bottom=");
        // The helper appends bottom and the closing parenthesis, then returns the finished string.
        return t_2.m(sb, this.bottom, ")");
    }
}
