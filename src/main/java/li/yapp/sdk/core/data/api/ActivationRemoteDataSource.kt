/*
 * Keeps the latest activation response in a one-slot replayed shared flow, so each new observer
 * first gets the last fetched value and then any later ones. observe starts a background fetch on
 * the application scope only when nothing has been emitted yet and no fetch is flagged as running.
 * fetchNewData can also be called directly to refresh, and each success is pushed to every
 * collector.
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
import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.di.DefaultDispatcher

class ActivationRemoteDataSource @Inject constructor(
    private val apiService: Provider<YLService>,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Holding only the newest value means an empty replay cache is how observe tells that nothing
     * has been fetched yet.
     */
    private val dataFlow = MutableSharedFlow<Cacheable<ActivationJSON>>(replay = 1)
    private var isFetching = false

    /**
     * Errors from the request or its conversion come back as a failed Result instead of being
     * thrown. On failure nothing is emitted, so observers keep the previous value.
     */
    suspend fun fetchNewData() = runCatching {
        isFetching = true
        apiService.get().activation().let { response ->
            dataFlow.emit(response.cacheableData())
        }
    }.also {
        // Runs after both success and failure, so the flag is always cleared.
        isFetching = false
    }

    /**
     * データの購読を開始します。データが未取得で、取得中でもない場合は
     * バックグラウンドで取得を開始します。
     */
    fun observe(): Flow<Cacheable<ActivationJSON>> {
        // データの初期化が行われておらずfetchが開始されていない場合バックグラウンドで処理を開始します
        if (dataFlow.replayCache.isEmpty() && !isFetching) {
            coroutineScope.launch(defaultDispatcher) {
                fetchNewData()
            }
        }

        return dataFlow.asSharedFlow()
    }
}
