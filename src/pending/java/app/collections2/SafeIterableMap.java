/*
 * Keeps entries in a doubly linked list of MapNode from head to tail, with a size count. Each
 * iterator handed out is stored as a weak key in observers, so removeEntry can notify every
 * registered iterator before unlinking a node, and iterators no longer referenced drop out by
 * themselves. equals, hashCode and toString all walk the list through such iterators.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public MapNode head;
    public MapNode tail;
    // Live iterators, notified when a node is removed.
    public final WeakHashMap observers = new WeakHashMap();
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Different sizes end the check early; otherwise entries are compared pairwise in list
        // order.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator itIterator = iterator();
        Iterator itIterator2 = safeIterableMap.iterator();
        while (true) {
            DirectedIterator directedIterator = (DirectedIterator) itIterator;
            if (directedIterator.hasNext()) {
                DirectedIterator directedIterator2 = (DirectedIterator) itIterator2;
                if (directedIterator2.hasNext()) {
                    Map.Entry entry = (Map.Entry) directedIterator.next();
                    Object next = directedIterator2.next();
                    if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                        return false;
                    }
                    continue;
                }
            }
            // The maps are equal only when both iterators run out together after every pair
            // matched.
            return directedIterator.hasNext() || ((DirectedIterator) itIterator2).hasNext() ? false : equal;
        }
    }

    @Override
    public final int hashCode() {
        Iterator itIterator = iterator();
        int iHashCode = 0;
        while (true) {
            DirectedIterator directedIterator = (DirectedIterator) itIterator;
            if (directedIterator.hasNext()) {
                // Sum of entry hashes, so an empty map hashes to 0.
                iHashCode += ((Map.Entry) directedIterator.next()).hashCode();
            } else {
                return iHashCode;
            }
        }
    }

    public MapNode getEntry(Object obj) {
        for (MapNode mapNode = this.head; mapNode != null; mapNode = mapNode.next) {
            // Linear scan from head; each node's key must be non-null, since its equals is called.
            if (mapNode.getKey().equals(obj)) {
                return mapNode;
            }
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        DirectedIterator directedIterator = new DirectedIterator(this.head, this.tail, 0);
        // The value is unused; the weak key lets the iterator be collected once the caller drops
        // it.
        this.observers.put(directedIterator, Boolean.FALSE);
        return directedIterator;
    }

    public Object removeEntry(Object obj) {
        MapNode entry = getEntry(obj);
        if (entry == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.observers;
        // Listeners run while the node still has its links, so iterators can step to its
        // neighbors; unlinking first would leave them with null links.
        if (!weakHashMap.isEmpty()) {
            for (NodeRemovalListener nodeRemovalListener : (Set<NodeRemovalListener>) weakHashMap.keySet()) {
                nodeRemovalListener.onNodeRemoved(entry);
            }
        }
        MapNode mapNode = entry.previous;
        // Removing head A from A, B sets head to B and B.previous to null; removing the only node
        // clears both head and tail.
        if (mapNode != null) {
            mapNode.next = entry.next;
        } else {
            this.head = entry.next;
        }
        MapNode mapNode2 = entry.next;
        if (mapNode2 != null) {
            mapNode2.previous = mapNode;
        } else {
            this.tail = mapNode;
        }
        // Clearing the removed node's links keeps it from holding on to the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("[");
        Iterator itIterator = iterator();
        while (true) {
            DirectedIterator directedIterator = (DirectedIterator) itIterator;
            if (directedIterator.hasNext()) {
                sb2.append(((Map.Entry) directedIterator.next()).toString());
                if (directedIterator.hasNext()) {
                    sb2.append(", ");
                }
            } else {
                // Gives text such as [a=1, b=2], or [] when empty.
                return sb2.append("]").toString();
            }
        }
    }
}
