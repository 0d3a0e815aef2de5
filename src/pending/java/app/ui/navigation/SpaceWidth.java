/*
 * Immutable value pair of left and right widths. It is compared with Dimensions.areEqual, hashed
 * from the float values and printed through Dimensions.format.
 */
package app.ui.navigation;

import app.camera.session.StringConcat;

import unit.Dimensions;

public final class SpaceWidth {
    public final float left;
    public final float right;

    public SpaceWidth(float left, float right) {
        this.left = left;
        this.right = right;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceWidth)) {
            return false;
        }
        SpaceWidth spaceWidth = (SpaceWidth) obj;
        if (!Dimensions.areEqual(this.left, spaceWidth.left)) {
            return false;
        }
        if (!Dimensions.areEqual(this.right, spaceWidth.right)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 times the left hash plus the right hash in int arithmetic, which wraps on
        // overflow. With both widths 0f the result is 0.
        return Float.hashCode(this.right) + (Float.hashCode(this.left) * 31);
    }

    public final String toString() {
        return StringConcat.concat("SpaceWidth(left=", Dimensions.format(this.left), ", right=", Dimensions.format(this.right), ")");
    }
}
