/*
 * Wraps an FCM ID string in a value class that can be passed inside Parcels.
 */
package li.yapp.sdk.features.notification.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class FcmId(val value: String) : Parcelable
