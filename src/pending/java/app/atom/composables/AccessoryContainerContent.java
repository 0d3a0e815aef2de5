/*
 * Supplies two shared three-argument content lambdas for a box scope, and the stored index picks
 * the branch. Index 0 emits a fixed-size element through g_2.b. Any other index emits an s_2.a
 * element whose modifier fills the width, sets a 400 dp height and adds a background. Each call
 * checks the receiver for null, then either calls the composer's Q() or emits its element, and it
 * returns Unit in both cases.
 */
package app.atom.composables;

import B0.m_2;
import B0.t_2;

import O0.p_2;

import V0.G_2;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.c_2;

import i0.g_2;
import i0.s_2;
import i0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;

public final class AccessoryContainerContent implements Function3 {
    public static final AccessoryContainerContent innerContainer = new AccessoryContainerContent(0);
    public static final AccessoryContainerContent outerContainer = new AccessoryContainerContent(1);
    /**
     * Only 0 reaches the first branch; 1 and every other value fall to the default branch.
     */
    public final int index;

    public AccessoryContainerContent(int index) { this.index = index; }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$InnerAccessoryContainer");
                t_2 composerImpl;
                // Mask 0x51 keeps bits 0, 4 and 6, and the Q() path needs exactly bit 4 among them
                // plus a true y(). For example, flags 16 give 16 and can take that path, while 17
                // gives 17 and always emits the element. Because of &&, the cast to t_2 happens
                // only when the bits match.
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    // fixed 400 x 300 placeholder
                    g_2.b(composer, c_2.l(p_2.X,
                            Dp.getComposeDp_D9Ej5fM(DpKt.getDp(400)),
                            Dp.getComposeDp_D9Ej5fM(DpKt.getDp(300))));
                }
                return Unit.INSTANCE;
            }
            default: {
                w_2 boxScope = (w_2) p1;
                m_2 composer = (m_2) p2;
                int changedFlags = ((Number) p3).intValue();
                // This differs from the first branch only in the label used by the null-check
                // message for a null receiver.
                Intrinsics.checkNotNullParameter(boxScope, "$this$OuterAccessoryContainer");
                t_2 composerImpl;
                if ((changedFlags & 0x51) == 16 && (composerImpl = (t_2) composer).y()) {
                    composerImpl.Q();
                } else {
                    // full-width box, 400 high, with a background
                    s_2.a(a_2.b(
                            c_2.d(c_2.c(p_2.X, 1.0F),
                                    Dp.getComposeDp_D9Ej5fM(DpKt.getDp(400))),
                            V0.q_2.h,
                            G_2.a), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
