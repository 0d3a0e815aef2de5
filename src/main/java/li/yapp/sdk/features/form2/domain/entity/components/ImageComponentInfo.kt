package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * An image shown on a page.
 */
@Parcelize
data class ImageComponentInfo(
    override val widthPercent: Float,
    val imageUrl: String,
    val appearance: Appearance,
) : ComponentInfo() {

    /**
     * [width] is the image's share of the row (as a layout weight) and [align] places it.
     */
    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
        val align: TextAppearance.Align,
        val width: Float,
    ) : Parcelable
}
