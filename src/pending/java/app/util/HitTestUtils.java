/*
 * Tests whether a position, packed as x float bits high and y low, lies in a node's box, edges
 * inclusive. The result is false unless node.X.n0 and the coordinator's M0.n0 are set.
 */
package app.util;

import R0.e_2;

public abstract class HitTestUtils {
    public static final boolean containsPoint(e_2 node, long position) {
        boolean contains = false;
        if (node.X.n0) {
            m1.t_2 coordinator = (m1.t_2) m1.f_2.v(node).F0.Z;
            if (coordinator.M0.n0) {
                // Bounds of the node in root coordinates.
                long topLeft = coordinator.H(0L);
                float left = Float.intBitsToFloat((int) (topLeft >> 32));
                float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
                // r0 packs integer width high and height low; topLeft (10,20) with size 100x50
                // accepts x from 10 to 110 and y from 20 to 70.
                long size = node.r0;
                float bottom = (int) (size & 4294967295L) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        contains = true;
                    }
                }
            }
        }
        return contains;
    }
}
