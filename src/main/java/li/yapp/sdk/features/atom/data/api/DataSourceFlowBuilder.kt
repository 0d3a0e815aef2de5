/*
 * Turns a block's DataSource into a Flow of results: a start value is emitted immediately, then
 * one fetched value for each runtime parameter group received. Fetched JSON is memoized per URL
 * and parameter pair in a map owned by the builder instance, so a repeated pair is not requested
 * again while the builder lives. buildForItemMapper layers list conversion on build for remote
 * sources. For embedded records, a single embedded item, or no data, it emits just one value.
 */
package li.yapp.sdk.features.atom.data.api

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.datasource.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.features.atom.domain.entity.item.Item

class DataSourceFlowBuilder(
    private val dataRemoteDataSource: AtomDataRemoteDataSource,
) {
    /**
     * 汎用的なデータソースのFlowを生成する
     */
    fun <T> build(
        dataSource: DataSource,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        onStart: (dataSource: DataSource) -> T,
        onTransform: (json: AtomDataJSON) -> T,
    ): Flow<Result<Cacheable<T>>> {

        return flow {
            // 取得前の内容を先に流す
            emit(Result.success(Cacheable.valueOf(onStart(dataSource))))

            // Each parameter emission triggers a lookup. A failure is emitted as Result.failure,
            // and collection continues with the next parameters.
            runtimeParameters.collect { parameters ->
                val result = try {
                    // 同じURLとパラメータの取得結果はキャッシュを使う
                    @Suppress("UNCHECKED_CAST")
                    val json = cache.getOrPut(dataSource.url to parameters) {
                        // Null parameters are requested as empty but cached under their own null
                        // key. A request that throws stores nothing, so the same pair is retried
                        // next time.
                        dataRemoteDataSource.request(dataSource, parameters.orEmpty())
                    } as Cacheable<AtomDataJSON>
                    Result.success(Cacheable.valueOf(onTransform(json.get())))
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }
        }
    }

    /**
     * ItemMapperクラスの変換処理を必要とするデータソースをFlowに変換する
     *
     * URLがない場合は、DataSourceの埋め込みデータから変換する。
     */
    fun <T : Item> buildForItemMapper(
        dataSource: DataSource,
        dataCount: Int,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        placeholder: T?,
        convert: (item: Map<String, Any?>, index: Int) -> T,
    ): Flow<Result<Cacheable<List<T>>>> {
        // Source precedence: a non-empty url wins over embeddedRecords, which in turn wins over
        // embedded.
        return if (dataSource.url.isNotEmpty()) {

            // For example, with dataCount 6 the start value is six copies of placeholder, while a
            // null placeholder gives an empty list.
            build(
                dataSource = dataSource,
                runtimeParameters = runtimeParameters,
                onStart = {
                    // 取得前はPlaceholderを並べる
                    (0 until dataCount).mapNotNull { _ -> placeholder }
                },
                onTransform = { json ->
                    json.items.mapIndexed { index, record ->
                        convert(record.item, index)
                    }
                }
            )
        } else if (dataSource.embeddedRecords.isNotEmpty()) {

            flowOf(
                Result.success(
                    Cacheable.valueOf(
                        dataSource.embeddedRecords.mapIndexed { index, jsonItem ->
                            convert(jsonItem.item, index)
                        }
                    )
                )
            )
        } else if (dataSource.embedded.isNotEmpty()) {

            // embedded は1件分をリストにする
            flowOf(Result.success(Cacheable.valueOf(listOf(convert(dataSource.embedded, 0)))))
        } else {

            // データがない場合は空
            flowOf(Result.success(Cacheable.valueOf(emptyList<T>())))
        }
    }

    /**
     * キャッシュ
     * このクラスのライフサイクルに依存
     */
    private val cache = mutableMapOf<Any, Any>()

    companion object {
        const val INITIAL_DATA_COUNT = 6
    }
}
