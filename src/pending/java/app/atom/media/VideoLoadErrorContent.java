/*
 * Inside an AnimatedVisibility scope, draws a box over the area from b_2.a.b, filled with colour
 * V0.q_2.c at alpha 0.32. The box holds the video loading-error string and an L0_2.a call that
 * receives the captured $onRetry and a shared content lambda. The box node is set up before its
 * two children are emitted, and the final p(true) matches it.
 */
package app.atom.media;

import B0.H0_2;
import B0.t_2;
import B0.z0_2;

import Ja.r_2;

import O0.s_2;

import V0.G_2;

import V6.Z4_2;
import V6.q0_2;

import k1.L_2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.presentation.view.composable.element.ComposableSingletons$AtomVideoKt;

import m1.z_2;

import ui.animation.D2_2;
import ui.animation.L0_2;

public final class VideoLoadErrorContent implements Ya.o_2 {
    /**
     * Passed unchanged to L0_2.a; this class never calls it itself.
     */
    public final H0_2 $onRetry;

    public VideoLoadErrorContent(H0_2 onRetry) {
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Y.l_2 animatedVisibilityScope = (Y.l_2) object;
        B0.m_2 composer = (B0.m_2) object2;
        ((Number) object3).intValue();
        Za.l_2.e(animatedVisibilityScope, "$this$AnimatedVisibility");
        O0.p_2 companion = O0.p_2.X;
        // Dimmed overlay holding the error message and the retry button.
        s_2 modifierA = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.a.b(companion),
                V0.q_2.b(V0.q_2.c, 0.32F), G_2.a);
        // The measure policy, key hash, local map and materialized modifier are all read before
        // a0(), then written into the node in that order.
        L_2 measurePolicy = i0.s_2.d(O0.d_2.e0, false);
        int currentCompositeKeyHash = B0.b_2.r(composer);
        t_2 composerImpl = (t_2) composer;
        z0_2 currentCompositionLocalMap = composerImpl.l();
        s_2 materializedSync = O0.a_2.d(composer, modifierA);
        m1.j.R.getClass();
        z_2 factory = m1.i_2.b;
        composerImpl.a0();
        if (composerImpl.R) {
            composerImpl.k(factory);
        } else {
            composerImpl.k0();
        }
        B0.b_2.y(composer, m1.i_2.e, measurePolicy);
        B0.b_2.y(composer, m1.i_2.d, currentCompositionLocalMap);
        m1.h_2 setUpdate = m1.i_2.f;
        // The key-hash write runs only when R is true or K() no longer equals the hash.
        if (composerImpl.R || !Za.l_2.a(composerImpl.K(), currentCompositeKeyHash)) {
            X5.p_2.q(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setUpdate);
        }
        B0.b_2.y(composer, m1.i_2.c, materializedSync);
        // Only the fourth value, 40, is non-zero; it is applied over O0.p_2.X to the message text.
        s_2 textModifier = androidx.compose.foundation.layout.a_2.p(companion, 0.0F, 0.0F, 0.0F, 40, 7);
        // The message is looked up from the string resource and drawn in colour V0.q_2.g, with
        // size value 10 and style B1.n_2.g0.
        D2_2.b(q0_2.b(composer, R.string.atom_message_video_loading_error), textModifier, V0.q_2.g, Z4_2.d(10), null, B1.n_2.g0,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
        // The content lambda for L0_2.a is read from the ComposableSingletons instance rather than
        // built here.
        Ya.n_2 lambda_2$YappliSDK_release = ComposableSingletons$AtomVideoKt.INSTANCE.getLambda_2$YappliSDK_release();
        L0_2.a(this.$onRetry, null, false, null, lambda_2$YappliSDK_release, composer, 24576, 14);
        // p(true) matches the a0() call and comes after both children.
        composerImpl.p(true);
        return r_2.a;
    }
}
