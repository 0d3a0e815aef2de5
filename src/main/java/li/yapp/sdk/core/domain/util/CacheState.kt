/*
 * A three-state result of filling a cache: still running, finished with data, or failed with the
 * thrown error. Loading and Error use Nothing, so they fit any CacheState<T>.
 */
package li.yapp.sdk.core.domain.util

/**
 * The state of something being put into a local cache.
 */
sealed interface CacheState<out T> {
    data object Loading : CacheState<Nothing>

    data class Loaded<T>(val data: T) : CacheState<T>

    data class Error(val throwable: Throwable) : CacheState<Nothing>
}
