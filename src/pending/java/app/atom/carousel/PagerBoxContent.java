/*
 * Body of a constraints box that prepares a pager. It reads a MutableState from K(), building one
 * with B0.b_2.u and passing it to h0 when K() returns the marker B0.l_2.a. It also reads the
 * ambient AtomScrollableContainerState, and from the pager state, that ambient value and the
 * mutable state it derives a State. The value of that State is provided as the new
 * LocalAtomScrollableContainerState around a PagerContent body, which receives the same mutable
 * state, so PagerContent and the derived State share it.
 */
package app.atom.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt$Pager$1$atomScrollableContainerState$2$1$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

public final class PagerBoxContent implements Function3 {
    public final J0.c_2 $pageContent;
    public final Function1 $pageModifier;
    public final n0.d_2 $pagerState;
    public final Modifier $modifier;
    public final float $pageFraction;
    public final float $contentFraction;
    public final boolean $userScrollEnabled;

    public PagerBoxContent(final n0.d_2 state,
                           final Modifier modifier,
                           final float pageFraction,
                           final float contentFraction,
                           final J0.c_2 pageContent,
                           final Function1 pageModifier,
                           final boolean userScrollEnabled) {
        this.$pagerState = state;
        this.$modifier = modifier;
        this.$pageFraction = pageFraction;
        this.$contentFraction = contentFraction;
        this.$pageContent = pageContent;
        this.$pageModifier = pageModifier;
        this.$userScrollEnabled = userScrollEnabled;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        final i0.y boxWithConstraintsScope = (i0.y) scope;
        final Composer $composer = (Composer) composer;
        final int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller left the scope bits unset, f(scope) decides between 4 and 2. The body is
        // then skipped only if dirty & 0x5B equals 0x12 and y() returns true.
        final int dirty = ($changed & 0xE) == 0x0 ? ($changed | (((B0.t_2) $composer).f(boxWithConstraintsScope) ? 4 : 2)) : $changed;
        if ((dirty & 0x5B) != 0x12 || !((B0.t_2) $composer).y()) {
            final B0.t_2 composerImpl = (B0.t_2) $composer;
            composerImpl.W(-1614606256);
            Object rememberedValue = composerImpl.K();
            final B0.f0_2 empty = B0.l_2.a;
            // The state is built only when K() returns the marker; otherwise the earlier
            // MutableState is reused.
            if (rememberedValue == empty) {
                rememberedValue = B0.b_2.u(U0.d_2.e);
                composerImpl.h0(rememberedValue);
            }
            final MutableState mutableState = (MutableState) rememberedValue;
            composerImpl.p(false);
            final AtomScrollableContainerState atomScrollableContainerState = (AtomScrollableContainerState) composerImpl.j(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
            final U0.d_2 value = (U0.d_2) mutableState.getValue();
            composerImpl.W(-1614601125);
            // The derived State is rebuilt when f reports a change in the mutable state's current
            // value, or when K() returns the marker.
            final boolean valueChanged = composerImpl.f(value);
            Object rememberedValue2 = composerImpl.K();
            if (valueChanged || rememberedValue2 == empty) {
                // B0.n_2 receives the pager state, the ambient container state and the mutable
                // state, with selector 5.
                rememberedValue2 = B0.b_2.q(new B0.n_2(this.$pagerState, atomScrollableContainerState, mutableState, 5));
                composerImpl.h0(rememberedValue2);
            }
            final State state = (State) rememberedValue2;
            composerImpl.p(false);
            // The State's value is cast to the CarouselKt Pager container-state type, so the State
            // built above must yield that type.
            final B0.D0_2 providedValue = AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState().a((CarouselKt$Pager$1$atomScrollableContainerState$2$1$1) state.getValue());
            // PagerContent takes pageFraction as its contentFraction and contentFraction as its
            // itemFraction, following its constructor order. Swapping these changes the padding
            // and the spacing.
            B0.b_2.a(providedValue, J0.d_2.e(-168411796, new PagerContent($pagerState,
                    $modifier,
                    boxWithConstraintsScope,
                    $pageFraction,
                    $contentFraction,
                    mutableState, $pageContent,
                    $pageModifier,
                    $userScrollEnabled), composerImpl), composerImpl, 56);
        }
        else {
            ((B0.t_2) $composer).Q();
        }
        return Unit.INSTANCE;
    }
}
