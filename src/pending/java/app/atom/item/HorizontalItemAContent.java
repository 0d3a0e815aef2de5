/*
 * Supplies the two halves of a horizontal item from a HorizontalItemAViewBlueprint as two-argument
 * callbacks. Kind 0 draws the blueprint's image, and any other kind draws its text.
 */
package app.atom.item;

import B0.t_2;

import Ja.r_2;

import O0.p_2;
import O0.s_2;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class HorizontalItemAContent implements Ya.n_2 {
    // 0: the image, otherwise: the text.
    public final int kind;
    public final HorizontalItemAViewBlueprint blueprint;

    public HorizontalItemAContent(HorizontalItemAViewBlueprint blueprint, int kind) {
        this.kind = kind;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                B0.m_2 composer = (B0.m_2) object;
                int n = ((Number) object2).intValue();
                // Q() runs instead of drawing only when n & 0xB is 2 and y() is true. For example,
                // n = 3 masks to 3, so the image is drawn.
                if ((n & 0xB) == 2 && ((t_2) composer).y()) {
                    ((t_2) composer).Q();
                } else {
                    s_2 modifier = androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f);
                    // getImage() is called twice without a null check, so the blueprint must
                    // return a non-null image. The image margin is passed to AtomImage rather than
                    // applied to the modifier.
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
            s_2 modifier = androidx.compose.foundation.layout.c_2.c(p_2.X, 1.0f);
            // Unlike the image, the text margin is applied to the modifier through padding.
            AtomTextKt.AtomText(ModifierExtKt.padding(modifier, this.blueprint.getTextViewMargin()), this.blueprint.getTextAppearance(), this.blueprint.getText(), composer, 0, 0);
        }
        return r_2.a;
    }
}
