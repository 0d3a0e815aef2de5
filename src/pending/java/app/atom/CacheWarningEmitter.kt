/*
 * Emits a null network warning when the loaded value is cached data or the load failed with
 * UnavailableCacheDataException, so that stale content on screen is flagged.
 */
package app.atom

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

suspend fun AtomViewModel.cacheWarningEmitter(loaderResult: Result<Any?>) {
    val cacheable = loaderResult.getOrNull() as Cacheable?
    if (cacheable != null && cacheable.isCache || loaderResult.exceptionOrNull() is UnavailableCacheDataException) {
        // キャッシュのデータを表示する場合、通信警告を出す
        _networkWarning.emit(null)
    }
}
