/*
 * Resolves an optional implementation class by reflection on first use and caches it. If the class
 * is missing, cannot be constructed or is the wrong type, the base class is used, and its fragment
 * lookup returns null.
 */
package li.yapp.sdk.support

import kotlin.reflect.full.primaryConstructor

internal open class Experimental {
    /**
     * 実装無い場合はnullを返す
     */
    open fun getFragmentClass(): Pair<*, *>? {
        return null
    }

    companion object {

        private var instance: Experimental? = null

        fun buildPair(): Pair<*, *>? {
            // The fallback is cached as well, so a failed lookup is never retried.
            val instance = instance ?: try {
                val implClass = Class.forName("li.yapp.experimental.ExperimentalImpl")
                implClass.kotlin
                    .primaryConstructor
                    ?.call() as? Experimental
                    ?: Experimental()
            } catch (e: Throwable) {
                Experimental()
            }.also { instance = it }
            return instance.getFragmentClass()
        }
    }
}
