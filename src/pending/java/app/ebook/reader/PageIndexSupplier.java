/*
 * Supplier over a LazyListState with two modes: variant 0 returns a Pair of a value read through
 * the state's nested holder and a field of the object returned by b(), and any other variant
 * returns only the first value.
 */
package app.ebook.reader;

import kotlin.Pair;
import functions.Function0;
import lazylist.LazyListState;

public final class PageIndexSupplier implements Function0 {
    public final int variant;
    public final LazyListState owner;

    public PageIndexSupplier(LazyListState lazyListState, int i3) {
        this.variant = i3;
        this.owner = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                LazyListState lazyListState = this.owner;
                return new Pair(lazyListState.d.c.d(), lazyListState.b().k);
            default:
                return this.owner.d.c.d();
        }
    }
}
