/*
 * Replays a call to HistoryKt.History with the stored values. invoke uses only the composer from
 * its first argument and ignores the second.
 */
package app.coupon.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.HistoryAppearance;
import li.yapp.sdk.features.coupon2.presentation.view.composable.HistoryKt;

public final class HistoryComposable implements Function2 {

    public final O0.s_2 modifier;

    public final HistoryAppearance appearance;

    public final String primaryText;

    public final String secondaryText;

    public final String tertiaryText;

    public final x1.g_2 primaryDisplayText;

    public final x1.g_2 secondaryDisplayText;

    public final boolean enabled;

    /**
     * Passed on only after bit 0 is set by changed | 1 and the result is run through B0.b_2.B.
     */
    public final int changed;

    /**
     * Passed to History unchanged, unlike changed.
     */
    public final int defaults;

    public HistoryComposable(O0.s_2 modifier, HistoryAppearance historyAppearance, String str, String str2, String str3, x1.g_2 primaryDisplayText, x1.g_2 secondaryDisplayText, boolean z, int i, int i2) {
        this.modifier = modifier;
        this.appearance = historyAppearance;
        this.primaryText = str;
        this.secondaryText = str2;
        this.tertiaryText = str3;
        this.primaryDisplayText = primaryDisplayText;
        this.secondaryDisplayText = secondaryDisplayText;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        int iB = B0.b_2.B(this.changed | 1);
        // The argument order must match History: modifier and appearance, the three strings, the
        // two display texts, then enabled, the composer and both flag values.
        HistoryKt.History(this.modifier, this.appearance, this.primaryText, this.secondaryText, this.tertiaryText, this.primaryDisplayText, this.secondaryDisplayText, this.enabled, composer, iB, this.defaults);
        return Unit.INSTANCE;
    }
}
