/*
 * Walks MapNode links from a start node up to and including a bound node, through next when
 * direction is 0 and through previous otherwise. As a NodeRemovalListener it hears of a node
 * before that node is unlinked, and shifts its cursor and bound so iteration skips the removed
 * node instead of stopping.
 */
package app.collections2;

import java.util.Iterator;

public final class DirectedIterator extends NodeRemovalListener implements Iterator {
    public final int direction;
    public MapNode bound;
    public MapNode cursor;

    public DirectedIterator(MapNode mapNode, MapNode mapNode2, int i10) {
        this.direction = i10;
        this.bound = mapNode2;
        this.cursor = mapNode;
    }

    @Override
    public final void onNodeRemoved(MapNode mapNode) {
        MapNode mapNode2;
        // When the only node left to visit is removed, both ends are cleared and iteration is
        // over.
        if (this.bound == mapNode && mapNode == this.cursor) {
            this.cursor = null;
            this.bound = null;
        }
        MapNode mapNode3 = this.bound;
        if (mapNode3 == mapNode) {
            // Move the end bound one step back against the iteration direction.
            switch (this.direction) {
                case 0:
                    mapNode2 = mapNode3.previous;
                    break;
                default:
                    mapNode2 = mapNode3.next;
                    break;
            }
            this.bound = mapNode2;
        }
        MapNode mapNode4 = this.cursor;
        // A removed cursor steps on to its neighbor unless it was the bound; for A, B, C with
        // cursor B and bound C, removing B moves the cursor to C.
        if (mapNode4 == mapNode) {
            MapNode currentBound = this.bound;
            this.cursor = mapNode4 != currentBound && currentBound != null ? nextNode(mapNode4) : null;
        }
    }

    public final MapNode nextNode(MapNode mapNode) {
        switch (this.direction) {
            case 0:
                return mapNode.next;
            default:
                return mapNode.previous;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        MapNode mapNode = this.cursor;
        MapNode currentBound = this.bound;
        // The cursor turns null right after the bound is returned, which ends hasNext.
        this.cursor = mapNode != currentBound && currentBound != null ? nextNode(mapNode) : null;
        return mapNode;
    }
}
