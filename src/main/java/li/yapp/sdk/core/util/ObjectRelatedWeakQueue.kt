/*
 * Keeps a first-in, first-out queue of items for each key object. Keys are held weakly, so a
 * collected key drops its queue, and items are held through soft references the runtime may clear.
 * push and pop both lock the same instance, and pop first prunes cleared references.
 */
package li.yapp.sdk.core.util

import app.pdf.ItemHolder
import java.lang.ref.SoftReference
import java.util.WeakHashMap

/**
 * Objectに紐づいた, SoftReferenceのDequeを持つMap
 */
class ObjectRelatedWeakQueue<KEY_OBJECT, ITEM>(val onFinalize: ((ITEM) -> Unit)? = null) {
    private val itemsByKey = WeakHashMap<KEY_OBJECT, ArrayDeque<SoftReference<ItemHolder<ITEM>>>>()

    fun pop(keyObject: KEY_OBJECT): ITEM? {
        synchronized(this) {
            val items = itemsByKey.getOrPut(keyObject) { ArrayDeque() }
            val garbageCollectedItems = items.filter { item -> item.get() == null }
            items.removeAll(garbageCollectedItems)
            // Returns null when the deque is empty or its head was cleared after the pruning
            // above. The head reference is removed either way.
            return items.removeFirstOrNull()?.get()?.let { holder ->
                val item = holder.item
                // Unset the item so that onFinalize is not called for it
                holder.item = null
                item ?: throw UnsupportedOperationException()
            }
        }
    }

    fun push(keyObject: KEY_OBJECT, item: ITEM) {
        synchronized(this) {
            val items = itemsByKey.getOrPut(keyObject) { ArrayDeque() }
            items.addLast(SoftReference(ItemHolder(this, item)))
        }
    }
}
