/*
 * Replaces the linear key scan with a HashMap lookup; removal unlinks through the parent first,
 * whose lookup needs the index entry still present, and only then drops the key from the index.
 */
package app.collections2;

import java.util.HashMap;

public final class IndexedSafeIterableMap extends SafeIterableMap {
    public final HashMap index = new HashMap();

    @Override
    public final MapNode getEntry(Object obj) {
        return (MapNode) this.index.get(obj);
    }

    @Override
    public final Object removeEntry(Object obj) {
        Object objRemoveEntry = super.removeEntry(obj);
        this.index.remove(obj);
        return objRemoveEntry;
    }
}
