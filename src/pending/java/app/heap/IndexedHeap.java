/*
 * Binary min-heap of HeapNode kept in a growable array, where each node stores its own array
 * position in heapIndex so it can be removed from any slot. The element count lives in a volatile
 * field that is read and written through sizeUpdater. insert appends and sifts up, removeAt moves
 * the last node into the gap and sifts it up or down, and swap keeps heapIndex in step with every
 * move.
 */
package app.heap;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.heap.core.HeapNode;
import app.heap.core.HeapOwner;
import kotlin.jvm.internal.Intrinsics;

public class IndexedHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");

    private volatile int _size$volatile;

    public HeapNode[] nodes;

    public final void insert(HeapNode node) {
        // The cast means the heap instance must also be a HeapOwner, or insert throws before
        // storing anything.
        node.setOwner((HeapOwner) this);
        HeapNode[] arr = this.nodes;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        // The array is created lazily with 4 slots and doubled when full; for example, a fifth
        // insert copies 4 slots into an array of 8.
        if (arr == null) {
            arr = new HeapNode[4];
            this.nodes = arr;
        } else if (updater.get(this) >= arr.length) {
            Object copy = Arrays.copyOf(arr, updater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            HeapNode[] array = (HeapNode[]) copy;
            this.nodes = array;
            arr = array;
        }
        int index = updater.get(this);
        updater.set(this, index + 1);
        arr[index] = node;
        node.heapIndex = index;
        siftUp(index);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] arr = this.nodes;
        Intrinsics.checkNotNull(arr);
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        // The size is decremented first, so updater.get(this) below is the index of the last node.
        updater.set(this, updater.get(this) - 1);
        done:
        {
            // If i is already the last index, no reordering is needed and the node is simply
            // cleared below.
            if (i < updater.get(this)) {
                // Move the last node into the freed slot, then restore heap order.
                swap(i, updater.get(this));
                // Example: with 5 nodes, removeAt(1) drops the size to 4, moves the node from slot
                // 4 into slot 1 and compares it with its parent at (1-1)/2 = 0.
                int parent = (i - 1) / 2;
                if (i > 0) {
                    HeapNode node = arr[i];
                    Intrinsics.checkNotNull(node);
                    HeapNode parentNode = arr[parent];
                    Intrinsics.checkNotNull(parentNode);
                    if (node.compareTo(parentNode) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        // A node that moved up cannot also need to move down, so sifting down is
                        // skipped.
                        break done;
                    }
                }
                while (true) {
                    int left = i * 2 + 1;
                    if (left >= updater.get(this)) {
                        break;
                    }
                    HeapNode[] current = this.nodes;
                    Intrinsics.checkNotNull(current);
                    int child = i * 2 + 2;
                    if (child < updater.get(this)) {
                        HeapNode rightNode = current[child];
                        Intrinsics.checkNotNull(rightNode);
                        HeapNode leftNode = current[left];
                        Intrinsics.checkNotNull(leftNode);
                        // Ties go to the left child, and the node moves down only while it is
                        // strictly larger than its smaller child.
                        if (rightNode.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode node = current[i];
                    Intrinsics.checkNotNull(node);
                    HeapNode childNode = current[child];
                    Intrinsics.checkNotNull(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // After the swap the removed node sits in the old last slot, and it is detached by
        // clearing its owner, its index and that slot.
        HeapNode removed = arr[updater.get(this)];
        Intrinsics.checkNotNull(removed);
        removed.setOwner(null);
        removed.heapIndex = -1;
        arr[updater.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        int parent;
        for (; i > 0; i = parent) {
            HeapNode[] arr = this.nodes;
            Intrinsics.checkNotNull(arr);
            parent = (i - 1) / 2;
            HeapNode parentNode = arr[parent];
            Intrinsics.checkNotNull(parentNode);
            HeapNode node = arr[i];
            Intrinsics.checkNotNull(node);
            // The loop stops once the parent is not larger, so equal keys stay where they are.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(i, parent);
        }
    }

    public final void swap(int i, int j) {
        HeapNode[] arr = this.nodes;
        Intrinsics.checkNotNull(arr);
        HeapNode first = arr[j];
        Intrinsics.checkNotNull(first);
        HeapNode second = arr[i];
        Intrinsics.checkNotNull(second);
        arr[i] = first;
        arr[j] = second;
        first.heapIndex = i;
        second.heapIndex = j;
    }
}
