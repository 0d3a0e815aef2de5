/*
 * Hands the repository's settings fetch to the presentation layer unchanged, still wrapped in
 * Result.
 */
package li.yapp.sdk.features.point1.domain

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point1.data.PointCard1Repository
import li.yapp.sdk.features.point1.data.api.YLMypageJSON

class PointCard1UseCase(
  private val repository: PointCard1Repository
) {
  suspend fun fetchSettingsJSON(functionId: String): Result<Cacheable<YLMypageJSON>> {
    return repository.fetchSettingsJSON(functionId)
  }
}
