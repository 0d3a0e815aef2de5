/*
 * Sets the target's value only after its beforeEmit hook has returned.
 */
package androidx.lifecycle

internal suspend fun LiveDataScopeImpl<Any?>.emits(value: Any?) {
    target.beforeEmit()
    target.value = value
}
