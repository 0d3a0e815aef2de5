/*
 * Composable body that takes one b0_2 argument and draws nothing. After the check on that argument
 * and the skip check, it returns r_2.a.
 */
package websearch.composables;

import i0.b0_2;

public final class EmptyItemContent implements Ya.o_2 {
    public static final EmptyItemContent INSTANCE = new EmptyItemContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0_2 paddingValues = (b0_2) obj;
        B0.m_2 composer = (B0.m_2) obj2;
        int changed = ((Number) obj3).intValue();
        Za.l_2.e(paddingValues, "it");
        // Unlike the other items here, this skip branch does not return early; both paths reach
        // the same return because nothing is drawn either way.
        if ((changed & 81) == 16) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
            }
        }
        return Ja.r_2.a;
    }
}
