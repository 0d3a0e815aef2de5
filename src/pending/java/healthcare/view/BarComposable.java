/*
 * Composable wrapper that calls BarKt.Bar_kKq0p4A with the modifier, selection flag, sizes and
 * colours captured at construction. The Composer comes from the first argument; the integer second
 * argument is unboxed and not used.
 */
package healthcare.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import B0.b_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.healthcare.presentation.view.composable.BarKt;

public final class BarComposable implements Function2 {
    public final long $backgroundColor;
    public final long $barColor;
    public final float $barWidth;
    public final int $changed;
    public final float $cornerRadius;
    public final Modifier $modifier;
    public final boolean $selected;

    public BarComposable(Modifier modifier, boolean z, float f, float f2, long j, long j2, int i) {
        this.$modifier = modifier;
        this.$selected = z;
        this.$barWidth = f;
        this.$cornerRadius = f2;
        this.$barColor = j;
        this.$backgroundColor = j2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        boolean z = this.$selected;
        // The captured $changed has its lowest bit set before b_2.B receives it, so a captured 6
        // goes in as 7.
        BarKt.Bar_kKq0p4A(modifier, z, this.$barWidth, this.$cornerRadius, this.$barColor, this.$backgroundColor, composer, b_2.B(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
