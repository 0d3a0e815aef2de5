/*
 * Builds a horizontal row for a point card's QR code item that shows the point unit text, an 8 dp
 * gap and the point value text, as a composable lambda invoked with a composer and a changed-flags
 * int. Both strings, the row alignment and the fonts come from the pointText field, while the
 * row's padding comes from the qrCode item's own point text margin. The texts take their color,
 * style and weight from the text font; only the unit text's size comes from the unit-text font.
 */
package app.pointcard.compose;

import B0.I_2;
import B0.m_2;
import B0.t_2;
import B0.z0_2;

import I1.k_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import V0.G_2;

import Ya.n_2;

import Za.l_2;

import i0.g0_2;
import i0.i0_2;

import m1.i_2;
import m1.z_2;

import x1.L_2;

import ui.animation.D2_2;

import androidx.compose.foundation.layout.WithAlignmentLineElement;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.Sp;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.FontExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class PointCardComposable implements n_2 {
    /**
     * Read only for the row padding.
     */
    public final PointCardBlockViewBlueprint.Item.QRCode $qrCode;
    /**
     * Supplies both strings, the alignment and every font setting used below.
     */
    public final PointCardBlockViewBlueprint.PointText $pointText;

    public PointCardComposable(PointCardBlockViewBlueprint.Item.QRCode qRCode, PointCardBlockViewBlueprint.PointText pointText) {
        this.$qrCode = qRCode;
        this.$pointText = pointText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2) {
            t_2 composerImpl = (t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        p_2 modifierCompanion = p_2.X;
        s_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
        s_2 wrapped = androidx.compose.foundation.layout.c_2.q(fillWidth);
        // The margin passes through reverseHorizontal before it becomes padding, and the alignment
        // below passes through reverse, so both are applied in that altered form.
        s_2 rowModifier = ModifierExtKt.padding(wrapped, this.$qrCode.getPointText().getAppearance().getMargin().reverseHorizontal());
        final PointCardBlockViewBlueprint.PointText pointText = this.$pointText;
        // This arrangement decides where the unit text, the gap and the value text sit within the
        // row.
        i0_2 rowMeasurePolicy = g0_2.a(HorizontalAlignmentExtKt.getComposeArrangementHorizontal(pointText.getAppearance().getAlignment().reverse()), O0.d_2.j0, composer, 0);
        int compoundKeyHash = B0.b_2.r(composer);
        t_2 composerImpl2 = (t_2) composer;
        z0_2 localMap = composerImpl2.l();
        s_2 materializedModifier = O0.a_2.d(composer, rowModifier);
        z_2 constructor = i_2.b;
        // Emit the row node: create it while inserting, otherwise reuse the existing one
        composerImpl2.a0();
        if (composerImpl2.R) {
            composerImpl2.k(constructor);
        } else {
            composerImpl2.k0();
        }
        B0.b_2.y(composer, i_2.e, rowMeasurePolicy);
        B0.b_2.y(composer, i_2.d, localMap);
        m1.h_2 setUpdate = i_2.f;
        // The key hash is written again only while inserting or when the stored value differs from
        // the current compoundKeyHash.
        if (composerImpl2.R || !l_2.a(composerImpl2.K(), Integer.valueOf(compoundKeyHash))) {
            X5.p_2.q(compoundKeyHash, composerImpl2, compoundKeyHash, setUpdate);
        }
        B0.b_2.y(composer, i_2.c, materializedModifier);
        s_2 unitTextModifier = androidx.compose.foundation.layout.c_2.r(modifierCompanion).then(new WithAlignmentLineElement(k1.c_2.b));
        String pointUnitText = pointText.getPointUnitText();
        long colorCompose = G_2.c(pointText.getAppearance().getText().getFont().getColor());
        // Unlike color, style and weight, which come from the text font, the unit text's size
        // comes from the unit-text font.
        long composeSp_XSAIIZE = Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getUnitText().getFont().getSize_Y_1eIUA());
        int fontStyle = FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont());
        B1.n_2 fontWeight = FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont());
        I_2 compositionLocal = D2_2.a;
        L_2 unitTextStyle = L_2.a((L_2) composerImpl2.j(compositionLocal), 0L, 0L, null, null, 0L, 4, 0L, null, null, 16711679);
        D2_2.b(pointUnitText, unitTextModifier, colorCompose, composeSp_XSAIIZE, new B1.l_2(fontStyle), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitTextStyle, composer, 0, 0, 65472);
        // The 8 is a fixed dp amount and does not depend on the blueprint's appearance.
        i0.g_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifierCompanion, Dp.getComposeDp_D9Ej5fM(DpKt.getDp(8))));
        s_2 pointTextModifier = androidx.compose.foundation.layout.c_2.t(modifierCompanion).then(new WithAlignmentLineElement(k1.c_2.b));
        String pointValueText = pointText.getPointText();
        long colorCompose2 = G_2.c(pointText.getAppearance().getText().getFont().getColor());
        long composeSp_XSAIIZE2 = Sp.getComposeSp_XSAIIZE(pointText.getAppearance().getText().getFont().getSize_Y_1eIUA());
        int fontStyle2 = FontExtKt.getFontStyle(pointText.getAppearance().getText().getFont());
        B1.n_2 fontWeight2 = FontExtKt.getFontWeight(pointText.getAppearance().getText().getFont());
        // Built with the same arguments as the unit text's style, so both texts start from the
        // same base style.
        L_2 pointTextStyle = L_2.a((L_2) composerImpl2.j(compositionLocal), 0L, 0L, null, null, 0L, 4, 0L, null, null, 16711679);
        // This call differs from the unit text's call in its extra k_2(6) argument and its final
        // mask, and its size comes from the text font.
        D2_2.b(pointValueText, pointTextModifier, colorCompose2, composeSp_XSAIIZE2, new B1.l_2(fontStyle2), fontWeight2, null, 0L, null, new k_2(6), 0L, 0, false, 0, 0, null, pointTextStyle, composer, 0, 0, 64960);
        composerImpl2.p(true);
        return r_2.a;
    }
}
