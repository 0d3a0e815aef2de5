/*
 * Holds four corner values packed into longs, in the order top-left, top-right, bottom-left and
 * bottom-right. Equality, hashing and text form are each built from per-corner helper calls and
 * follow one field order.
 */
package app.atom.layout;

import X5.p_2;

import U0.a_2;

public final class CornerRadiusSet {
    public final long bottomLeft;
    public final long bottomRight;
    public final long topLeft;
    public final long topRight;

    public CornerRadiusSet(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusSet)) {
            return false;
        }
        CornerRadiusSet cornerRadiusSet = (CornerRadiusSet) obj;
        // Each corner is compared with a_2.a rather than ==, so equality follows that helper's
        // rule for the packed values. The first mismatching corner ends the check.
        if (!a_2.a(this.topLeft, cornerRadiusSet.topLeft) || !a_2.a(this.topRight, cornerRadiusSet.topRight) || !a_2.a(this.bottomLeft, cornerRadiusSet.bottomLeft) || !a_2.a(this.bottomRight, cornerRadiusSet.bottomRight)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Chains the hashes in the order topLeft, topRight, bottomLeft, passing each step to p_2.e
        // with 31. The bottomRight hash is added last without a multiplier.
        return Long.hashCode(this.bottomRight) + p_2.e(p_2.e(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomLeft);
    }

    public final String toString() {
        // Each corner is rendered through a_2.b, so the text shows that helper's form rather than
        // the raw long.
        String topLeftText = a_2.b(this.topLeft);
        String topRightText = a_2.b(this.topRight);
        String bottomLeftText = a_2.b(this.bottomLeft);
        String bottomRightText = a_2.b(this.bottomRight);
        // The helper builds the string from the first five pieces. The remaining corner and the
        // closing parenthesis are appended below in the same field order.
        StringBuilder n = G8.e_2.n("CornerRadiusSet(topLeft=", topLeftText, ", topRight=", topRightText, ", bottomLeft=");
        n.append(bottomLeftText);
        n.append(", bottomRight=");
        n.append(bottomRightText);
        n.append(")");
        return n.toString();
    }
}
