/*
 * Parcelable holder for the completion screen's title text styling.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompleteScreenAppearance(
    val title: TextAppearance,
) : Parcelable
