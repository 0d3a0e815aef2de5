/*
 * Parcelable pair of an action and a label, so it can travel in a Bundle.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionEvent(
    val action: String,
    val label: String
) : Parcelable
