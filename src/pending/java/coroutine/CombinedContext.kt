/*
 * Implements a coroutine context as a linked chain in which each node holds one element plus a
 * left context. Lookups walk leftward from the newest element, and fold visits elements oldest
 * first. Removal rebuilds only the part of the chain above the removed key. Equality compares
 * chain length first and then checks that the other chain finds each element by its key.
 */
package coroutine

import app.callables.ContextFoldLambda
import util.HashCodeUtils
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable{

    override fun<E : CoroutineContext.Element>get(key: CoroutineContext.Key<E>): E? {
        // The loop walks the chain without recursion, and the first match from the newest end
        // wins.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun<R>fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        // both chains must have the same length before comparing elements
        other.run {
            // Counts start at 2 because a chain ending in a single element holds one more element
            // than it has nodes, so one node holds 2 elements.
            var count = 2
            var cur = other.left
            while (cur is CombinedContext) {
                count++
                cur = cur.left
            }
            var thisCount = 2
            var thisCur = this@CombinedContext.left
            while (thisCur is CombinedContext) {
                thisCount++
                thisCur = thisCur.left
            }
            if (thisCount != count) return false
        }

        var cur = this
        while (true) {
            val curElement = cur.element
            if (other[curElement.key] != curElement) return false
            val next = cur.left
            if (next !is CombinedContext) {
                return other[(next as CoroutineContext.Element).key] == next
            }
            cur = next
        }
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match on this node's element leaves just the left context.
        element[key]?.let { return left }
        left.minusKey(key).let { newLeft ->
            return when {
                // Returning this when nothing changed avoids a new node, and an empty left
                // collapses the node to its lone element.
                newLeft === left -> this
                newLeft === EmptyCoroutineContext -> element
                else -> CombinedContext(
                    element,
                    newLeft
                )
            }
        }
    }

    /**
     * Summing hashes makes the result independent of element order, consistent with the key-based
     * equality check.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this else
            context.fold(this, ContextFoldLambda(5))

    override fun toString(): String =HashCodeUtils.finishWith(java.lang.StringBuilder().append('['), fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }, ']')
}
