/*
 * Draws the content of an image slot from the load state held by the scope passed to invoke, and
 * picks one of four paths by that state. When the state equals J4.d_2.a, nothing is drawn. For
 * J4.f_2 it draws one of two things: a labelled box when the s0_2.a local is true, or otherwise an
 * element sized by an aspect ratio. For J4.g_2 it passes the scope, a sized modifier, the content
 * description and the appearance's alignment to J4.l_2.f, and for J4.e_2 it calls
 * AtomImageFallback with the captured ratio and placeholder; any other state reaches a throw. All
 * inputs are final fields set once in the constructor.
 */
package app.atom.media;

import B0.l0_2;
import B0.t_2;
import B0.z0_2;

import J4.v_2;

import Ja.r_2;

import O0.s_2;

import V0.G_2;

import V6.P4_2;
import V6.Z4_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import k1.L_2;

import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;

import m1.z_2;

import n1.s0_2;

import ui.animation.D2_2;

/**
 * Every field is final and read only in invoke, so one instance always draws from the same
 * appearance, URI and ratios.
 */
public final class AtomImageContent implements Ya.o_2 {
    public final ImageAppearance $appearance;
    /**
     * Used only by the labelled box; the other paths build their modifiers from O0.p_2.X, so
     * changes here don't reach them.
     */
    public final s_2 $this_CompositionLocalProvider;
    /**
     * Sizes the labelled box and is passed to the fallback; the aspect-ratio paths read the
     * appearance's own ratio instead.
     */
    public final Ratio ratio;
    /**
     * $uri, $isLocal and $imageState are read only when the appearance's aspect ratio equals Ratio
     * AUTO, to work out a placeholder ratio.
     */
    public final Uri $uri;
    public final boolean $isLocal;
    public final String $contentDescription;
    /**
     * Passed only to AtomImageFallback in the J4.e_2 path.
     */
    public final Ya.o_2 $placeholder;
    public final l0_2 $imageState;

