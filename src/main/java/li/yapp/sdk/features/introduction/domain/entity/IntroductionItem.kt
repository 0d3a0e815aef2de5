/*
 * Parcelable value for one introduction screen: URL, MIME type, show-once flag.
 */
package li.yapp.sdk.features.introduction.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroductionItem(
    val url: String,
    val mimeType: String,
    val shouldShowScreenOnlyOnce: Boolean
): Parcelable
