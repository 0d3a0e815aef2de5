/*
 * Asks for notification and location permissions in two sequential steps: first
 * POST_NOTIFICATIONS, then location for geo push. The caller passes its PermissionManager and can
 * switch either step off. Each request suspends until the user answers, before the next one
 * begins. The callback reports a granted notification permission, and a grant from this request
 * also refreshes the FCM token.
 */
package li.yapp.sdk.features.notification.presentation.util

import android.os.Build
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase

/**
 * プッシュ通知・位置情報連動メッセージの権限が必要なときに申請するクラス
 *
 * 位置情報連動メッセージの権限については、実際に位置情報連動メッセージのサービスを使っているときのみ申請する
 *
 * @param geoPushSettingsUseCase GeoPushSettingsUseCase
 * @param firebaseCloudMessagingUseCase FirebaseCloudMessagingUseCase
 */
class NotificationPermissionChecker(
    private val geoPushSettingsUseCase: GeoPushSettingsUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
) {
    suspend fun checkPermissions(
        permissionManager: PermissionManager,
        shouldShowPushPermission: Boolean = true,
        shouldShowGeoPushPermission: Boolean = true,
        onPushPermissionGrantChecked: () -> Unit = {},
    ) {
        // プッシュ通知
        if (shouldShowPushPermission) {
            // The runtime notification permission exists only from API 33 (TIRAMISU); on older
            // versions nothing is asked and the callback is never called.
            when (Build.VERSION.SDK_INT) {
                in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> {
                    val permission = listOf(PermissionManager.Permission.POST_NOTIFICATIONS)
                    val permissionState = permissionManager.checkPermissionStates(permission)
                    // With nothing left to request, the callback runs only if the permission is
                    // already held, and the token is not refreshed in that case.
                    if (permissionState.requireRequestPermissions.isEmpty()) {
                        if (permissionState.grantedPermissions.isNotEmpty()) {
                            onPushPermissionGrantChecked()
                        }
                    } else {
                        val permissionResult = permissionManager.requestPermissions(permission)
                        // ユーザーが通知を許可したときに、FCMトークンを更新する
                        if (permissionResult.grantedPermissions.isNotEmpty()) {
                            firebaseCloudMessagingUseCase.updateToken()
                            onPushPermissionGrantChecked()
                        }
                    }
                }
                // それより前ならば権限を申請しなくて良いので何もしない
                else -> {
                    // do nothing
                }
            }
        }

        // 位置情報連動メッセージ
        if (shouldShowGeoPushPermission) {
            when (geoPushSettingsUseCase.hasAnySetting()) {
                true -> {
                    // 位置情報連動メッセージのサービスを使っているときのみそのサービスで使う権限も申請する
                    val fineLocationPermissionResult = permissionManager.requestPermissionsIfNeed(
                        listOf(
                            PermissionManager.Permission.ACCESS_FINE_LOCATION,
                            PermissionManager.Permission.ACCESS_COARSE_LOCATION,
                        ),
                    )

                    // Background location is requested only when both fine and coarse location
                    // were granted, because Android grants background access only on top of
                    // foreground access; a partial or denied answer ends the step.
                    if (fineLocationPermissionResult.allGranted) {
                        permissionManager.requestPermissionsIfNeed(
                            listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION),
                        )
                    }
                }
                false -> {
                    // do nothing
                }
            }
        }
    }
}
