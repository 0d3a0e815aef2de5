/*
 * Parcelable styling for error messages: text, background shape and two icon color ints.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorAppearance(
    val text: TextAppearance,
    val background: BackgroundShapeAppearance,
    val iconBackgroundColor: Int,
    val iconColor: Int,
) : Parcelable
