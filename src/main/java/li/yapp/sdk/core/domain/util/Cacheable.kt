/*
 * Wraps a value with a tag for where it came from. map and suspendMap transform the value but keep
 * the variant, and for Cache they keep the exception too, so the origin survives every step of a
 * data pipeline. valueOf and cacheValueOf are the usual builders. Callers read get() for the data
 * and isCache or exception to decide on a warning.
 */
package li.yapp.sdk.core.domain.util

/**
 * A value together with where it came from: fresh from the server, or from the HTTP cache after
 * the server could not be reached ([isCache], with the [exception] that made the request fail),
 * so callers can show the data and still tell the user that it may be old.
 */
sealed class Cacheable<out T> {

    abstract fun get(): T

    /** True when the value was served from the cache instead of the server. */
    abstract val isCache: Boolean

    /** Why the server's answer was not used, when [isCache] is true. */
    abstract val exception: Exception?

    /** A fresh value. */
    class Value<out T>(private val value: T) : Cacheable<T>() {
        override fun get(): T = value
        override val isCache: Boolean get() = false
        override val exception: Exception? get() = null
    }

    /** A value taken from the cache. */
    class Cache<out T>(private val value: T, override val exception: Exception?) : Cacheable<T>() {
        override fun get(): T = value
        override val isCache: Boolean get() = true
    }

    /** A stand-in value (a placeholder while loading) that is neither fresh nor cached. */
    class Noop<out T>(private val value: T) : Cacheable<T>() {
        override fun get(): T = value
        override val isCache: Boolean get() = false
        override val exception: Exception? get() = null
    }

    /** The same kind of Cacheable holding the transformed value. */
    fun <R> map(transform: (T) -> R): Cacheable<R> = when (this) {
        is Value -> Value(transform(get()))
        is Cache -> Cache(transform(get()), exception)
        is Noop -> Noop(transform(get()))
    }

    /**
     * Works the same as map, for a transform that suspends. Both when expressions cover every
     * sealed subclass, so a new subclass has to be added to both.
     */
    suspend fun <R> suspendMap(transform: suspend (T) -> R): Cacheable<R> = when (this) {
        is Value -> Value(transform(get()))
        is Cache -> Cache(transform(get()), exception)
        is Noop -> Noop(transform(get()))
    }

    companion object {
        /**
         * Builds a Value, whose isCache is false and whose exception is null.
         */
        fun <T> valueOf(value: T): Cacheable<T> = Value(value)

        /**
         * exception defaults to null, which gives a cached value with no recorded reason.
         */
        fun <T> cacheValueOf(value: T, exception: Exception? = null): Cacheable<T> = Cache(value, exception)
    }
}
