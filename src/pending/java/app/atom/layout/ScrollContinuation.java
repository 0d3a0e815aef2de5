/*
 * Resume frame for MainSpaceState.scroll, with fields that can hold values across a suspension.
 * Each resume stores the result, sets the sign bit of label, and re-enters scroll with null
 * arguments and this frame.
 */
package app.atom.layout;

import Ya.n_2;

import a0.o0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

public final class ScrollContinuation extends Pa.c_2 {
    public n_2 scrollCallback;
    public Object result;
    public final MainSpaceState owner;
    public int label;
    public o0_2 scrollScope;
    public MainSpaceState scrollState;

    public ScrollContinuation(MainSpaceState mainSpaceState, Na.c_2 continuation) {
        super(continuation);
        this.owner = mainSpaceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
