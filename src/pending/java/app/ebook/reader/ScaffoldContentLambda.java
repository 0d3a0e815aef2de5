/*
 * Three-argument content callback that passes the padding captured at construction to z0.g0_2.i,
 * not the X1_2 it receives. A flag test can route the call to Q() instead.
 */
package app.ebook.reader;

import ui.animation.X1_2;

public final class ScaffoldContentLambda implements Ya.o_2
{
    public final X1_2 paddingValues;

    public ScaffoldContentLambda(X1_2 paddingValues)
    {
        this.paddingValues = paddingValues;
    }

    @Override
    public Object invoke(Object it, Object composer, Object changedInt)
    {
        X1_2 contentPadding = (X1_2) it;
        B0.m_2 composerValue = (B0.m_2) composer;
        int changed = ((Number) changedInt).intValue();
        Za.l_2.e(contentPadding, "it");
        // 0x51 keeps bits 0x1, 0x10 and 0x40. Q() runs only when 0x10 is set, the other two are
        // clear and y() is true.
        if ((changed & 0x51) != 16 || !((B0.t_2) composerValue).y()) {
            z0.g0_2.i(paddingValues, null, null, composerValue, 0);
        } else {
            ((B0.t_2) composerValue).Q();
        }
        return Ja.r_2.a;
    }
}
