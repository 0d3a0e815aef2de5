package app.pool

/**
 * A simple non-synchronized pool of objects.
 */
class SimplePool {

    /**
     * The pool data.
     */
    @JvmField
    val mPool: Array<Any?>

    /**
     * The current size of the pool.
     */
    @JvmField
    var mSize: Int = 0

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     */
    constructor(maxPoolSize: Int) {
        // A zero-size backing array could never hold an instance, so every release would be
        // silently dropped.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        mPool = arrayOfNulls(maxPoolSize)
    }

    /**
     * Creates a new instance with [DEFAULT_POOL_SIZE] as pool size.
     */
    constructor() : this(DEFAULT_POOL_SIZE)

    /**
     * @return An instance from the pool if such, null otherwise.
     */
    fun acquire(): Any? {
        if (mSize > 0) {
            // The pool behaves as a stack: the most recently released instance is handed out
            // first.
            val lastPooledIndex = mSize - 1
            val instance = mPool[lastPooledIndex]
            // Clearing the slot stops the pool from keeping a reference to an instance it has
            // already handed out.
            mPool[lastPooledIndex] = null
            mSize--
            return instance
        }
        return null
    }

    /**
     * Releases an instance to the pool.
     *
     * @param instance The instance to release.
     */
    fun release(instance: ProviderModule) {
        // When the pool is full the instance is dropped without error; no duplicate check is made
        // here, unlike tryRelease.
        if (mSize < mPool.size) {
            mPool[mSize] = instance
            mSize++
        }
    }

    /**
     * Tries to release an instance to the pool.
     *
     * @param instance The instance to release.
     * @return True if the instance was released.
     * @throws IllegalStateException If the instance is already in the pool.
     */
    fun tryRelease(instance: Any): Boolean {
        // Identity comparison, so an equal but distinct object is still accepted.
        for (i in 0..<mSize) {
            if (mPool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (mSize < mPool.size) {
            mPool[mSize] = instance
            mSize++
            return true
        }
        return false
    }

    companion object {
        private const val DEFAULT_POOL_SIZE = 256
    }
}
