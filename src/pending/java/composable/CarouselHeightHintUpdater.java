/*
 * Receives a size value and records it as a height hint in AtomScreenState, keyed by the
 * blueprint's id. blockType 0 casts the blueprint to CarouselBlockViewBlueprint and writes to the
 * carousel hint map. Any other value casts to HorizontalScrollBlockViewBlueprint and writes to the
 * horizontal scroll map.
 */
package composable;

import J1.l_2;

import Ja.r_2;

import Ya.k_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState;

public final class CarouselHeightHintUpdater implements k_2 {
    public final ViewBlueprint blueprint;
    public final J1.c_2 density;
    public final AtomScreenState screenState;
    public final int blockType;

    public CarouselHeightHintUpdater(AtomScreenState atomScreenState, ViewBlueprint viewBlueprint, J1.c_2 density, int blockType) {
        this.blockType = blockType;
        this.screenState = atomScreenState;
        this.blueprint = viewBlueprint;
        this.density = density;
    }

    @Override
    public final Object invoke(Object p) {
        int blockType = this.blockType;
        l_2 size = (l_2) p;
        switch (blockType) {
            case 0:
                // Only the low 32 bits of size.a are kept, then converted through density.N and
                // wrapped in J1.f_2; for example, an a of 0x0000006400000096 passes 150 (0x96).
                this.screenState.getCarouselBlockHeightHints().put(((CarouselBlockViewBlueprint) this.blueprint).getId(), new J1.f_2(this.density.N((int) (size.a & 4294967295L))));
                return r_2.a;
            default:
                this.screenState.getHorizontalScrollBlockHeightHints().put(((HorizontalScrollBlockViewBlueprint) this.blueprint).getId(), new J1.f_2(this.density.N((int) (size.a & 4294967295L))));
                return r_2.a;
        }
    }
}
