/*
 * Draws a card item from a CardItemAViewBlueprint using one callback class at two levels, chosen
 * by kind. The outer level receives a w_2 receiver. It calls CardItemTextContainer with the
 * blueprint's image, text position, overlay, padding and accessories, and passes a fresh kind-0
 * instance as its content argument. When that instance runs on case 0 with a B_2 receiver, it
 * draws the blueprint's one text.
 */
package app.atom.item;

import B0.t_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import i0.B_2;
import i0.w_2;

import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemAContent implements Ya.o_2 {
    // 0: text inside the container, otherwise: the card container itself.
    public final int kind;
    public final CardItemAViewBlueprint blueprint;

    public CardItemAContent(CardItemAViewBlueprint blueprint, int kind) {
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
                // Q() replaces drawing only when the masked flags equal 16 and y() is true. For
                // example, n = 17 masks to 17, so the text is drawn.
                if ((n & 0x51) == 16 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                } else {
                    s_2 modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
                    AtomTextKt.AtomText(ModifierExtKt.padding(modifier, this.blueprint.getTextViewMargin()), this.blueprint.getTextAppearance(), this.blueprint.getText(), composer, 0, 0);
                }
                return r_2.a;
            }
        }
        w_2 boxScope = (w_2) object;
        B0.m_2 composer = (B0.m_2) object2;
        int n = ((Number) object3).intValue();
        Za.l_2.e(boxScope, "$this$AtomContainer");
        // When n carries none of bits 2, 4 or 8, f(boxScope) decides: it sets 4 if true and 2 if
        // false. For example, n = 0 becomes 4 or 2.
        if ((n & 14) == 0) {
            n |= ((t_2) composer).f(boxScope) ? 4 : 2;
        }
        if ((n & 91) == 18 && ((t_2) composer).y()) {
            ((t_2) composer).Q();
        } else {
            s_2 modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f));
            // Java precedence makes the last flag 0x39000230 | (n & 14), so only the low bits
            // settled above are forwarded. For example, n = 4 gives 0x39000234.
            CardItemTextContainerKt.CardItemTextContainer(boxScope, modifier, this.blueprint.getImage(), this.blueprint.getImageAppearance(), this.blueprint.getTextPosition(), this.blueprint.getOverlayColor(), this.blueprint.getPadding(), this.blueprint.getTextAccessories(), this.blueprint.getContentsAccessories(), J0.d_2.e(-1130422365, new CardItemAContent(this.blueprint, 0), composer), composer, 0x39000230 | n & 14);
        }
        return r_2.a;
    }
}
