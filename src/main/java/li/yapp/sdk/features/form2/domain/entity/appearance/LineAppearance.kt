package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A border or underline: width in pixels and colour. A width of 0 draws nothing.
 */
@Parcelize
data class LineAppearance(
    val width: Int,
    val color: Int,
) : Parcelable
