/*
 * Body lambda for an AtomContainer around a horizontal scroll block, mirroring
 * CarouselContentLambda for the scroll blueprint types. It draws
 * HorizontalScrollKt.InnerHorizontalScroll with the captured blueprint, content and slot, unless
 * the flag test and y() allow a skip via Q.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

public final class HorizontalScrollContentLambda implements Function3 {
    public final HorizontalScrollBlockViewBlueprint $blueprint;
    public final HorizontalScrollBlockViewBlueprint.Content $content;
    public final Function4 $contentSlot;

    public HorizontalScrollContentLambda(HorizontalScrollBlockViewBlueprint blueprint, HorizontalScrollBlockViewBlueprint.Content content, Function4 contentSlot) {
        this.$blueprint = blueprint;
        this.$content = content;
        this.$contentSlot = contentSlot;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        i0.w_2 $this$AtomContainer = (i0.w_2) scope;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // The container scope must be non-null, but it is not passed on.
        Intrinsics.checkNotNullParameter($this$AtomContainer, "$this$AtomContainer");
        // Example: flags of 16 give 16 & 81 = 16, so the body is skipped if y() is also true.
        // Flags of 17 give 17 & 81 = 17, so the body always runs.
        if (($changed & 81) != 16 || !((B0.t_2) $composer).y()) {
            HorizontalScrollKt.InnerHorizontalScroll($blueprint, $content, $contentSlot, $composer, 0);
        } else {
            ((B0.t_2) $composer).Q();
        }

        return Unit.INSTANCE;
    }
}
