/*
 * Shows a caller-supplied fragment in a full-screen dialog, sliding and fading its content in on
 * open and reversing that on close. onCreate reads the offset and open delay from resources.
 * onViewCreated then places the view at that offset, fully transparent, adds the fragment and
 * starts the opening animation. The back key release and animationDismiss both run the closing
 * animation and dismiss after animationDuration. onDismiss then notifies callBack. fragment and
 * callBack are plain properties, not arguments, so they must be set before the dialog is shown,
 * and they are null after recreation.
 */
package li.yapp.sdk.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog

class YLSlideFadeDialog : FullScreenDialog() {

    /**
     * Both directions animate for 200 ms. The closing path waits the same 200 ms before
     * dismissing.
     */
    private val animationDuration = 200L
    /**
     * The content starts at this offset when opening and ends there when closing. It is read in
     * onCreate.
     */
    private var translationY = 0f
    /**
     * The delay applies only to the opening animation. Closing starts at once.
     */
    private var fadeDuration = 0L

    /**
     * Added once into R.id.content in onViewCreated. When it is null, the dialog shows only its
     * layout.
     */
    var fragment: Fragment? = null
    var callBack: CallBack? = null

    companion object {
        private const val ARGS_BACKGROUND_COLOR = "ARGS_BACKGROUND_COLOR"

        fun newInstance(@ColorInt backgroundColor: Int): YLSlideFadeDialog =
            YLSlideFadeDialog().apply {
                arguments = Bundle().apply { putInt(ARGS_BACKGROUND_COLOR, backgroundColor) }
            }
    }

    override fun getTheme(): Int = R.style.SlideFadeDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        translationY = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Bundle.getInt gives 0, which is fully transparent, when the key is absent. The null
            // check skips the background only when there are no arguments at all.
            val backgroundColor = arguments?.getInt(ARGS_BACKGROUND_COLOR)

            if (backgroundColor != null) {
                window?.setBackgroundDrawable(ColorDrawable(backgroundColor))
            }
            // Only the release of Back is consumed, so the default cancel does not run and the
            // closing animation plays instead. Every other key returns false.
            setOnKeyListener { _, keyCode, keyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                    animationDismiss()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_slide_fade_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The start state is set before the first frame. Without it, the content would appear in
        // its final place during the fadeDuration delay.
        view.translationY = translationY
        view.alpha = 0f

        fragment?.let {
            childFragmentManager.commit {
                add(R.id.content, it)
            }
        }

        animate(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including ones that skip the animation.
        callBack?.onDismiss()
    }

    // Slides and fades the content in, or out and then dismisses the dialog
    private fun animate(isOpen: Boolean) {
        val translationYFrom: Float
        val translationYTo: Float
        val alphaFrom: Float
        val alphaTo: Float
        val startDelay: Long
        if (isOpen) {
            translationYFrom = translationY
            translationYTo = 0f
            alphaFrom = 0f
            alphaTo = 1f
            startDelay = fadeDuration
        } else {
            translationYFrom = 0f
            translationYTo = translationY
            alphaFrom = 1f
            alphaTo = 0f
            startDelay = 0
        }
        val translationYAnimator =
            ObjectAnimator.ofFloat(view, "translationY", translationYFrom, translationYTo).apply {
                interpolator = DecelerateInterpolator()
            }
        val alphaAnimator =
            ObjectAnimator.ofFloat(view, "alpha", alphaFrom, alphaTo).apply {
                interpolator = LinearInterpolator()
            }
        AnimatorSet().apply {
            playTogether(translationYAnimator, alphaAnimator)
            this.startDelay = startDelay
            duration = animationDuration
        }.start()

        // Dismissal is posted after animationDuration so the fade-out finishes first. The timing
        // matches only because the closing path uses a zero start delay.
        if (!isOpen) Handler().postDelayed({ dismiss() }, animationDuration)
    }

    /**
     * Callers use this instead of dismiss() to close with the animation.
     */
    fun animationDismiss() {
        animate(false)
    }

    /**
     * Lets the owner learn when the dialog is gone, however it was closed.
     */
    interface CallBack {
        fun onDismiss()
    }
}
