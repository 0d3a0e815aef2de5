/*
 * Replays HistoryKt.LabelText with the stored appearance, label, text and color. It uses the
 * composer from the first argument and flags taken from changed with bit 0 set.
 */
package app.coupon.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.coupon2.presentation.entity.HistoryAppearance;
import li.yapp.sdk.features.coupon2.presentation.view.composable.HistoryKt;

public final class HistoryContent implements Function2 {

    public final HistoryAppearance appearance;

    public final String label;

    public final x1.g_2 text;

    public final long color;

    public final int changed;

    public HistoryContent(HistoryAppearance historyAppearance, String str, x1.g_2 text, long j, int i) {
        this.appearance = historyAppearance;
        this.label = str;
        this.text = text;
        this.color = j;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        // For example, changed 0 becomes 1 and 6 becomes 7 before B0.b_2.B.
        int iB = B0.b_2.B(this.changed | 1);
        HistoryKt.LabelText(this.appearance, this.label, this.text, this.color, composer, iB);
        return Unit.INSTANCE;
    }
}
