/*
 * Adapts either of two scroll states to one scroll-info interface, chosen by $r8$classId: 0 treats
 * scrollState as a SuspendingAction list state, and any other value treats it as an n0.d_2 pager
 * state; a mismatched state throws ClassCastException on first use. Each method reads viewport
 * size, position, padding or direction from that state, and d scrolls it to an index.
 */
package app.ui.lazylist;

import ui.compose.U0_2;
import ui.compose.r0_2;

import m0.e0_2;
import m0.h0_2;

import n0.J_2;
import app.pager.scroll.N_2;

import Ja.Unit;

import Oa.CoroutineSingletons;

public final class LazyListScrollInfo implements e0_2 {
    public final int $r8$classId;
    public final boolean reverseLayout;
    public final U0_2 scrollState;

    public LazyListScrollInfo(U0_2 scrollState, boolean reverseLayout, int classId) {
        this.$r8$classId = classId;
        this.scrollState = scrollState;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final int a() {
        switch (this.$r8$classId) {
            case 0:
                {
                    SuspendingAction state = (SuspendingAction) this.scrollState;
                    // Main-axis viewport size unpacked from a long: the low 32 bits for a vertical
                    // list, the high 32 bits otherwise.
                    return (int) (state.getLayoutInfo().orientation == r0_2.Vertical
                            ? state.getLayoutInfo().getViewportSize() & 4294967295L
                            : state.getLayoutInfo().getViewportSize() >> 32);
                }
            default:
                {
                    // Reads orientation and viewport from pagerState.f(), with the same packing
                    // rule as the list branch.
                    J_2 pagerState = (n0.d_2) this.scrollState;
                    return (int) (pagerState.f().e == r0_2.Vertical
                            ? pagerState.f().e() & 4294967295L
                            : pagerState.f().e() >> 32);
                }
        }
    }

    @Override
    public final float b() {
        switch (this.$r8$classId) {
            case 0:
                {
                    // Approximate scroll position: first visible index weighted by 500 plus its offset.
                    SuspendingAction state = (SuspendingAction) this.scrollState;
                    // E.g. index 3 with offset 120 gives 3 * 500 + 120 = 1620.
                    return state.scrollPosition.index.d() * 500 + state.scrollPosition.scrollOffset.d();
                }
            default:
                return wa.b_2.a((n0.d_2) this.scrollState);
        }
    }

    @Override
    public final int c() {
        switch (this.$r8$classId) {
            case 0:
                {
                    SuspendingAction state = (SuspendingAction) this.scrollState;
                    // Negated start offset plus after-content padding, e.g. a start offset of -40
                    // and padding of 16 give 56.
                    return -state.getLayoutInfo().viewportStartOffset + state.getLayoutInfo().afterContentPadding;
                }
            default:
                {
                    J_2 pagerState = (n0.d_2) this.scrollState;
                    return -pagerState.f().f + pagerState.f().d;
                }
        }
    }

    @Override
    public final Object d(int index, h0_2 continuation) {
        Object unit = Unit.INSTANCE;
        U0_2 scrollState = this.scrollState;
        switch (this.$r8$classId) {
            case 0:
                {
                    I5.b_2 saver = SuspendingAction.SAVER;
                    Object result = ((SuspendingAction) scrollState).scrollToItem(index, 0, continuation);
                    // The suspension marker is passed through so the caller suspends too; on
                    // completion the method yields Unit instead of the scroll result.
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            default:
                {
                    Object result = ((n0.d_2) scrollState).n(index, 0.0f, continuation);
                    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
        }
    }

    @Override
    public final float e() {
        switch (this.$r8$classId) {
            case 0:
                {
                    SuspendingAction state = (SuspendingAction) this.scrollState;
                    int index = state.scrollPosition.index.d();
                    int offset = state.scrollPosition.scrollOffset.d();
                    // Same position as b, plus 100 while the list can still scroll forward, e.g.
                    // 1620 becomes 1720; once it cannot, it equals b.
                    return state.getCanScrollForward() ? (float) (index * 500 + offset) + 100 : index * 500 + offset;
                }
            default:
                {
                    n0.d_2 pagerState = (n0.d_2) this.scrollState;
                    return N_2.a(pagerState.f(), pagerState.g());
                }
        }
    }

    @Override
    public final u1.b_2 f() {
        switch (this.$r8$classId) {
            case 0:
                // Fixed pairs for the list: (-1, 1) when reversed, (1, -1) otherwise.
                return this.reverseLayout ? new u1.b_2(-1, 1) : new u1.b_2(1, -1);
            default:
                {
                    boolean reverse = this.reverseLayout;
                    n0.d_2 pagerState = (n0.d_2) this.scrollState;
                    // For the pager, pagerState.g() replaces one component: the second when not
                    // reversed, the first when reversed.
                    return reverse ? new u1.b_2(pagerState.g(), 1) : new u1.b_2(1, pagerState.g());
                }
        }
    }
}
