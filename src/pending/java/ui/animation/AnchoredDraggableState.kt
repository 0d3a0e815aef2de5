package ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/**
 * Animates a [Dp] value towards the value that belongs to the latest [Interaction].
 *
 * @property defaultAnchor Value used when no pressed, hovered or focused interaction is given
 * @property startAnchor Value for a press
 * @property centerAnchor Value for a hover
 * @property endAnchor Value for a focus
 */
internal class AnchoredDraggableState(
    private var defaultAnchor: Dp,
    private var startAnchor: Dp,
    private var centerAnchor: Dp,
    private var endAnchor: Dp
) {
    /**
     * Starts at defaultAnchor, the value for no interaction, so nothing moves before the first
     * interaction.
     */
    private val offsetAnimatable: Animatable<Dp, AnimationVector1D> = Animatable(defaultAnchor, Dp.VectorConverter)

    private var currentValue: Interaction? = null
    private var targetValue: Interaction? = null

    /**
     * Animate towards the value of the given interaction.
     * No-op if the animation already targets that value.
     * @param value Interaction to animate to
     */
    internal suspend fun animateTo(value: Interaction?) {
        // Read before currentValue is overwritten so the previous and new interactions can both be
        // passed on.
        val oldValue = currentValue
        targetValue = value
        try {
            val anchorPosition = getAnchorPosition(value)
            // Compared with the animation's target rather than its current value, so a running
            // animation to the same anchor isn't restarted.
            if (offsetAnimatable.targetValue != anchorPosition) {
                animateByInteraction(offsetAnimatable, anchorPosition, oldValue, value)
            }
        } finally {
            // In finally so currentValue follows the request even when the animation is cancelled
            // or throws.
            currentValue = value
        }
    }

    /**
     * Snap immediately to the value of the current target interaction without animation.
     * No-op if the animation already targets that value.
     */
    internal suspend fun settle() {
        val anchorValue = getAnchorPosition(targetValue)
        if (offsetAnimatable.targetValue == anchorValue) {
            return
        }
        try {
            offsetAnimatable.snapTo(anchorValue)
        } finally {
            currentValue = targetValue
        }
    }

    private fun getAnchorPosition(value: Interaction?): Dp {
        // Any other interaction, such as a release, exit, unfocus or null, falls back to
        // defaultAnchor.
        return when (value) {
            is PressInteraction.Press -> startAnchor
            is HoverInteraction.Enter -> centerAnchor
            is FocusInteraction.Focus -> endAnchor
            else -> defaultAnchor
        }
    }
}
