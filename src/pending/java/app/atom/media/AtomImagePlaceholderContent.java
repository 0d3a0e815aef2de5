/*
 * Draws a box over the captured modifier, first passed through the box scope's b, and fills it
 * with the appearance's no-image background colour. It adds the ic_atom_video_no_image drawable
 * inside the box only when $hasImage is false. The node setup follows the same order as the other
 * boxes in this package: measure policy, then locals, then modifier, and only then the content.
 */
package app.atom.media;

import B0.t_2;
import B0.z0_2;

import Ja.r_2;

import O0.s_2;

import V0.G_2;

import V6.n0_2;

import W6.K_2;

import i0.w_2;

import k1.L_2;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;

import m1.z_2;

public final class AtomImagePlaceholderContent implements Ya.o_2 {
    public final s_2 $this_CompositionLocalProvider;
    public final ImageAppearance $appearance;
    /**
     * False adds the drawable; true leaves only the coloured box.
     */
    public final boolean $hasImage;

    public AtomImagePlaceholderContent(s_2 modifier, ImageAppearance imageAppearance, boolean z) {
        this.$this_CompositionLocalProvider = modifier;
        this.$appearance = imageAppearance;
        this.$hasImage = z;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        w_2 boxScope = (w_2) object;
        B0.m_2 composer = (B0.m_2) object2;
        int i = ((Number) object3).intValue();
        Za.l_2.e(boxScope, "$this$AtomImage");
        t_2 skippingComposer;
        // This is the same flag test as in the image callback, folded into one expression. With i
        // = 16 and f false, i becomes 18 and the body is skipped if y() holds; with f true it
        // becomes 20 and always draws.
        if ((((i & 0xe) == 0 ? i | (((t_2) composer).f(boxScope) ? 4 : 2) : i) & 0x5b) == 18
                && (skippingComposer = (t_2) composer).y()) {
            skippingComposer.Q();
        } else {
            // The captured modifier is passed to boxScope.b before the colour is applied on top.
            s_2 $this$AtomImagePlaceholder_u24lambda_u248 = androidx.compose.foundation.a_2.b(boxScope.b(this.$this_CompositionLocalProvider),
                    G_2.c(this.$appearance.getNoImageBackgroundColor()), G_2.a);
            L_2 measurePolicy = i0.s_2.d(O0.d_2.e0, false);
            int currentCompositeKeyHash = B0.b_2.r(composer);
            t_2 composerImpl = (t_2) composer;
            z0_2 currentCompositionLocalMap = composerImpl.l();
            s_2 materializedSync = O0.a_2.d(composer, $this$AtomImagePlaceholder_u24lambda_u248);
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
            // The key-hash write runs only when R is true or K() differs from the hash read above.
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), currentCompositeKeyHash)) {
                X5.p_2.q(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setUpdate);
            }
            B0.b_2.y(composer, m1.i_2.c, materializedSync);
            // This W/p pair brackets the optional drawable on both outcomes.
            composerImpl.W(428048702);
            if (!this.$hasImage) {
                K_2.a(n0_2.f(R.drawable.ic_atom_video_no_image, composer, 0), null, null, null, k1.i_2.d, 0.0F, null, composer,
                        24632, 108);
            }
            composerImpl.p(false);
            // p(true) matches the a0() call above and comes after the box's content.
            composerImpl.p(true);
        }
        return r_2.a;
    }
}