    public AtomImageContent(ImageAppearance imageAppearance, s_2 modifier, Ratio ratio, Uri uri, boolean z, String str, Ya.o_2 placeholder, l0_2 imageState) {
        this.$appearance = imageAppearance;
        this.$this_CompositionLocalProvider = modifier;
        this.ratio = ratio;
        this.$uri = uri;
        this.$isLocal = z;
        this.$contentDescription = str;
        this.$placeholder = placeholder;
        this.$imageState = imageState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        v_2 subcomposeAsyncImageScope = (v_2) object;
        B0.m_2 composer = (B0.m_2) object2;
        int i = ((Number) object3).intValue();
        Za.l_2.e(subcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
        // The bits under 0xe describe the scope argument; when the caller left them at zero, 4 or
        // 2 is or-ed in according to the result of f on the scope. For example, i = 16 with f
        // false gives 18.
        if ((i & 0xe) == 0) {
            i |= ((t_2) composer).f(subcomposeAsyncImageScope) ? 4 : 2;
        }
        t_2 skippingComposer;
        // Q() replaces the body only when the masked value is exactly 18 and y() is true: i = 18
        // matches, while i = 20 (scope bit 4) masks to 16 and always draws.
        if ((i & 0x5b) == 18 && (skippingComposer = (t_2) composer).y()) {
            skippingComposer.Q();
        } else {
            // The state is taken from the scope's b.u0 through P4_2.c and read once per call, so
            // every branch below sees the same value.
            J4.h_2 state = (J4.h_2) P4_2.c(subcomposeAsyncImageScope.b.u0, null, composer, 8, 7).getValue();
            // Only the W/p pair runs here, which leaves the slot empty. Each W call in this method
            // is matched by one p(false) on the same path; keep them paired when moving branches.
            if (Za.l_2.a(state, J4.d_2.a)) {
                t_2 composerImpl = (t_2) composer;
                composerImpl.W(570745956);
                composerImpl.p(false);
            } else {
                boolean isFirstState = state instanceof J4.f_2;
                O0.p_2 companion = O0.p_2.X;
                ImageAppearance imageAppearance = this.$appearance;
                if (isFirstState) {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.W(513361722);
                    if ((Boolean) composerImpl.j(s0_2.a)) {
                        // Inspection mode: a labelled box of the image's size stands in for it.
                        composerImpl.W(513413182);
                        // The box colour is the appearance's no-image background colour, converted
                        // through G_2.c.
                        long j = G_2.c(imageAppearance.getNoImageBackgroundColor());
                        // Unlike the other paths, this chain starts from the captured modifier and
                        // takes its ratio from this.ratio, so the box can differ in size from the
                        // image drawn elsewhere.
                        s_2 d = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(this.$this_CompositionLocalProvider,
                                1.0F), this.ratio.getWidthRatio()), j, G_2.a);
                        L_2 measurePolicy = i0.s_2.d(O0.d_2.e0, false);
                        // From here to the last B0.b_2.y call a layout node is set up: the key
                        // hash, local map and materialized modifier are read first, then written
                        // into it. The key-hash write runs only when R is true or K() no longer
                        // equals the hash.
                        int currentCompositeKeyHash = Long.hashCode(composerImpl.S);
                        z0_2 currentCompositionLocalMap = composerImpl.l();
                        s_2 materializedSync = O0.a_2.d(composerImpl, d);
                        m1.j.R.getClass();
                        z_2 factory = m1.i_2.b;
                        composerImpl.a0();
                        if (composerImpl.R) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.k0();
                        }
                        B0.b_2.y(composerImpl, m1.i_2.e, measurePolicy);
                        B0.b_2.y(composerImpl, m1.i_2.d, currentCompositionLocalMap);
                        m1.h_2 setUpdate = m1.i_2.f;
                        if (composerImpl.R || !Za.l_2.a(composerImpl.K(), currentCompositeKeyHash)) {
                            X5.p_2.q(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setUpdate);
                        }
                        B0.b_2.y(composerImpl, m1.i_2.c, materializedSync);
                        // Draws the fixed label inside the box, in colour V0.q_2.g with size value
                        // 30.
                        D2_2.b("画像", null, V0.q_2.g, Z4_2.d(30), null, null, null, 0L, null, new I1.k_2(3),
                                0L, 0, false, 0, 0, null, null, composerImpl, 3462, 0, 130546);
                        // p(true) matches the a0() call that opened the node, and the following
                        // p(false) matches W(513413182).
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(514156035);
                        Ratio ratio2 = imageAppearance.getAspectRatio();
                        composerImpl.W(570775947);
                        Float aspectRatio;
                        // With AUTO, the ratio is worked out from the image state, URI, context
                        // and $isLocal, and it may come back null; any other appearance ratio
                        // supplies its width ratio directly.
                        if (Za.l_2.a(ratio2, Ratio.Companion.getAUTO())) {
                            J1.l_2 imageState = AtomImageKt._access$AtomImage$lambda$4(this.$imageState);
                            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                            boolean isLocal = this.$isLocal;
                            aspectRatio = AtomImageKt._access$calculatePlaceholderAspectRatio_gCN15gs(imageState, this.$uri, context, isLocal);
                        } else {
                            aspectRatio = imageAppearance.getAspectRatio().getWidthRatio();
                        }
                        composerImpl.p(false);
                        // A null ratio emits nothing, so this state then takes no space; otherwise
                        // i0.g_2.b gets a full-width modifier with that ratio.
                        if (aspectRatio != null) {
                            i0.g_2.b(composerImpl,
                                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(companion,
                                    1.0F), aspectRatio));
                        }
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                } else if (state instanceof J4.g_2) {
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.W(515082067);
                    // With AUTO, the full-width modifier goes through c_2.q and no ratio is fixed;
                    // otherwise the appearance's width ratio is applied, as in the J4.f_2 path.
                    s_2 imageModifier = Za.l_2.a(imageAppearance.getAspectRatio(), Ratio.Companion.getAUTO())
                            ? androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(companion,
                            1.0F))
                            : androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.c(companion,
                            1.0F), imageAppearance.getAspectRatio().getWidthRatio());
                    O0.g_2 composeAlignment = VerticalAlignmentExtKt.getComposeAlignment(imageAppearance.getVerticalAlignment());
                    // Only the scope bits of i, i & 0xe, are forwarded with the call.
                    J4.l_2.f(subcomposeAsyncImageScope, imageModifier, null, this.$contentDescription, composeAlignment, null, 0.0F, null, false, composerImpl, i & 0xe, 242);
                    composerImpl.p(false);
                } else {
                    // Any state class other than the four checked above reaches this throw, which
                    // is built by c8.a_2.h.
                    if (!(state instanceof J4.e_2)) {
                        throw c8.a_2.h(570746848, (t_2) composer, false);
                    }
                    t_2 composerImpl = (t_2) composer;
                    composerImpl.W(515708360);
                    String contentDescription = this.$contentDescription;
                    // The fallback gets the captured ratio and placeholder rather than the
                    // appearance's aspect ratio.
                    AtomImageKt.AtomImageFallback(subcomposeAsyncImageScope, this.$appearance, contentDescription, this.ratio, this.$placeholder, composerImpl, i & 0xe, 0);
                    composerImpl.p(false);
                }
            }
        }
        // Every path, including the skipped one, returns the same r_2.a value.
        return r_2.a;
    }
}
