/*
 * Replays one call of the bar composable. invoke takes a Composer and an Integer that it reads but
 * discards, then calls BarKt.Bar_vnfonhU with every captured value, the composer and recomputed
 * change flags.
 */
package app.healthcare.ui;

import functions.Function2;

import lang.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare.BarKt;

import app.callables.Composer;
import app.callables.ComposerKt;

import app.concurrent2.Modifier;

public final class BarComposable implements Function2 {
    public final Modifier $modifier;
    public final float $progress;
    public final float $height;
    public final float $borderWidth;
    public final long $progressColor;
    public final long $backgroundColor;
    public final long $borderColor;
    public final int $changed;
    public final int $changed1;

    /**
     * All nine values are stored as given. The two trailing ints are change flags, not drawing
     * data.
     */
    public BarComposable(Modifier modifier, float progress, float height, float borderWidth, long progressColor, long backgroundColor, long borderColor, int changed, int changed1) {
        this.$modifier = modifier;
        this.$progress = progress;
        this.$height = height;
        this.$borderWidth = borderWidth;
        this.$progressColor = progressColor;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set before ComposerKt.updateChangedFlags, while $changed1 is forwarded as
        // stored, so only the first flag word is adjusted.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
        BarKt.Bar_vnfonhU(this.$modifier, this.$progress, this.$height, this.$borderWidth, this.$progressColor, this.$backgroundColor, this.$borderColor, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
