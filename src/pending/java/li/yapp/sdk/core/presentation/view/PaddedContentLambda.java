/*
 * Stateless callback that takes padding values, a composer and flags; a flag test decides whether
 * it calls Q() or i0.g_2.b.
 */
package li.yapp.sdk.core.presentation.view;

public final class PaddedContentLambda implements Ya.o_2 {
    public static final PaddedContentLambda INSTANCE = new PaddedContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        i0.b0_2 paddingValues = (i0.b0_2) obj;
        B0.m_2 composer = (B0.m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Za.l_2.e(paddingValues, "padding");
        B0.t_2 composerImpl;
        // When flags & 14 is 0, the result of f(paddingValues) first ORs in 4 or 2. For example,
        // flags 0 with f false become 2, and 2 & 91 = 2, not 18, so the else branch runs.
        if ((((intValue & 14) == 0 ? intValue | (((B0.t_2) composer).f(paddingValues) ? 4 : 2) : intValue) & 91) == 18
                && (composerImpl = (B0.t_2) composer).y()) {
            composerImpl.Q();
        } else {
            i0.g_2.b(composer, androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, paddingValues));
        }
        return Ja.r_2.a;
    }
}
