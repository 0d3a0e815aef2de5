/*
 * Reads the introduction section of the activation data and turns its items and its permission
 * entries into domain objects through the JSON mapper.
 */
package li.yapp.sdk.features.introduction.data

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

class WelcomeSettingsRepository @Inject constructor(
    private val activationRemoteDataSource: ActivationRemoteDataSource,
    private val activationJsonMapper: ActivationJsonMapper
) {

    /**
     * アクティベーションAPIからイントロダクション項目を取得する。
     */
    suspend fun getItems(): List<IntroductionItem> {
        // Only the first value of the observed flow is taken, and get() unwraps it. Each call
        // collects the flow anew.
        return activationRemoteDataSource.observe().first().get()
            .introduction.items.map { activationJsonMapper.mapToIntroductionItem(it) }
    }

    /**
     * アクティベーションAPIからイントロダクション権限リクエストを取得する。
     */
    suspend fun getPermissions(): List<IntroductionPermission> {
        // Follows the same path as getItems but maps introduction.permission, so an empty
        // permission list gives an empty result.
        return activationRemoteDataSource.observe().first().get()
            .introduction.permission.map { activationJsonMapper.mapToIntroductionPermission(it) }
    }
}
