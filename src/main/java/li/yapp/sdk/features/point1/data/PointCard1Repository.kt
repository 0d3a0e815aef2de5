/*
 * Passes settings requests to the remote data source and turns any thrown exception into a failed
 * Result instead of letting it propagate.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

/**
 * Pointcard1　リポジトリクラス
 */
class PointCard1Repository(
  val remoteDataSource: PointCard1RemoteDataSource
) {
  suspend fun fetchSettingsJSON(
    functionId: String
  ): Result<Cacheable<YLMypageJSON>> {
    return runCatching { remoteDataSource.fetchSettingsJSON(functionId) }
  }
}
