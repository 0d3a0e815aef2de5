/*
 * Builds one horizontally scrolling block. invoke receives a composer and a flag int, and either
 * calls Q() or assembles a modifier chain and passes it, with scrollState and an item-content
 * function, to t4_2.b. The chain starts from c_2.c with 1.0f. W6_2.a then combines it with a value
 * read from pagerState, and top and bottom padding from the content follow. A position callback
 * comes last. Both callback objects are cached in the composer between calls, and only the item
 * function is rebuilt when its inputs change.
 */
package app.atom.carousel;

import B0.f0_2;
import B0.l0_2;
import B0.o1;

import app.ebook.reader.MultiActionLambda;
import app.ebook.reader.UiStateSetter;

import V6.W6_2;

import W6.t4_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

/**
 * Every value the body reads is set once in the constructor; the two l0_2 arguments become
 * lazyListState and pageState in that order.
 */
public final class HorizontalScrollComposable implements Ya.n_2 {
    public final HorizontalScrollBlockViewBlueprint.Content content;
    public final k0.w_2 scrollState;
    public final HorizontalScrollBlockViewBlueprint blueprint;
    public final Ya.p_2 onItemClick;
    public final o1 pagerState;
    public final l0_2 lazyListState;
    public final l0_2 pageState;

    public HorizontalScrollComposable(HorizontalScrollBlockViewBlueprint.Content content, k0.w_2 scrollState, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, Ya.p_2 onItemClick, o1 pagerState, l0_2 mutableState, l0_2 mutableState2) {
        this.content = content;
        this.scrollState = scrollState;
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.onItemClick = onItemClick;
        this.pagerState = pagerState;
        this.lazyListState = mutableState;
        this.pageState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.m_2 composer = (B0.m_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Q() replaces the body only when the flags masked with 11 equal 2 and y() returns true;
        // flags 2 or 6 both mask to 2, while flags 3 mask to 3 and always build the content.
        if ((intValue & 11) == 2 && ((B0.t_2) composer).y()) {
            ((B0.t_2) composer).Q();
        } else {
            O0.s_2 modifierA = W6_2.a(androidx.compose.foundation.layout.c_2.c(O0.p_2.X, 1.0f), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.pagerState));
            final HorizontalScrollBlockViewBlueprint.Content content = this.content;
            // Only the top and bottom slots get values, each converted from the content's padding
            // through Dp.getComposeDp_D9Ej5fM; the start and end slots stay at 0.0f.
            O0.s_2 modifierP = androidx.compose.foundation.layout.a_2.p(modifierA,
                    0.0f,
                    Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()),
                    0.0f,
                    Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);

            B0.t_2 composerImpl = (B0.t_2) composer;
            composerImpl.W(-2140221414);
            Object positionCallback = composerImpl.K();
            f0_2 empty = B0.l_2.a;
            // The position callback has no keys. It is created once, while the cached slot still
            // holds the empty sentinel, and wraps lazyListState with selector 2. Every later call
            // reuses it.
            if (positionCallback == empty) {
                positionCallback = new UiStateSetter(this.lazyListState, 2);
                composerImpl.h0(positionCallback);
            }
            Ya.k_2 onPositioned = (Ya.k_2) positionCallback;
            composerImpl.p(false);
            O0.s_2 modifierD = androidx.compose.ui.layout.a_2.d(modifierP, onPositioned);

            composerImpl.W(-2140216607);
            HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint = this.blueprint;
            Ya.p_2 itemClick = this.onItemClick;
            // The non-short-circuit | makes all three f() calls run every time; a true from any of
            // them, or an empty slot, builds a new MultiActionLambda that also captures pageState.
            boolean changed = composerImpl.f(content) | composerImpl.f(horizontalScrollBlockViewBlueprint) | composerImpl.f(itemClick);
            Object pageContent = composerImpl.K();
            if (changed || pageContent == empty) {
                pageContent = new MultiActionLambda(content, horizontalScrollBlockViewBlueprint, itemClick, this.pageState);
                composerImpl.h0(pageContent);
            }
            Ya.k_2 itemsContent = (Ya.k_2) pageContent;
            composerImpl.p(false);
            // modifierD, scrollState and itemsContent are the only values taken from this object;
            // the remaining arguments are nulls, false and the fixed trailing ints.
            t4_2.b(modifierD, this.scrollState, null, false, null, null, null, false, null,
                    itemsContent, composerImpl, 0, 508);
        }
        return Ja.r_2.a;
    }
}
