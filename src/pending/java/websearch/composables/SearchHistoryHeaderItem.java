/*
 * Item content for the search history header. It reads web_search_history_header_label and passes
 * it to D2_2.b with a full-width modifier, a fixed color and Z4_2.d(14). One shared INSTANCE
 * serves every call.
 */
package websearch.composables;

import V0.G_2;

import V6.Z4_2;
import V6.q0_2;

import li.yapp.sdk.R;

import ui.animation.D2_2;

public final class SearchHistoryHeaderItem implements Ya.o_2 {
    public static final SearchHistoryHeaderItem INSTANCE = new SearchHistoryHeaderItem();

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
        // The modifier fills the width at fraction 1.0f and then passes 16 to a_2.n. Z4_2.d gets
        // 14 here against 15 in NoSearchHistoryItem, and the color constant matches the one in
        // ClearIconButtonContent.
        O0.s_2 modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f), 16, 0.0f, 2);
        D2_2.b(q0_2.b(composer, R.string.web_search_history_header_label), modifier, G_2.d(4284900966L), Z4_2.d(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
        return Ja.r_2.a;
    }
}
