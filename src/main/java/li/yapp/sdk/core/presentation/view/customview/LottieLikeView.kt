/*
 * Lottie switch that ignores touches and toggles only when click is called, with helpers to
 * recolor both icons. The color setters register composition-loaded listeners, and each listener
 * adds a color-filter callback on a key path of its icon.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.MotionEvent
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

class LottieLikeView constructor(
    context: Context,
    attrs: AttributeSet
) : YLLottieSwitchView(context, attrs) {

    /**
     * Recolors layers under the line key path by default; SRC_ATOP keeps each layer's alpha and
     * replaces its color. Each call adds another listener to both icons.
     */
    fun setBorderColor(color: Int, borderKeyPath: KeyPath = KeyPath("line", "**")) {
        with(binding.switchOnIcon) {
            addLottieOnCompositionLoadedListener {
                addValueCallback(borderKeyPath, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        with(binding.switchOffIcon) {
            addLottieOnCompositionLoadedListener {
                addValueCallback(borderKeyPath, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    /**
     * Same as setBorderColor, but targets the fill key path by default.
     */
    fun setTintColor(color: Int, tintKeyPath: KeyPath = KeyPath("fill", "**")) {
        with(binding.switchOnIcon) {
            addLottieOnCompositionLoadedListener {
                addValueCallback(tintKeyPath, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
        with(binding.switchOffIcon) {
            addLottieOnCompositionLoadedListener {
                addValueCallback(tintKeyPath, LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    /**
     * Removes every animator listener on both icons first, so only the given one remains and fires
     * for whichever icon plays.
     */
    fun setAnimationListener(animationListener: AnimatorListenerAdapter) {
        with (binding) {
            switchOnIcon.removeAllAnimatorListeners()
            switchOffIcon.removeAllAnimatorListeners()
            switchOnIcon.addAnimatorListener(animationListener)
            switchOffIcon.addAnimatorListener(animationListener)
        }
    }

    /**
     * Returning false refuses every touch, so the base class's ACTION_UP toggle never runs and
     * children get nothing.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Toggles as a tap would: plays the animation, flips isSwitchOn and notifies the click
     * listener.
     */
    fun click() {
        onClickLottie(this)
    }

}
