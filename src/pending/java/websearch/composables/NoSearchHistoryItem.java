/*
 * Item content that shows the no-history message. It reads the web_search_no_history string
 * through the composer and passes it to D2_2.b with a fixed color, Z4_2.d(15) and a full-width
 * modifier. One shared INSTANCE serves every call.
 */
package websearch.composables;

import V0.G_2;

import V6.Z4_2;
import V6.q0_2;

import li.yapp.sdk.R;

import ui.animation.D2_2;

public final class NoSearchHistoryItem implements Ya.o_2 {
    public static final NoSearchHistoryItem INSTANCE = new NoSearchHistoryItem();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k0.b_2 itemScope = (k0.b_2) obj;
        B0.m_2 composer = (B0.m_2) obj2;
        int changed = ((Number) obj3).intValue();
        Za.l_2.e(itemScope, "$this$item");
        // Nothing changed and the composer may skip: skip this item
        if ((changed & 81) == 16) {
            B0.t_2 composerImpl = (B0.t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return Ja.r_2.a;
            }
        }
        // The string is read through the composer on each pass that is not skipped, so it follows
        // the current resources.
        String text = q0_2.b(composer, R.string.web_search_no_history);
        long color = G_2.d(4280427042L);
        long fontSize = Z4_2.d(15);
        // The modifier starts from O0.p_2.X at width fraction 1.0f and puts 160 in the second of
        // four float slots. new I1.k_2(3) is the only optional argument that is not null or zero.
        D2_2.b(text, androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f), 0.0f, 160, 0.0f, 0.0f, 13), color, fontSize, null, null, null, 0L, null, new I1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
        return Ja.r_2.a;
    }
}
