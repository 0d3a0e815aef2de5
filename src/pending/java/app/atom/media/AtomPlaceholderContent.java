/*
 * Serves two callbacks from one class, chosen by a kind fixed in the constructor. Kind 0 calls
 * AtomNoImage with modifier, colour, ratio and text; kind 1 calls LoadingIndicator with modifier,
 * brush, colour and size. The Object fields ratio and $text hold different types per kind and are
 * cast back in invoke, so each must be read with the cast that matches the constructor that set
 * it.
 */
package app.atom.media;

import Ja.r_2;

import O0.s_2;

import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

public final class AtomPlaceholderContent implements Ya.n_2 {
    /**
     * 0 and 1 are the only values the constructors set; the switch sends everything except 0 to
     * the LoadingIndicator branch.
     */
    public final int kind;
    public final s_2 $this_CompositionLocalProvider;
    public final long $color;
    public final Object ratio;
    public final Object $text;
    /**
     * Or-ed with 1 and passed through B0.b_2.B before each call, so for example 6 becomes 7;
     * $$default is passed on unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public AtomPlaceholderContent(s_2 modifier, long color, Ratio ratio, String str, int i, int i2) {
        this.kind = 0;
        this.$this_CompositionLocalProvider = modifier;
        this.$color = color;
        this.ratio = ratio;
        this.$text = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * Here ratio holds the brush and $text holds the LoadingIndicatorSize, both typed as Object.
     */
    public AtomPlaceholderContent(s_2 modifier, i5.o_2 indicatorBrush, long j, LoadingIndicatorSize loadingIndicatorSize, int i, int i2) {
        this.kind = 1;
        this.$this_CompositionLocalProvider = modifier;
        this.ratio = indicatorBrush;
        this.$color = j;
        this.$text = loadingIndicatorSize;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                {
                    B0.m_2 composer = (B0.m_2) object;
                    ((Integer) object2).intValue();
                    int $composableLambda$default = B0.b_2.B(this.$$changed | 1);
                    AtomNoImageKt.AtomNoImage_sW7UJKQ(this.$this_CompositionLocalProvider, this.$color, (Ratio) this.ratio, (String) this.$text, composer, $composableLambda$default, this.$$default);
                    return r_2.a;
                }
            default:
                {
                    B0.m_2 composer = (B0.m_2) object;
                    ((Integer) object2).intValue();
                    int $composableLambda$default2 = B0.b_2.B(this.$$changed | 1);
                    LoadingIndicatorKt.LoadingIndicator_cf5BqRc(this.$this_CompositionLocalProvider, (i5.o_2) this.ratio, this.$color, (LoadingIndicatorSize) this.$text, composer, $composableLambda$default2, this.$$default);
                    return r_2.a;
                }
        }
    }
}
