/*
 * Exposes the intervals of a LazyListScope to the lazy layout: keys, content types and item count
 * are resolved by index, and each item is composed under its key together with the state's pinned
 * items.
 */
package app.ui.lazylist;

import Za.Intrinsics;

import m0.H_2;
import m0.K_2;

public final class LazyListItemsProvider implements K_2 {
    public final SuspendingAction state;
    public final LazyListScope scope;
    public final androidx.compose.foundation.lazy.a_2 itemScope;
    public final B5.o_2 keyedMap;

    public LazyListItemsProvider(SuspendingAction suspendingAction, LazyListScope lazyListScope,
            androidx.compose.foundation.lazy.a_2 itemScope, B5.o_2 keyedMap) {
        this.state = suspendingAction;
        this.scope = lazyListScope;
        this.itemScope = itemScope;
        this.keyedMap = keyedMap;
    }

    @Override
    public final Object a(int index) {
        Object key = this.keyedMap.k(index);
        // A key from the keyed map wins; when the map gives null, the scope is asked for one
        // instead.
        return key == null ? this.scope.l(index) : key;
    }

    @Override
    public final Object b(int index) {
        return this.scope.j(index);
    }

    @Override
    public final int c(Object key) {
        // Reverse lookup from key to index through the same keyed map.
        return this.keyedMap.j(key);
    }

    @Override
    public final void d(final int index, Object key, B0.t_2 composer) {
        composer.W(-462424778);
        H_2.b(key, index, this.state.pinnedItems, J0.d_2.e(-824725566, new Z.K_2(this, index, 2), composer), composer, 3072);
        composer.p(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyListItemsProvider)) {
            return false;
        }
        LazyListScope otherScope = ((LazyListItemsProvider) other).scope;
        // Equality and hashCode depend only on scope; state, itemScope and keyedMap are ignored,
        // so providers over equal scopes compare equal.
        return Intrinsics.areEqual(this.scope, otherScope);
    }

    @Override
    public final int getItemCount() {
        return this.scope.k().Y;
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}
