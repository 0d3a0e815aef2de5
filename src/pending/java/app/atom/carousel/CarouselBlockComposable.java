/*
 * Holds every argument of one CarouselKt.pagerLayout call and replays that call when invoked with
 * a composer. The same carousel layout can then be run again with unchanged inputs.
 */
package app.atom.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselBlockComposable implements Ya.n_2 {
    public final O0.s_2 modifier;
    public final n0.d_2 pagerState;
    public final float contentPadding;
    public final float pageSpacing;
    public final boolean enabled;
    public final Ya.k_2 onPageChanged;
    public final J0.c_2 content;
    /**
     * The change flags given with the first call. They are reused on each replay.
     */
    public final int changed;

    public CarouselBlockComposable(O0.s_2 modifier, n0.d_2 pagerState, float contentPadding, float pageSpacing, boolean enabled, Ya.k_2 onPageChanged, J0.c_2 content, int changed) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.pageSpacing = pageSpacing;
        this.enabled = enabled;
        this.onPageChanged = onPageChanged;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.m_2 composer = (B0.m_2) composerArg;
        // Sets the lowest bit of the stored flags before B0.b_2.B transforms them. The result is
        // passed to pagerLayout as its changed argument.
        int updatedChanged = B0.b_2.B(changed | 1);
        J0.c_2 content = this.content;
        CarouselKt.pagerLayout(modifier, pagerState, contentPadding, pageSpacing, enabled, onPageChanged, content, composer, updatedChanged);
        return Ja.r_2.a;
    }
}
