/*
 * Typed function ID string that can travel in Android Parcels and Bundles.
 */
package li.yapp.sdk.core.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class FunctionId(val stringValue: String) : Parcelable
