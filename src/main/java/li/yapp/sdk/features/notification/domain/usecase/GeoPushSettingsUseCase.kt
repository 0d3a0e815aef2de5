/*
 * Reports whether the synced notification data holds any geo push settings.
 */
package li.yapp.sdk.features.notification.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.features.notification.data.repository.NotificationRepository

/**
 * Geo プッシュ設定の確認をするユースケース
 */
class GeoPushSettingsUseCase @Inject constructor(
    private val notificationRepository: NotificationRepository
) {
    /**
     * いずれかのGeoプッシュが設定されていれば true, いずれも設定されていない、または失敗した場合 false
     */
    suspend fun hasAnySetting(): Boolean {
        // Each call runs a repository sync; a null at any step of this chain ends in false.
        return notificationRepository.sync().getOrNull()?.get()?.geoPushSettings?.isNotEmpty() ?: false
    }
}
