/*
 * Suspends while the service's use case syncs the latest layout settings.
 */
package app.messaging

import li.yapp.sdk.core.service.YLFirebaseMessagingService

/**
 * 最新のレイアウト設定を同期する。
 */
suspend fun syncLayoutSettingsJob(service: YLFirebaseMessagingService) {
    service.syncLayoutSettingsUseCase.syncLatestSettings()
}
