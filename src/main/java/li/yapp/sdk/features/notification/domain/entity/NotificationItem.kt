/*
 * Returns the first item whose FCM ID matches, or null if that item is invalid, even when a later
 * match is valid.
 */
package li.yapp.sdk.features.notification.domain.entity

internal fun List<NotificationItem>.findByFcmId(fcmId: FcmId): NotificationItem? {
    return find { it.fcmId == fcmId }?.takeIf { it.isValid() }
}
