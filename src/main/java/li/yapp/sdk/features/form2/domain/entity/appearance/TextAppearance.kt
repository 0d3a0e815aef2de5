/*
 * Plain values for how a form text looks, parcelled with its component. Weight and Align carry the
 * matching Android constants so views can apply them directly.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import kotlinx.parcelize.Parcelize

/**
 * How a text of the form is drawn: colour, size in sp, weight and alignment.
 */
@Parcelize
data class TextAppearance(
    val color: Int,
    val size: Float,
    val weight: Weight,
    val align: Align,
) : Parcelable {

    enum class Weight(val viewStyle: Int) {
        Regular(Typeface.NORMAL),
        Bold(Typeface.BOLD),
    }

    /**
     * Left and Right map to start and end, so they swap sides in right-to-left layouts.
     */
    enum class Align(val viewTextAlign: Int, val viewGravity: Int) {
        Left(View.TEXT_ALIGNMENT_VIEW_START, Gravity.START),
        Center(View.TEXT_ALIGNMENT_CENTER, Gravity.CENTER_HORIZONTAL),
        Right(View.TEXT_ALIGNMENT_VIEW_END, Gravity.END),
    }
}
