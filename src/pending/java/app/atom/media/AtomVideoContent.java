/*
 * Forwards one captured set of video inputs to AtomVideoPlayer whenever invoke runs with a
 * composer: the modifier, appearance, URI, play flags, colours and content. The second argument is
 * only null-checked through getClass, which throws if it is null.
 */
package app.atom.media;

import B0.H0_2;

import Ja.r_2;

import O0.s_2;

import android.net.Uri;

import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

public final class AtomVideoContent implements Ya.n_2 {
    public final s_2 $modifier;
    public final ImageAppearance $appearance;
    public final Uri $uri;
    public final boolean $autoPlay;
    public final boolean $looping;
    public final boolean $showControls;
    public final J0.c_2 $colors;
    public final H0_2 $content;
    /**
     * Read only in invoke, where 1 is or-ed in before B0.b_2.B, so for example 4 becomes 5.
     */
    public final int $loading;

    public AtomVideoContent(s_2 modifier, ImageAppearance imageAppearance, Uri uri, boolean z, boolean z2, boolean z3, J0.c_2 colors,
            H0_2 content, int i) {
        this.$modifier = modifier;
        this.$appearance = imageAppearance;
        this.$uri = uri;
        this.$autoPlay = z;
        this.$looping = z2;
        this.$showControls = z3;
        this.$colors = colors;
        this.$content = content;
        this.$loading = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        B0.m_2 $composer = (B0.m_2) object;
        ((Integer) object2).getClass();
        int $composableLambda$default = B0.b_2.B(this.$loading | 1);
        J0.c_2 colors = this.$colors;
        H0_2 content = this.$content;
        AtomVideoKt.AtomVideoPlayer(this.$modifier, this.$appearance, this.$uri, this.$autoPlay, this.$looping, this.$showControls, colors, content, $composer, $composableLambda$default);
        return r_2.a;
    }
}
