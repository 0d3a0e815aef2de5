/*
 * Shared Function3 that null-checks its receiver and passes the StringResourcesKt.b result for
 * R.string.mycoupon_history_header to TextKt2.b. The other arguments are a modifier from
 * layout.c_2.c(ModifierCompanion.X, 1.0f), the history_text_color resource, DpKt2.d(14),
 * TextStyleDefaults.Y and a TextIndentSpec built from 3.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.concurrent2.Modifier;
import app.concurrent2.ModifierCompanion;

import app.util.ColorResources;
import app.util.DpKt2;
import app.util.StringResourcesKt;

import font.TextStyleDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;

import style.TextIndentSpec;

import ui.animation.TextKt2;

public final class HistoryHeaderItem implements Function3 {
    public static final HistoryHeaderItem INSTANCE = new HistoryHeaderItem();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        if ((((Number) $changed).intValue() & 81) == 16 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            Modifier fillWidthModifier = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.X, 1.0f);
            String headerText = StringResourcesKt.b((Composer) $composer, R.string.mycoupon_history_header);
            TextStyleDefaults textStyleDefaults = TextStyleDefaults.Y;
            // A new TextIndentSpec(3) is created each time this branch runs. The style is
            // TextStyleDefaults.Y here, whereas the button and history badge text use
            // TextStyleDefaults.Z.
            TextKt2.b(headerText, fillWidthModifier, ColorResources.b((Composer) $composer, R.color.history_text_color), DpKt2.d(14), null, textStyleDefaults, null, 0L, null, new TextIndentSpec(3), 0L, 0, false, 0, 0, null, null, (Composer) $composer, 199728, 0, 130512);
        }
        return Unit.INSTANCE;
    }
}
