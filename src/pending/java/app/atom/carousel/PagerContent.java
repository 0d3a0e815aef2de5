/*
 * Builds the pager call inside the constraints box scope. From boxScope.c() it derives an alpha of
 * 1 or 0, padding values from (1 - contentFraction) * c / 2, and a page spacing of c *
 * itemFraction. It attaches a PagerItemSetter on the shared page state through layout.a_2.d,
 * reusing the setter across passes. Each page is drawn by a PagerItemContent, and all of it goes
 * to fb.H_2.a.
 */
package app.atom.carousel;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.atom.state.PagerItemSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContent implements Function2 {
    public final MutableState $pageState$delegate;
    public final float $contentFraction;
    public final Function1 $pageModifier;
    public final i0.y $this_BoxWithConstraints;
    public final n0.d_2 $pagerState;
    public final Modifier $modifier;
    public final float $itemFraction;
    public final J0.c_2 $pageContent;
    public final boolean $userScrollEnabled;

    public PagerContent(final n0.d_2 pagerState, final Modifier $modifier, final i0.y $this_BoxWithConstraints, final float $contentFraction,
                        final float $itemFraction, final MutableState $pageState$delegate, final J0.c_2 $pageContent,
                        final Function1 $pageModifier, final boolean $userScrollEnabled) {
        this.$pagerState = pagerState;
        this.$modifier = $modifier;
        this.$this_BoxWithConstraints = $this_BoxWithConstraints;
        this.$contentFraction = $contentFraction;
        this.$itemFraction = $itemFraction;
        this.$pageState$delegate = $pageState$delegate;
        this.$pageContent = $pageContent;
        this.$pageModifier = $pageModifier;
        this.$userScrollEnabled = $userScrollEnabled;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        // The body is skipped only when changed & 0xB equals 2 and y() returns true.
        if ((((Number) changed).intValue() & 0xB) == 2 && ((B0.t_2) composer).y()) {
            ((B0.t_2) composer).Q();
        }
        else {
            final B0.t_2 $composer = (B0.t_2) composer;
            // The pager state is the key for U, which is paired with the p(false) at the end of
            // this branch.
            $composer.U(-1972118467, $pagerState);
            final i0.y boxScope = this.$this_BoxWithConstraints;
            final float zero = 0.0f;

            // the pager is only drawn once the box has a positive size
            final float alpha = (Float.compare(boxScope.c(), zero) > 0) ? 1.0F : 0.0F;
            final Modifier visibleModifier = V6.W6_2.a(this.$modifier, alpha);
            $composer.W(-1972114563);
            Object sizeCallback = $composer.K();
            // The setter is built once with selector 1 on the shared page state; later passes get
            // it back from K().
            if (sizeCallback == B0.l_2.a) {
                sizeCallback = new PagerItemSetter(this.$pageState$delegate, 1);
                $composer.h0(sizeCallback);
            }
            final Function1 onSize = (Function1) sizeCallback;
            $composer.p(false);

            final Modifier pagerModifier = androidx.compose.ui.layout.a_2.d(visibleModifier, onSize);
            final float n5 = $contentFraction;
            // Example: c = 300 and contentFraction 0.8 give 240 > 0, so n0.j.a is used. If c is 0,
            // n0.k_2(1) is used.
            final n0.l_2 pageSize = Float.compare(boxScope.c() * n5, zero) > 0 ? n0.j.a : new n0.k_2(1);
            // Example: c = 300 and contentFraction 0.8 give (1 - 0.8) * 300 / 2 = 30 for the
            // second argument; a contentFraction of 1 gives 0.
            final i0.c0_2 paddingValues = androidx.compose.foundation.layout.a_2.a(2, (1 - n5) * boxScope.c() / 2, 0.0F);
            // Example: c = 300 and itemFraction 0.05 give a spacing of 15.
            final float pageSpacing = boxScope.c() * this.$itemFraction;
            final J0.c_2 composableLambda = J0.d_2.e(-1134669478, new PagerItemContent($pageContent,
                    $pageModifier,
                    $userScrollEnabled, this.$pagerState), $composer);
            fb.H_2.a(this.$pagerState, pagerModifier, paddingValues, pageSize, 0, pageSpacing, null, null,
                    false, false, null,
                    null, null, null, composableLambda, $composer, 0, 24576, 16336);
            $composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
