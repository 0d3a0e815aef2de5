/*
 * On/off switch drawn with two Lottie animations, only one visible at a time. Each icon's
 * composition-loaded listener sets a loaded flag, and once both are set the stored isSwitchOn is
 * applied through changeSwitchStatus, so a state chosen earlier shows when the animations arrive.
 * Each ACTION_UP calls onClickLottie, which plays the current state's animation, flips isSwitchOn
 * and notifies the click listener.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.lottie.RenderMode
import li.yapp.sdk.databinding.LottieSwitchViewBinding

@Suppress("LeakingThis")
open class YLLottieSwitchView : RelativeLayout {

    private var offAnimationLoaded = false
    private var onAnimationLoaded = false

    /**
     * True only after both icons have loaded; until then nothing plays and changeSwitchStatus only
     * records the state.
     */
    private val hasAnimationSet
        get() = offAnimationLoaded and onAnimationLoaded

    private var onClickListener: OnClickListener? = null
    var isSwitchOn: Boolean = false
        private set
    /**
     * Inflated and attached in the initializer, so both icons exist before any constructor body
     * registers listeners on them.
     */
    val binding = LottieSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
    constructor(context: Context) : super(context) {
        binding.switchOffIcon.apply {
            setRenderMode(RenderMode.SOFTWARE)
            addLottieOnCompositionLoadedListener {
                markOffAnimationLoaded(this@YLLottieSwitchView)
            }
        }
        binding.switchOnIcon.apply {
            setRenderMode(RenderMode.SOFTWARE)
            addLottieOnCompositionLoadedListener {
                markOnAnimationLoaded(this@YLLottieSwitchView)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.switchOffIcon.apply {
            setRenderMode(RenderMode.SOFTWARE)
            addLottieOnCompositionLoadedListener {
                markOffAnimationLoaded(this@YLLottieSwitchView)
            }
        }
        binding.switchOnIcon.apply {
            setRenderMode(RenderMode.SOFTWARE)
            addLottieOnCompositionLoadedListener {
                markOnAnimationLoaded(this@YLLottieSwitchView)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding.switchOffIcon.apply {
            setRenderMode(RenderMode.SOFTWARE)
            addLottieOnCompositionLoadedListener {
                markOffAnimationLoaded(this@YLLottieSwitchView)
            }
        }
        binding.switchOnIcon.apply {
            setRenderMode(RenderMode.SOFTWARE)
            addLottieOnCompositionLoadedListener {
                markOnAnimationLoaded(this@YLLottieSwitchView)
            }
        }
    }

    companion object {
        /**
         * Take the view explicitly; whichever icon loads last applies the stored state.
         */
        private fun markOnAnimationLoaded(view: YLLottieSwitchView) {
            view.onAnimationLoaded = true
            // 初期値をこの中で行う
            if (view.hasAnimationSet) {
                view.changeSwitchStatus(view.isSwitchOn)
            }
        }

        private fun markOffAnimationLoaded(view: YLLottieSwitchView) {
            view.offAnimationLoaded = true
            // 初期値をこの中で行う
            if (view.hasAnimationSet) {
                view.changeSwitchStatus(view.isSwitchOn)
            }
        }
    }

    fun changeSwitchStatus(isSwitchOn: Boolean) {
        if (hasAnimationSet) {
            with (binding) {
                // Returns early when the running animation already leads to this state: tapping
                // from off plays switchOffIcon and ends on, so a request for on while it runs is
                // only recorded.
                if (isSwitchOn && switchOffIcon.isAnimating || !isSwitchOn && switchOnIcon.isAnimating) {
                    this@YLLottieSwitchView.isSwitchOn = isSwitchOn
                    return
                }

                if (switchOnIcon.isAnimating) {
                    switchOnIcon.cancelAnimation()
                }

                if (switchOffIcon.isAnimating) {
                    switchOffIcon.cancelAnimation()
                }
                // Otherwise both animations reset to frame 0 and only the icon for the requested
                // state is shown.
                switchOnIcon.progress = 0f
                switchOffIcon.progress = 0f
                switchOnIcon.visibility = if (isSwitchOn) VISIBLE else GONE
                switchOffIcon.visibility = if (!isSwitchOn) VISIBLE else GONE
            }
        }

        this.isSwitchOn = isSwitchOn
    }

    /**
     * Consumes every event so the whole gesture reaches this view and children never get touches;
     * each ACTION_UP counts as one tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            onClickLottie(this)
        }
        return true
    }

    /**
     * The icon for the state before the tap plays and stays visible: tapping while on shows and
     * plays switchOnIcon, then isSwitchOn becomes false, so the listener reads the new state.
     */
    fun onClickLottie(view: View) {
        with(binding) {
            if (isSwitchOn) {
                switchOnIcon.apply {
                    visibility = VISIBLE
                    if (hasAnimationSet) {
                        playAnimation()
                    }
                }
                switchOffIcon.apply {
                    visibility = GONE
                    progress = 0f
                }
            } else {
                switchOnIcon.apply {
                    visibility = GONE
                    progress = 0f
                }
                switchOffIcon.apply {
                    visibility = VISIBLE
                    if (hasAnimationSet) {
                        playAnimation()
                    }
                }
            }

            isSwitchOn = !isSwitchOn
            onClickListener?.onClick(view)
        }
    }

    /**
     * Ignored unless both names are non-empty; clearing the flags stops playback until both new
     * compositions report loaded through the listeners registered in the constructors.
     */
    fun setLottieAnimationAssets(onAnimation: String, offAnimation: String) {
        if(onAnimation.isNotEmpty() && offAnimation.isNotEmpty()) {
            offAnimationLoaded = false
            onAnimationLoaded = false
            with (binding) {
                switchOffIcon.setAnimation(onAnimation)
                switchOnIcon.setAnimation(offAnimation)
            }
        }
    }

    /**
     * Kept privately and called only from onClickLottie, after the state flip, instead of View's
     * own click handling.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }
}
