/*
 * Wraps a notification screen's ID string in an inline value class.
 */
package li.yapp.sdk.features.notification.domain.entity

@JvmInline
value class NotificationScreenId(val string: String)
