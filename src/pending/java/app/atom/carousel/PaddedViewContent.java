/*
 * Wraps a content slot so that each blueprint it draws gets extra top and bottom padding. It
 * builds dirty flags for the blueprint and modifier, and when it does not skip, it pads the
 * incoming modifier with the two stored Dp values. It then forwards the blueprint, the padded
 * modifier and the blueprint's flag bits to the wrapped slot.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class PaddedViewContent implements Function4 {
    public final float $bottomPadding;
    public final Function4 $contentSlot;
    public final float $topPadding;

    public PaddedViewContent(Function4 contentSlot, float topPadding, float bottomPadding) {
        this.$contentSlot = contentSlot;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object blueprintObject, Object modifierObject, Object composer, Object changed) {
        ViewBlueprint blueprint = (ViewBlueprint) blueprintObject;
        Modifier modifier = (Modifier) modifierObject;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        int dirty = $changed;
        // Only when the caller left the blueprint bits unset is f(blueprint) asked, adding 4 or 2.
        // The modifier bits get the same treatment below, adding 32 or 16.
        if (($changed & 14) == 0) {
            dirty = $changed | (((B0.t_2) $composer).f(blueprint) ? 4 : 2);
        }

        if (($changed & 112) == 0) {
            dirty |= ((B0.t_2) $composer).f(modifier) ? 32 : 16;
        }

        // A skip needs dirty & 731 to equal 146 and y() to return true; otherwise the padding is
        // applied and the slot is called.
        if ((dirty & 731) != 146 || !((B0.t_2) $composer).y()) {
            // Start and end are passed as 0, and only the top and bottom values come from the
            // fields, converted through Dp.getComposeDp.
            modifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0F, Dp.getComposeDp_D9Ej5fM($topPadding), 0.0F, Dp.getComposeDp_D9Ej5fM($bottomPadding), 5);
            Function4 function4 = $contentSlot;
            // Only dirty & 14 is forwarded. The modifier bits described the incoming modifier, not
            // the padded one passed on.
            function4.invoke(blueprint, modifier, $composer, dirty & 14);
        } else {
            ((B0.t_2) $composer).Q();
        }

        return Unit.INSTANCE;
    }
}
