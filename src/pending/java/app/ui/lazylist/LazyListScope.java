/*
 * Collects item intervals through a builder block that runs inside the constructor, storing each
 * interval's count together with its key, type and content.
 */
package app.ui.lazylist;

import li.yapp.sdk.features.ebook.domain.entity.PageListContentType;

import Ya.Function1;

import m0.H_2;

public final class LazyListScope extends H_2 {
    public final B5.o_2 intervals = new B5.o_2(14, (byte) 0);

    public LazyListScope(final Function1 function1) {
        // Runs after the field initializer, so intervals already exists when the block adds to it.
        function1.invoke(this);
    }

    public static void itemContent(LazyListScope lazyListScope, int count, Function1 contentType, J0.c_2 content, int mask) {
        // Bit 4 of mask swaps the given contentType for LazyHolder.INSTANCE; the key is always
        // null here.
        if ((mask & 4) != 0) {
            contentType = LazyHolder.INSTANCE;
        }
        lazyListScope.addInterval(count, null, contentType, content);
    }

    public static void item(LazyListScope lazyListScope, PageListContentType contentType, Ya.o_2 content, int mask) {
        if ((mask & 2) != 0) {
            contentType = null;
        }
        // Throws NullPointerException for a null scope before any work.
        lazyListScope.getClass();
        lazyListScope.addInterval(1, null, new B1.f_2(contentType, 22), new J0.c_2(new F1.c_2(content, 3), -1010194746, true));
    }

    @Override
    public final B5.o_2 k() {
        return this.intervals;
    }

    public final void addInterval(int count, Function1 key, Function1 contentType, J0.c_2 content) {
        this.intervals.c(count, new LazyListKeyTypePair(key, contentType, content));
    }
}
