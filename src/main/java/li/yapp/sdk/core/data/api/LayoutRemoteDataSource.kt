/*
 * Mirrors the activation source for the main layout. A one-slot replayed shared flow holds the
 * newest layout, and the first observe call starts a background load when nothing is cached or
 * running. Later calls to fetchNewData refresh what every collector sees.
 */
package li.yapp.sdk.core.data.api

import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher

class LayoutRemoteDataSource @Inject constructor(
    private val apiService: Provider<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    private val dataFlow = MutableSharedFlow<Cacheable<LayoutJSON>>(replay = 1)
    private var isFetching = false

    suspend fun fetchNewData() = runCatching {
        isFetching = true
        // The Result carries the emitted value itself, so a direct caller gets the same data that
        // observers receive.
        apiService.get().requestMainLayout().let {response ->
            response.cacheableData().also { dataFlow.emit(it) }
        }
    }.also {
        // Because runCatching has already caught any error, this line always runs and a failed
        // fetch does not leave the flag set.
        isFetching = false
    }

    /**
     * データの購読を開始します。データが未取得で、取得中でもない場合は
     * バックグラウンドで取得を開始します。
     */
    fun observe(): Flow<Cacheable<LayoutJSON>> {

        // データの初期化が行われておらずfetchが開始されていない場合バックグラウンドで処理を開始します
        if (dataFlow.replayCache.isEmpty() && !isFetching) {
            coroutineScope.launch(defaultDispatcher) {
                fetchNewData()
            }
        }

        return dataFlow.asSharedFlow()
    }
}
