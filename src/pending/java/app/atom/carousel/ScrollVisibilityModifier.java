/*
 * Extends a modifier so that it reports when its element becomes mostly visible in the enclosing
 * scrollable container. Each branch remembers a visibility state that starts false and reads the
 * container state from its composition local. It then attaches a ScrollVisibilityCallback built
 * from that state and the given callback. Mode 0 creates the height-only callback, and any other
 * mode creates the callback that checks height and width.
 */
package app.atom.carousel;

import B0.l0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

public final class ScrollVisibilityModifier implements Ya.o_2 {
    /**
     * Picks which ScrollVisibilityCallback mode is attached: 0 passes mode 0, any other value
     * passes mode 1.
     */
    public final int mode;
    public final Ya.k_2 onVisibilityChanged;

    public ScrollVisibilityModifier(int mode, Ya.k_2 onVisibilityChanged) {
        this.mode = mode;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    O0.s_2 composed = (O0.s_2) receiver;
                    B0.m_2 composer = (B0.m_2) composerArg;
                    ((Number) changedArg).intValue();
                    B0.t_2 impl = (B0.t_2) composer;
                    impl.W(1881053346);
                    impl.W(-498841672);
                    Object rememberedVisible = impl.K();
                    // The false state is created only when the slot holds the empty marker, so the
                    // last reported visibility survives recomposition. Without it, the callback
                    // would compare against a fresh false each time.
                    if (rememberedVisible == B0.l_2.a) {
                        rememberedVisible = B0.b_2.u(Boolean.FALSE);
                        impl.h0(rememberedVisible);
                    }
                    l0_2 visibleState = (l0_2) rememberedVisible;
                    impl.p(false);
                    AtomScrollableContainerState state = (AtomScrollableContainerState) impl.j(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
                    // The callback is created anew on each pass, but it receives the remembered
                    // visibleState, so changes are still judged against the last result.
                    O0.s_2 result = androidx.compose.ui.layout.a_2.d(composed, new ScrollVisibilityCallback(state, onVisibilityChanged, visibleState, 0));
                    impl.p(false);
                    return result;
                }
            default:
                {
                    O0.s_2 composed = (O0.s_2) receiver;
                    B0.m_2 composer = (B0.m_2) composerArg;
                    ((Number) changedArg).intValue();
                    B0.t_2 impl = (B0.t_2) composer;
                    impl.W(171827303);
                    impl.W(-2126092692);
                    Object rememberedVisible = impl.K();
                    // Same remembering step as in mode 0, under different group keys. The two
                    // modes therefore keep separate slots.
                    if (rememberedVisible == B0.l_2.a) {
                        rememberedVisible = B0.b_2.u(Boolean.FALSE);
                        impl.h0(rememberedVisible);
                    }
                    l0_2 visibleState = (l0_2) rememberedVisible;
                    impl.p(false);
                    AtomScrollableContainerState state = (AtomScrollableContainerState) impl.j(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
                    // Passes mode 1, so the attached callback requires 70 percent of both height
                    // and width to be inside the container.
                    O0.s_2 result = androidx.compose.ui.layout.a_2.d(composed, new ScrollVisibilityCallback(state, onVisibilityChanged, visibleState, 1));
                    impl.p(false);
                    return result;
                }
        }
    }
}
