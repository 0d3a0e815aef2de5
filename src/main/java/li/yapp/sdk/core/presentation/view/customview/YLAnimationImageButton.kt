/*
 * setOnAnimationClick installs a click listener that blocks further clicks, starts clickAnimator
 * and calls clickListener right away. The animator's end listener then makes the button clickable
 * again.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button that shrinks and springs back when tapped. It takes no further taps until the
 * animation is over.
 */
class YLAnimationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /** Told of a tap as the animation starts. */
    var clickListener: View.OnClickListener? = null

    /**
     * Both axes go from 1 to 0.8 and back to 1 together over 200 ms, so a press shows as a shrink
     * by a fifth.
     */
    val clickAnimator: Animator = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, View.SCALE_X, 1f, 0.8f, 1f),
            ObjectAnimator.ofFloat(this@YLAnimationImageButton, View.SCALE_Y, 1f, 0.8f, 1f),
        )
        duration = 200L
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
            }
        })
    }
}

/**
 * Plays the tap animation and passes the tap to [listener].
 */
fun YLAnimationImageButton.setOnAnimationClick(listener: View.OnClickListener?) {
    clickListener = listener
    // Replaces any click listener set earlier. clickListener is read at each tap, so assigning it
    // later changes the callback without calling this again.
    setOnClickListener { view ->
        isClickable = false
        clickAnimator.start()
        clickListener?.onClick(view)
    }
}
