/*
 * Invokable whose type selects which view property receives the value. Type 0 sets the close
 * button's bottom margin from an Int, type 1 sets its vertical constraint bias from a Float, and
 * any other type styles the card from a PointCardLayout.Entry; a value of the wrong type makes the
 * cast throw.
 */
package app.pointcard.ui

import androidx.constraintlayout.widget.ConstraintLayout
import li.yapp.sdk.core.presentation.extension.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.extension.setCardElevationDp
import li.yapp.sdk.core.presentation.view.util.binding.setLayoutConstraintVerticalBias
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

class PointCardViewBinder(
    private val binding: FragmentPointCardBinding,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val margin = value as Int
                (binding.close.layoutParams as ConstraintLayout.LayoutParams).run {
                    bottomMargin = margin
                    // Reassigning layoutParams requests a new layout, so the margin change is
                    // applied.
                    binding.close.layoutParams = this
                }
            }

            1 ->
                binding.close.setLayoutConstraintVerticalBias(value as Float)

            else -> {
                val entry = value as PointCardLayout.Entry
                binding.card.run {
                    // Colour, corner radius percent and elevation in dp all come from the entry's
                    // appearance.
                    setCardBackgroundColor(entry.appearance.color)
                    setCardCornerRadiusPercent(entry.appearance.cornerRadius)
                    setCardElevationDp(entry.appearance.elevation)
                }
            }
        }
    }
}
