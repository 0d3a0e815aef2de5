package li.yapp.sdk.features.ecconnect.domain.usecase

import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance

/**
 * EcConnect の各画面の見た目を取得する
 */
internal class GetEcConnectAppearanceUseCase(
    private val repository: YLEcConnectRepository,
) {
    /**
     * @param baseUrl API のベース URL
     * @param componentId EcConnect タブのコンポーネント ID
     */
    suspend fun get(baseUrl: String, componentId: String): Result<Appearance> =
        repository.getAppearance(baseUrl, componentId)
}
