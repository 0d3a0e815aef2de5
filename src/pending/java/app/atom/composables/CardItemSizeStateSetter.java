/*
 * Turns a measured size into a stored height: invoke takes the low 32 bits of the packed size,
 * converts them with density.N, and writes the result into sizeState in the way selected by
 * variant.
 */
package app.atom.composables;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainerKt;

public final class CardItemSizeStateSetter implements Ya.k_2 {
    public final int variant;
    public final J1.c_2 density;
    public final B0.l0_2 sizeState;

    public CardItemSizeStateSetter(J1.c_2 density, B0.l0_2 sizeState, int variant) {
        this.variant = variant;
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p1) {
        // The low 32 bits of the packed size hold the height.
        int height = (int) (((J1.l_2) p1).a & 4294967295L);
        float heightDp = this.density.N(height);
        switch (this.variant) {
            case 0:
                this.sizeState.setValue(new J1.f_2(heightDp));
                return Ja.r_2.a;
            case 1:
                this.sizeState.setValue(new J1.f_2(heightDp));
                return Ja.r_2.a;
            // Any variant other than 0 or 1, such as the 2 used by CardItemOuterAccessoryLayout,
            // goes through lambda$8.
            default:
                CardItemTextContainerKt._access$CardItemTextContainer$lambda$8(this.sizeState, heightDp);
                return Ja.r_2.a;
        }
    }
}
