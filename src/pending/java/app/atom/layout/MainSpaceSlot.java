/*
 * Slot body for a box scope that lays out a main space's groups. After null-checking the receiver,
 * it either calls Q() and stops, or calls MainSpaceKt.MainSpaceContents. That call gets a fill
 * modifier, the captured state, the blueprint's groups and padding, and the captured header,
 * footer, background and scroll handler.
 */
package app.atom.layout;

import B0.m_2;
import B0.t_2;

import Ja.r_2;

import Ya.o_2;
import Ya.p_2;

import i0.w_2;

import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import Za.l_2;

import androidx.compose.foundation.layout.FillElement;

public final class MainSpaceSlot implements o_2 {
    public final MainSpaceState state;
    public final MainSpaceViewBlueprint blueprint;
    public final p_2 header;
    public final p_2 footer;
    public final p_2 background;
    public final Ya.k_2 scrollHandler;

    public MainSpaceSlot(MainSpaceState state, MainSpaceViewBlueprint blueprint, p_2 header,
                         p_2 footer, p_2 background, Ya.k_2 scrollHandler) {
        this.state = state;
        this.blueprint = blueprint;
        this.header = header;
        this.footer = footer;
        this.background = background;
        this.scrollHandler = scrollHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        w_2 boxScope = (w_2) obj;
        m_2 composer = (m_2) obj2;
        int intValue = ((Number) obj3).intValue();
        l_2.e(boxScope, "$this$AtomContainer");
        // Masking with 81 and comparing to 16 tests bit 4 alone among bits 0, 4 and 6. When the
        // test passes and y() is true, Q() runs and MainSpaceContents is skipped.
        if ((intValue & 81) == 16) {
            t_2 composerImpl = (t_2) composer;
            if (composerImpl.y()) {
                composerImpl.Q();
                return r_2.a;
            }
        }
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        // Groups and padding are read from the blueprint on each invocation rather than cached at
        // construction.
        MainSpaceKt.MainSpaceContents(fillElement, state, MainSpaceSlot.this.blueprint.getGroups(), MainSpaceSlot.this.blueprint.getPadding(), header, footer, background, scrollHandler, composer, 518);
        return r_2.a;
    }
}
