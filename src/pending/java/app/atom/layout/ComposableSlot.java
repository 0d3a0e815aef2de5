/*
 * Provides slot lambdas that take a box scope, a composer and an int of change flags. Two shared
 * instances pick their branch by variant, and both branches run the same steps. Each branch
 * null-checks the receiver, calls Q() when the flag test and y() allow it, and then returns unit
 * with no other calls.
 */
package app.atom.layout;

import B0.m_2;
import B0.t_2;

import Ja.r_2;

import Ya.o_2;

import i0.w_2;

import Za.l_2;

public final class ComposableSlot implements o_2 {
    /**
     * Any variant other than 0 takes the default branch, so VARIANT_1 uses it.
     */
    public static final ComposableSlot VARIANT_0 = new ComposableSlot(0);
    public static final ComposableSlot VARIANT_1 = new ComposableSlot(1);
    public final int variant;

    public ComposableSlot(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                w_2 boxScope = (w_2) obj;
                m_2 composer = (m_2) obj2;
                int intValue = ((Number) obj3).intValue();
                l_2.e(boxScope, "$this$AtomContainer");
                // Masking with 81 keeps bits 0, 4 and 6. The test passes only if bit 4 alone is
                // set among them. For example, 18 & 81 = 16 passes, while 17 & 81 = 17 fails.
                if ((intValue & 81) == 16) {
                    t_2 composerImpl = (t_2) composer;
                    // Q() is called only when y() is true. Both outcomes leave the switch and
                    // return unit.
                    if (composerImpl.y()) {
                        composerImpl.Q();
                        break;
                    }
                }
                break;
            // This branch repeats variant 0 step for step, so the two instances behave
            // identically.
            default:
                w_2 boxScope2 = (w_2) obj;
                m_2 composer2 = (m_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                l_2.e(boxScope2, "$this$AtomContainer");
                if ((intValue2 & 81) == 16) {
                    t_2 composerImpl2 = (t_2) composer2;
                    if (composerImpl2.y()) {
                        composerImpl2.Q();
                        break;
                    }
                }
                break;
        }
        return r_2.a;
    }
}
