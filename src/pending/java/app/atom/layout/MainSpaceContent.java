/*
 * Two-argument callback that calls MainSpaceKt.MainSpace again with everything captured at
 * construction. It passes the composer it receives and a flag value derived from changedFlags.
 */
package app.atom.layout;

import B0.m_2;

import Ja.r_2;

import O0.s_2;

import Ya.n_2;
import Ya.p_2;

import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class MainSpaceContent implements n_2 {
    public final s_2 modifier;
    public final MainSpaceState state;
    public final MainSpaceViewBlueprint blueprint;
    public final p_2 header;
    public final p_2 footer;
    public final p_2 background;
    public final Ya.k_2 scrollHandler;
    /**
     * These are the caller's change-flag bits, stored as they were given.
     */
    public final int changedFlags;

    public MainSpaceContent(s_2 modifier, MainSpaceState mainSpaceState, MainSpaceViewBlueprint mainSpaceViewBlueprint, p_2 header, p_2 footer, p_2 background, Ya.k_2 scrollHandler, int changedFlags) {
        this.modifier = modifier;
        this.state = mainSpaceState;
        this.blueprint = mainSpaceViewBlueprint;
        this.header = header;
        this.footer = footer;
        this.background = background;
        this.scrollHandler = scrollHandler;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        ((Integer) obj2).intValue();
        // The value handed to B0.b_2.B always has bit 0 set. For example, flags 6 become 7 and
        // flags 7 stay 7.
        MainSpaceKt.MainSpace(this.modifier, this.state, this.blueprint, this.header, this.footer, this.background, this.scrollHandler, composer, B0.b_2.B(this.changedFlags | 1));
        return r_2.a;
    }
}
