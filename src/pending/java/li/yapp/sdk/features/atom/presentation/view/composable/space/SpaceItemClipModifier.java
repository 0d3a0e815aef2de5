/*
 * Builds a composed modifier that keeps one remembered state value for each call site. That value
 * goes to both a layout callback and a draw-stage object holding the clip containers and the
 * provider.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import B0.f0_2;
import B0.l0_2;
import B0.m_2;
import B0.t_2;

import De.k0_2;

import G8.e_2;

import O0.s_2;

import U0.d_2;

import Ya.k_2;
import Ya.o_2;

import Za.l_2;

import java.util.List;

// Composed modifier that remembers the item's bounds and clips its drawing against the given containers.
public final class SpaceItemClipModifier implements o_2 {
    public final List clipContainers;
    public final AtomSpaceItemProvider provider;

    public SpaceItemClipModifier(List list, AtomSpaceItemProvider atomSpaceItemProvider) {
        this.clipContainers = list;
        this.provider = atomSpaceItemProvider;
    }

    @Override // Ya.o_2
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        s_2 modifier = (s_2) modifierArg;
        m_2 composer = (m_2) composerArg;
        ((Number) changedArg).intValue();
        l_2.e(modifier, "$this$composed");
        t_2 composerImpl = (t_2) composer;
        composerImpl.W(-2064166101);
        composerImpl.W(1062326249);
        Object rememberedBounds = composerImpl.K();
        f0_2 composerEmptyMarker = B0.l_2.a;
        // The state is created from d_2.e only while the slot is empty. Later passes reuse it,
        // even though AtomSpaceItemProvider makes a new SpaceItemClipModifier on every
        // composition.
        if (rememberedBounds == composerEmptyMarker) {
            rememberedBounds = B0.b_2.u(d_2.e);
            composerImpl.h0(rememberedBounds);
        }
        l0_2 mutableState = (l0_2) rememberedBounds;
        Object rememberedCallback = e_2.g(1062328087, composerImpl, false);
        if (rememberedCallback == composerEmptyMarker) {
            rememberedCallback = new k0_2(mutableState, 8);
            composerImpl.h0(rememberedCallback);
        }
        k_2 oneArgFunction = (k_2) rememberedCallback;
        composerImpl.p(false);
        // k0_2 and De.a_2 receive the same mutableState, which links the layout callback to the
        // draw call. layout a_2.e wraps the incoming modifier first, and draw a_2.c wraps that
        // result.
        s_2 clippedModifier = androidx.compose.ui.draw.a_2.c(androidx.compose.ui.layout.a_2.e(modifier, oneArgFunction), new De.a_2(this.clipContainers, this.provider, mutableState, 12));
        composerImpl.p(false);
        return clippedModifier;
    }
}
