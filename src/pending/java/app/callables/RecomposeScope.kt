/*
 * RecomposeScope links an owner to dependency data and a flags word. handle passes values to the
 * owner and falls back to IGNORED when there is no owner or it returns null, and dispose marks the
 * owner disposed, then drops every reference.
 */
package app.callables

import app.collection.DependencyMap
import app.collection.InstanceCounter

class RecomposeScope(var owner: Owner?) {
    var key: DependencyMap? = null
    var tracker: InstanceCounter? = null
    @JvmField var flags = 0

    var observer: Observer? = null

    var listener: ((Any?, Int) -> Unit)? = null
    var priority = 0

    fun setDirty(set: Boolean) {
        // Sets or clears bit 0x20 only: 0x01 becomes 0x21, then 0x01 again.
        flags = if (set) (flags or 0x20) else (flags and 0x20.inv())
    }

    val isObserving: Boolean
        get() = owner != null && observer?.observed() == true

    fun handle(value: Any?): ClassMap {
        val target = owner ?: return ClassMap.IGNORED
        val result = target.dispatch(this, value)
        if (result != null) {
            return result
        }
        return ClassMap.IGNORED
    }

    fun dispose() {
        owner?.run {
            disposed = true
            handler.release()
        }
        owner = null
        tracker = null
        key = null
        listener = null
    }

    companion object {
        @JvmStatic
        fun isStale(m: DerivedState<Any?>, h: DependencyMap): Boolean {
            // Stale when the policy, or the Empty default if there is none, says the current value
            // does not match the one read from h.
            return (m.policy ?: ComposerEmptyMarker.Empty).matches(m.currentRecord().value, h.read(m)).not()
        }
    }
}
