/*
 * Draws one page of the pager. It maps the page index through the page modifier function and
 * builds a base modifier from c_2.c and c_2.q. When user scrolling is enabled, it adds a layer
 * block built by CarouselFunction for that page and pager state, reusing that block across passes.
 * The mapped value and the modifier then go to the page content with flags of 0.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PagerItemContent implements Function4 {
    public final n0.d_2 $pagerState;
    public final boolean $userScrollEnabled;
    public final J0.c_2 $pageContent;
    public final Function1 $pageModifier;

    public PagerItemContent(final J0.c_2 $pageContent, final Function1 $pageModifier, final boolean $userScrollEnabled, final n0.d_2 $pagerState) {
        this.$pageContent = $pageContent;
        this.$pageModifier = $pageModifier;
        this.$userScrollEnabled = $userScrollEnabled;
        this.$pagerState = $pagerState;
    }

    @Override
    public final Object invoke(final Object scope, final Object pageObject, final Object composer, final Object changedObject) {
        final n0.A_2 pagerScope = (n0.A_2) scope;
        final int page = ((Number) pageObject).intValue();
        final Composer $composer = (Composer) composer;
        final int $changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // The result of the page modifier function becomes the first argument to pageContent, not
        // part of the modifier.
        final Object invoke = this.$pageModifier.invoke(page);
        final B0.t_2 composerImpl = (B0.t_2) $composer;
        composerImpl.W(-475763676);
        Modifier modifier = androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, 1.0f));
        composerImpl.W(-475762648);
        // With user scrolling disabled, the base modifier is used unchanged and no
        // CarouselFunction is built.
        if (this.$userScrollEnabled) {
            composerImpl.W(-2035310723);
            final n0.d_2 pagerState = this.$pagerState;
            final boolean stateChanged = composerImpl.f(pagerState);
            // Example: page bits of 0 give 0 ^ 48 = 48 > 32, so d(page) decides. Bits of 32 make
            // the second test true, and bits of 16 make neither true. A pager state change
            // reported by f also forces a rebuild.
            final boolean invalid = ((($changed & 0x70) ^ 0x30) > 32 && composerImpl.d(page) || ($changed & 0x30) == 32) | stateChanged;
            Object value = composerImpl.K();
            if (invalid || value == B0.l_2.a) {
                // The block captures both the pager state and this page index with selector 1, so
                // it must be rebuilt when either one changes.
                value = new CarouselFunction(pagerState, page, 1);
                composerImpl.h0(value);
            }
            final Function1 layerBlock = (Function1) value;
            composerImpl.p(false);
            modifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
        }
        composerImpl.p(false);
        composerImpl.p(false);
        this.$pageContent.invoke(invoke, modifier, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
