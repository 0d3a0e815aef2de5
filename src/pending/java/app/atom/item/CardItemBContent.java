/*
 * Draws a two-text card item from a CardItemBViewBlueprint, with kind choosing between two levels
 * of one callback class. Any kind other than 0 receives a w_2 receiver. It hands the blueprint's
 * image, text position, overlay color, padding and both accessory lists to CardItemTextContainer,
 * together with a new kind-0 instance as content. Kind 0, given a B_2 receiver, draws text1 and
 * then text2, each padded by its own margin. No state is kept beyond the shared blueprint.
 */
package app.atom.item;

import B0.t_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import i0.B_2;
import i0.w_2;

import java.util.List;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.domain.entity.element.Image;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemBContent implements Ya.o_2 {
    // 0: texts inside the container, otherwise: the card container itself.
    public final int kind;
    public final CardItemBViewBlueprint blueprint;

    public CardItemBContent(CardItemBViewBlueprint blueprint, int kind) {
        this.kind = kind;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                B_2 columnScope = (B_2) object;
                B0.m_2 composer = (B0.m_2) object2;
                int n = ((Number) object3).intValue();
                Za.l_2.e(columnScope, "$this$CardItemTextContainer");
                // A skip through Q() needs the masked flags to be exactly 16 and y() to be true.
                // Otherwise both texts are drawn.
                if ((n & 0x51) == 16 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                } else {
                    p_2 companion = p_2.X;
                    s_2 modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(companion, 1.0f));
                    AtomTextKt.AtomText(ModifierExtKt.padding(modifier, this.blueprint.getTextView1Margin()), this.blueprint.getText1Appearance(), this.blueprint.getText1(), composer, 0, 0);
                    // This is drawn after text1, so text2 is emitted second. Its modifier chain is
                    // built the same way as text1's but padded by textView2Margin.
                    AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(companion, 1.0f)), this.blueprint.getTextView2Margin()), this.blueprint.getText2Appearance(), this.blueprint.getText2(), composer, 0, 0);
                }
                return r_2.a;
            }
        }
        w_2 boxScope = (w_2) object;
        B0.m_2 composer = (B0.m_2) object2;
        int n = ((Number) object3).intValue();
        Za.l_2.e(boxScope, "$this$AtomContainer");
        // When bits 2, 4 and 8 are all clear, f(boxScope) decides: 4 when true, 2 when false. For
        // example, n = 8 is left as it is.
        if ((n & 14) == 0) {
            n |= ((t_2) composer).f(boxScope) ? 4 : 2;
        }
        if ((n & 91) == 18 && ((t_2) composer).y()) {
            ((t_2) composer).Q();
        } else {
            s_2 modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
            // Values are read into locals in CardItemTextContainer's argument order. The exception
            // is text accessories, which are read inline at the call.
            Image image = this.blueprint.getImage();
            ImageAppearance imageAppearance = this.blueprint.getImageAppearance();
            VerticalAlignment textPosition = this.blueprint.getTextPosition();
            OverlayColor overlayColor = this.blueprint.getOverlayColor();
            RectDp padding = this.blueprint.getPadding();
            List<Accessory<AccessoryAppearance.Position.Outer>> contentsAccessories = this.blueprint.getContentsAccessories();
            // By precedence the last flag is 0x39000230 | (n & 14), so with n = 2 it is
            // 0x39000232. The kind-0 instance wraps the same blueprint.
            CardItemTextContainerKt.CardItemTextContainer(boxScope, modifier, image, imageAppearance, textPosition, overlayColor, padding, this.blueprint.getTextAccessories(), contentsAccessories, J0.d_2.e(-974646686, new CardItemBContent(this.blueprint, 0), composer), composer, 0x39000230 | n & 14);
        }
        return r_2.a;
    }
}
