/*
 * Renders one carousel block item as a composable body that takes the item, a composer and change
 * flags, and it picks one of three branches. If the content is null, it passes a modifier sized
 * from the width or from the blueprint's item width hint to i0.g_2.b. If the content has no items,
 * it passes a modifier to i0.g_2.b without any width or ratio. If the content has items, it draws
 * AtomContainer styled from the blueprint, with a CarouselContentLambda as its body. When the flag
 * test allows it, the whole body is replaced by a call to Q.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

public final class CarouselBlockContent implements Function3 {
    public final CarouselBlockViewBlueprint $blueprint;
    public final Function4 $contentSlot;
    /**
     * Used only in the null-content branch; a value of zero or less selects the aspect ratio
     * instead of a fixed width.
     */
    public final float $width;

    public CarouselBlockContent(float width, CarouselBlockViewBlueprint blueprint, Function4 contentSlot) {
        this.$width = width;
        this.$blueprint = blueprint;
        this.$contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object item, Object composer, Object changed) {
        CarouselBlockViewBlueprint.Content content = (CarouselBlockViewBlueprint.Content) item;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // These bits are zero when the caller gave no change information for the item. In that
        // case f(content) is asked and 4 or 2 is ORed into the flags before the test below.
        int contentFlags = $changed & 14;
        // The body is skipped only when the adjusted flags masked with 91 equal 18 and y() returns
        // true; otherwise one of the three branches runs.
        if (((contentFlags == 0 ? (((B0.t_2) $composer).f(content) ? 4 : 2) | $changed : $changed) & 91) != 18 || !((B0.t_2) $composer).y()) {
            Modifier modifier = Modifier.Companion;
            CarouselBlockViewBlueprint blueprint = $blueprint;
            if (content == null) {
                B0.t_2 composerImpl = (B0.t_2) $composer;
                composerImpl.W(1338282621);
                modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // Example: with width 0 and an item width hint of 0.5, the ratio branch below gets
                // 1 / 0.5 = 2.0; with width 120, the fixed-width branch gets 120.
                float width = $width;
                // a fixed width when one is given, otherwise an aspect ratio derived from the item width hint
                modifier = modifier.then(Float.compare(width, 0) > 0 ? androidx.compose.foundation.layout.c_2.d(Modifier.Companion, width) : androidx.compose.foundation.layout.a_2.d(Modifier.Companion, 1.0F / blueprint.getItemWidthFractionHint()));
                i0.g_2.b(composerImpl, modifier);
                composerImpl.p(false);
            } else if (content.getItems().isEmpty()) {
                B0.t_2 composerImpl = (B0.t_2) $composer;
                composerImpl.W(1338798771);
                modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                // In the empty-items branch, the modifier only goes through c_2.c and c_2.q, so
                // neither the stored width nor the hint affects the result.
                i0.g_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier));
                composerImpl.p(false);
            } else {
                B0.t_2 composerImpl = (B0.t_2) $composer;
                composerImpl.W(1339032170);
                modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                Function4 contentSlot = $contentSlot;
                // The container body captures this same blueprint, content and slot, so
                // InnerCarousel draws exactly the item checked above.
                J0.c_2 containerContent = J0.d_2.e(-968268794, new CarouselContentLambda(blueprint, content, contentSlot), composerImpl);
                // Background, border, margin, corner radius and elevation all come from the
                // blueprint. Alignment is fixed to Top, and RectDp.EMPTY fills the slot after the
                // margin.
                AtomContainerKt.AtomContainer_7gO6vI0(modifier, null, blueprint.getBackground(), VerticalAlignment.Top, blueprint.getBorder(), blueprint.getMargin(), RectDp.Companion.getEMPTY(), blueprint.getCornerRadius_La96OBg(), blueprint.getElevation_La96OBg(), null, null, containerContent, composerImpl, 1575942, 48, 1538);
                composerImpl.p(false);
            }
        } else {
            ((B0.t_2) $composer).Q();
        }

        return Unit.INSTANCE;
    }
}
