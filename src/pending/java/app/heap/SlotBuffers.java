/*
 * Holds two parallel arrays, values and QueueSlot slots, each allocated with the same given
 * capacity.
 */
package app.heap;

import app.heap.core.QueueSlot;
import kotlin.coroutines.CoroutineContext;

public final class SlotBuffers {
    public final Object[] values;
    public final QueueSlot[] slots;

    public SlotBuffers(int capacity, CoroutineContext context) {
        this.values = new Object[capacity];
        this.slots = new QueueSlot[capacity];
    }
}
