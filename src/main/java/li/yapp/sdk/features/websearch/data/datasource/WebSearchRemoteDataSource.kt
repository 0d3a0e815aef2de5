/*
 * Fetches one function's web search settings from the server through YLService and logs the
 * requested id. It maps the response into a Cacheable WebSearchSettings and wraps any failure in a
 * failed Result.
 */
package li.yapp.sdk.features.websearch.data.datasource

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.features.websearch.data.api.mapper.WebSearchInfoMapper
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings

/**
 * @property [service] サーバデータ取得に使用するそーびす
 */
@Instrumented
class WebSearchRemoteDataSource(
    private val service: YLService,
    private val mapper: WebSearchInfoMapper,
) {
    /**
     * TAG labels the debug log line written for each request.
     */
    companion object {
        private const val TAG = "WebSearchRemoteDataSource"
    }

    /**
     * Web検索設定情報を取得します
     * @param id Web検索機能ID
     * @return Web検索設定の取得結果
     */
    suspend fun requestWebSearchSettings(
        id: FunctionId,
    ): Result<Cacheable<WebSearchSettings>> {
        LogInstrumentation.d(TAG, "[requestWebSearchSettings] id=${id}")
        return runCatching {
            val response = service.requestWebSearchSettings(id = id.stringValue)
            // The mapper runs inside runCatching, so an exception thrown during mapping also
            // becomes a failed Result and does not reach the caller.
            response.cacheableData().map { info ->
                mapper.mapToEntity(info)
            }
        }
    }
}
