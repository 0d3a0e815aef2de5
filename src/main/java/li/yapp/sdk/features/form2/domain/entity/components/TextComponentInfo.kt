/*
 * Describes a piece of page text with its width share, its string and its look, as a Parcelable
 * value that can travel in a Bundle.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A text shown on a page, such as a heading or an explanation.
 */
@Parcelize
data class TextComponentInfo(
    override val widthPercent: Float,
    val text: String,
    val appearance: Appearance,
) : ComponentInfo() {

    /**
     * Carries only the outer margin and the text style, and is Parcelable so the whole info can be
     * parceled with it.
     */
    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
        val text: TextAppearance,
    ) : Parcelable
}
