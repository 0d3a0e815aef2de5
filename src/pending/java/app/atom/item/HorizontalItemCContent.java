/*
 * Supplies the two halves of a horizontal item from a HorizontalItemCViewBlueprint. Kind 0 draws
 * the blueprint's image, and every other kind builds one layout node holding three texts. That
 * branch reads n2 and a modifier from the composer, opens the node, configures it, emits text1,
 * text2 and text3 inside it, and ends with p(true). Nothing but the blueprint is shared between
 * the kinds.
 */
package app.atom.item;

import B0.t_2;
import B0.z0_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import i0.A_2;
import i0.z_2;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class HorizontalItemCContent implements Ya.n_2 {
    // 0: the image, otherwise: the column of texts.
    public final int kind;
    public final HorizontalItemCViewBlueprint blueprint;

    public HorizontalItemCContent(HorizontalItemCViewBlueprint blueprint, int kind) {
        this.kind = kind;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                B0.m_2 composer = (B0.m_2) object;
                int n = ((Number) object2).intValue();
                // Q() replaces drawing only when n & 0xB is exactly 2 and y() is true. For
                // example, n = 10 masks to 10, so the image is drawn.
                if ((n & 0xB) == 2 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                } else {
                    s_2 modifier = androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f);
                    // The image getter is called twice with no null check, so a blueprint without
                    // an image throws NullPointerException here.
                    AtomImageKt.AtomImage(modifier, this.blueprint.getImage().getUri(), this.blueprint.getImage().getContentDescription(), this.blueprint.getImageAppearance(), this.blueprint.getImageViewMargin(), false, null, composer, 70, 96);
                }
                return r_2.a;
            }
        }
        B0.m_2 composer = (B0.m_2) object;
        int n = ((Number) object2).intValue();
        if ((n & 0xB) == 2 && ((t_2) composer).y()) {
            ((t_2) composer).Q();
        } else {
            p_2 companion = p_2.X;
            s_2 modifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            // Inlined column layout node: measure policy, locals, modifier, then children.
            A_2 measurePolicy = z_2.a(i0.n_2.c, O0.d_2.m0, composer, 0);
            int n2 = B0.b_2.r(composer);
            t_2 composerImpl = (t_2) composer;
            z0_2 compositionLocalMap = composerImpl.l();
            s_2 modifier2 = O0.a_2.d(composer, modifier);
            m1.j.R.getClass();
            m1.z_2 factory = m1.i_2.b;
            composerImpl.a0();
            // When R is set, k(factory) runs; otherwise k0() runs. The same settings are applied
            // afterwards either way.
            if (composerImpl.R) {
                composerImpl.k(factory);
            } else {
                composerImpl.k0();
            }
            B0.b_2.y(composer, m1.i_2.e, measurePolicy);
            B0.b_2.y(composer, m1.i_2.d, compositionLocalMap);
            m1.h_2 setUpdate = m1.i_2.f;
            // X5.p_2.q runs with n2 only if R is set or K() no longer equals n2.
            if (composerImpl.R || !Za.l_2.a(composerImpl.K(), n2)) {
                X5.p_2.q(n2, composerImpl, n2, setUpdate);
            }
            B0.b_2.y(composer, m1.i_2.c, modifier2);
            s_2 textModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
            // The three texts must stay before p(true) to be emitted inside the node. Each uses
            // its own margin, appearance and text, in the order 1, 2, 3.
            AtomTextKt.AtomText(ModifierExtKt.padding(textModifier, this.blueprint.getTextView1Margin()), this.blueprint.getText1Appearance(), this.blueprint.getText1(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), this.blueprint.getTextView2Margin()), this.blueprint.getText2Appearance(), this.blueprint.getText2(), composer, 0, 0);
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), this.blueprint.getTextView3Margin()), this.blueprint.getText3Appearance(), this.blueprint.getText3(), composer, 0, 0);
            composerImpl.p(true);
        }
        return r_2.a;
    }
}
