/*
 * Bundles one interval's key provider, content-type provider and content.
 */
package app.ui.lazylist;

import Ya.Function1;

public final class LazyListKeyTypePair implements m0.r_2 {
    public final Function1 keyProvider;
    public final J0.c_2 item;
    public final Function1 typeProvider;

    /**
     * Parameter order (key, type, item) differs from the field order; getKey and getType return
     * the first two as given.
     */
    public LazyListKeyTypePair(Function1 keyProvider, Function1 typeProvider, J0.c_2 item) {
        this.keyProvider = keyProvider;
        this.typeProvider = typeProvider;
        this.item = item;
    }

    @Override
    public final Function1 getKey() {
        return this.keyProvider;
    }

    @Override
    public final Function1 getType() {
        return this.typeProvider;
    }
}
