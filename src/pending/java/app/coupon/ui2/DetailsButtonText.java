/*
 * Shared Function3 that null-checks its receiver and passes the StringResourcesKt.b result for
 * R.string.mycoupon_button_details to TextKt2.b. Unlike the plain text functions, it also sets a
 * color from coupon_default_text_color, DpKt2.d(13) and TextStyleDefaults.Z.
 */
package app.coupon.ui2;

import app.callables.Composer;
import app.callables.ComposerImpl;

import app.util.ColorResources;
import app.util.DpKt2;
import app.util.StringResourcesKt;

import font.TextStyleDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;

import ui.animation.TextKt2;

public final class DetailsButtonText implements Function3 {
    public static final DetailsButtonText INSTANCE = new DetailsButtonText();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        if ((((Number) $changed).intValue() & 81) == 16 && ((ComposerImpl) $composer).y()) {
            ((ComposerImpl) $composer).Q();
        } else {
            String detailsText = StringResourcesKt.b((Composer) $composer, R.string.mycoupon_button_details);
            // This call fills the third, fourth and sixth arguments, and its trailing ints are
            // 199680, 0 and 131026 instead of the 0, 0 and 131070 used where those arguments stay
            // null or zero.
            TextKt2.b(detailsText, null, ColorResources.b((Composer) $composer, R.color.coupon_default_text_color), DpKt2.d(13), null, TextStyleDefaults.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) $composer, 199680, 0, 131026);
        }
        return Unit.INSTANCE;
    }
}
