/*
 * Steps through a SafeIterableMap by following next links from its head. While started is true,
 * the next step begins from the map's current head. When the current node is removed, the iterator
 * steps back to the previous node, or returns to the start state if there is none.
 */
package app.collections2;

import java.util.Iterator;

public final class ForwardIterator extends NodeRemovalListener implements Iterator {
    public MapNode current;
    public final SafeIterableMap map;
    public boolean started;

    public ForwardIterator(SafeIterableMap safeIterableMap) {
        this.map = safeIterableMap;
        this.started = true;
    }

    @Override
    public final void onNodeRemoved(MapNode mapNode) {
        MapNode mapNode2 = this.current;
        if (mapNode == mapNode2) {
            MapNode mapNode3 = mapNode2.previous;
            this.current = mapNode3;
            // Removing the current head leaves previous null, so started turns true and the next
            // call returns the new head.
            this.started = mapNode3 == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean next;
        if (this.started) {
            if (this.map.head != null) {
                return true;
            }
            return false;
        }
        MapNode mapNode = this.current;
        // Past the start, there is more only when the current node has a next link.
        if (mapNode != null && mapNode.next != null) {
            next = true;
        } else {
            next = false;
        }
        return next;
    }

    @Override
    public final Object next() {
        MapNode mapNode;
        if (this.started) {
            this.started = false;
            this.current = this.map.head;
        } else {
            MapNode mapNode2 = this.current;
            if (mapNode2 != null) {
                mapNode = mapNode2.next;
            } else {
                mapNode = null;
            }
            this.current = mapNode;
        }
        return this.current;
    }
}
