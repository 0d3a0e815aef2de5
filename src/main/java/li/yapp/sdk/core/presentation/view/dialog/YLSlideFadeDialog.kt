/*
 * Hosts a caller-supplied fragment in a dialog and animates the root view. When the view is
 * created, the root starts offset by a dimension resource and fully transparent, waits for the
 * fade-duration resource, then slides to zero and fades in over 200 ms. animationDismiss plays the
 * reverse and dismisses after the same 200 ms. The back key dismisses at once, with no animation.
 * callBack is notified whenever the dialog is dismissed.
 */
package li.yapp.sdk.core.presentation.view.dialog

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

import li.yapp.sdk.R

class YLSlideFadeDialog : FullScreenDialog() {

    var callBack: CallBack? = null

    /**
     * Must be set before onViewCreated, which adds it into R.id.content as a child fragment. If it
     * is null, the container stays empty.
     */
    var fragment: Fragment? = null
    /**
     * Stays 0 until onCreate loads it from resources, and fadeDuration works the same way.
     */
    private var translationY = 0f
    private var fadeDuration = 0L
    private val animationDuration = 200L

    companion object {
        fun newInstance(@ColorInt backgroundColor: Int): YLSlideFadeDialog {
            val fragment = YLSlideFadeDialog()
            val args = Bundle()
            args.putInt("ARGS_BACKGROUND_COLOR", backgroundColor)
            fragment.arguments = args
            return fragment
        }
    }

    interface CallBack {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        translationY = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun getTheme(): Int {
        return R.style.SlideFadeDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        arguments?.let { arguments ->
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(arguments.getInt(
                    "ARGS_BACKGROUND_COLOR")))
        }
        // Every back-key event is consumed so it never reaches the activity. Only ACTION_UP
        // dismisses, so one press closes the dialog once.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@OnKeyListener false
            if (event.action != KeyEvent.ACTION_UP) return@OnKeyListener true

            dismissAllowingStateLoss()
            return@OnKeyListener true
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_slide_fade_in, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            // Inside with(view), a bare translationY means the View property, so the qualified
            // name is needed to read the dialog's field.
            translationY = this@YLSlideFadeDialog.translationY
            alpha = 0f
        }

        fragment?.let {
            childFragmentManager.beginTransaction()
                .apply {
                    add(R.id.content, it)
                    commit()
                }
        }

        animateSlide(true)
    }

    private fun animateSlide(slideIn: Boolean) {
        // Slide-in runs from the offset to 0 and from alpha 0 to 1, after the fade delay.
        // Slide-out runs from 0 to the offset and from alpha 1 to 0, with no delay.
        val startOffset = if (slideIn) translationY else 0f
        val endOffset = if (slideIn) 0f else translationY
        val startDelay = if (slideIn) fadeDuration else 0L
        val alpha = if(slideIn) 1f else 0f

        val slideAnimator =
            ObjectAnimator.ofFloat(view, "translationY", startOffset, endOffset).apply {
                interpolator = DecelerateInterpolator()
            }

        val fadeAnimator =
            ObjectAnimator.ofFloat(view, "alpha", 1f - alpha, alpha).apply {
                interpolator = LinearInterpolator()
            }

        AnimatorSet().apply {
            playTogether(slideAnimator, fadeAnimator)
            this.startDelay = startDelay
            duration = animationDuration
            start()
        }

        if (slideIn.not()) {
            // The dismiss is timed apart from the AnimatorSet, to match its duration. Handler()
            // binds to the calling thread's Looper, so this must run on a thread that has one,
            // such as the main thread.
            Handler().postDelayed({ dismiss() }, animationDuration)
        }
    }

    /**
     * The public way to close with the reverse animation, unlike dismiss() or the back key, which
     * close at once.
     */
    fun animationDismiss() {
        animateSlide(false)
    }
}
