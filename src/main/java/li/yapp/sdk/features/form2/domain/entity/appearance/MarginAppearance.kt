package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Space above and below an element, in pixels.
 */
@Parcelize
data class MarginAppearance(
    val top: Int,
    val bottom: Int,
) : Parcelable
