/*
 * Mutable map builder over a hash trie rooted at root. Each edit calls a TrieNode operation that
 * receives this builder. The operation reports back through replacedValue and updateSize rather
 * than through return values alone. snapshot turns the current state into an immutable h_2.
 */
package app.compose.runtime

import G0.c_2
import G0.f_2
import G0.i_2
import I0.a_2
import I0.b_2
import J0.h_2
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

internal class PersistentHashMapBuilder<K, V> internal constructor(
    var baseMap: h_2<K, V>
) : AbstractMutableMap<K, V>() {
    var ownership: b_2 = b_2()

    /**
     * Starts from baseMap's X and Y; afterwards root is rewritten by every edit, and sizeValue
     * changes only through updateSize.
     */
    var root: TrieNode<K, V> = baseMap.X

    private var sizeValue: Int = baseMap.Y

    /**
     * Incremented on every updateSize call, even when the size stays the same.
     */
    var modCount: Int = 0

    // TrieNode の更新で置き換えられた、または削除された値
    var replacedValue: V? = null
    internal fun snapshot(): h_2<K, V> {
        baseMap =
            when {
                // The check is by identity, so any edit that replaced root yields a new h_2, even
                // if the entries match. A fresh b_2 then separates later edits from the nodes now
                // shared with it.
                this.root === baseMap.X -> baseMap
                else -> {
                    ownership = b_2()
                    h_2(this.root, size)
                }
            }
        return baseMap
    }

    /**
     * A null key hashes to 0 through Kotlin's nullable hashCode.
     */
    internal fun hasKey(key: K): Boolean = this.root.d(key.hashCode(), 0, key)

    internal fun lookupValue(key: K): V? = root.g(key.hashCode(), 0, key)

    internal fun removeEntry(key: K): V? {
        replacedValue = null
        // replacedValue is cleared first, so the returned value comes only from this removal. A
        // null node from n becomes the shared empty TrieNode.e.
        val removed = root.n(key.hashCode(), key, 0, this)
        this.root = removed ?: TrieNode.e
        return replacedValue
    }


    override fun get(key: K): V? = lookupValue(key)


    override fun put(key: K, value: V): V? {
        replacedValue = null
        // Returns the previous value, or null when the key was new or mapped to null. The trie
        // adjusts size through updateSize.
        root = root.l(key.hashCode(), key, value, 0, this)
        return replacedValue
    }


    override fun remove(key: K): V? = removeEntry(key)


    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = f_2(0, this)

    override fun containsKey(key: K): Boolean = hasKey(key)

    override fun clear() {
        root = TrieNode.e
        // Resets size through updateSize, so modCount advances even on an already empty map.
        updateSize(0)
    }

    override val size: Int
        get() = sizeValue

    override fun containsValue(value: V) = super<AbstractMutableMap>.containsValue(value)


    override fun putAll(from: Map<out K, V>) {
        // The fast path needs a c_2 or another builder; a builder is snapshotted first, which may
        // reset its ownership.
        val other = from as? c_2<*, *> ?: (from as? PersistentHashMapBuilder<*, *>)?.snapshot()
        if (other == null) {
            // Any other map is copied entry by entry through put.
            super<AbstractMutableMap>.putAll(from)
            return
        }

        // 両方にあるキーの数を数え、新しいサイズを求める
        val counter = a_2()
        counter.a = 0
        val sizeBefore = this.size
        root = root.m(other.X as TrieNode<K, V>, 0, counter, this)
        // Example: with 3 entries here, 4 in other and 2 shared keys, counter.a is 2 and the new
        // size is 4 + 3 - 2 = 5.
        val newSize = other.Y + sizeBefore - counter.a
        // modCount stays unchanged when every incoming key already existed.
        if (sizeBefore != newSize) updateSize(newSize)
    }

    override fun remove(key: K, value: V): Boolean {
        val sizeBeforeRemove = size
        root =
            root.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e
        return sizeBeforeRemove != size
    }

    override val keys: MutableSet<K>
        get() = f_2(1, this)

    override val values: MutableCollection<V>
        get() = i_2(this)

    fun updateSize(value: Int) {
        sizeValue = value
        modCount++
    }
}
