/*
 * Parcelable pair of color ints for answered and unanswered indicator states.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndicatorAppearance(
    val colorAnswered: Int,
    val colorUnAnswered: Int,
) : Parcelable
