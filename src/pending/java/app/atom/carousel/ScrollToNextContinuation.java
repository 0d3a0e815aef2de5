/*
 * Continuation object for PagerScroller.animateScrollToNext: it keeps the resume result and a
 * label, and on resumption calls that method again with itself.
 */
package app.atom.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.PagerScroller;

public final class ScrollToNextContinuation extends Pa.c_2 {
    public PagerScroller savedScroller;
    public Object result;
    public int label;
    public final PagerScroller scroller;

    public ScrollToNextContinuation(PagerScroller pagerScroller, Na.c_2 continuation) {
        super(continuation);
        this.scroller = pagerScroller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower bits, before the scroller method
        // receives this object again.
        this.label |= Integer.MIN_VALUE;
        return this.scroller.animateScrollToNext(this);
    }
}
