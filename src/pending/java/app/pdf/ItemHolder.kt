package app.pdf

import li.yapp.sdk.core.util.ObjectRelatedWeakQueue

/**
 * Holds one item of an [ObjectRelatedWeakQueue]. When the holder is collected while it still
 * carries its item (the item was never popped), the queue's onFinalize gets the item.
 */
class ItemHolder<ITEM>(private val queue: ObjectRelatedWeakQueue<*, ITEM>, var item: ITEM?) {
    protected fun finalize() {
        item?.let { queue.onFinalize?.invoke(it) }
    }
}
