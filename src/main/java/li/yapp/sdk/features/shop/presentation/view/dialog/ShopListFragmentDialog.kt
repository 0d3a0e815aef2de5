/*
 * Shows a dialog whose content view slides vertically and fades in when it opens, reverses that
 * motion when it closes, and hosts a child fragment supplied by the caller. onCreate reads the
 * slide offset and the fade delay from resources. onViewCreated places the view at that offset
 * with zero alpha, adds the child fragment and starts the show animation. animationDismiss runs
 * the reverse animation and dismisses the dialog once it has had time to finish. The fragment and
 * callBack fields must be set before the dialog is shown, because they are read only in
 * onViewCreated and onDismiss.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import app.shop.launchShopListDesignObserver
import app.shop.ShopListDialogKeyListener

/**
 * スライド＋フェードイン ダイアログ
 */
@AndroidEntryPoint
@Instrumented
class ShopListFragmentDialog : Hilt_ShopListFragmentDialog() {

    companion object {
        private val TAG = ShopListFragmentDialog::class.java.simpleName + ""
    }

    /**
     * Slide offset in pixels and show-animation start delay in milliseconds; both stay zero until
     * onCreate reads the resources, so onCreate must run before onViewCreated uses them.
     */
    private var translationY = 0f
    private var fadeDuration: Long = 0

    /**
     * Length of each slide and fade run, and also the wait before dismiss() is called when hiding.
     */
    private val animationDuration = 200L

    lateinit var shopDesignSettingsUseCase: ShopDesignSettingsUseCase

    /**
     * Hosted content and dismiss listener, both assigned by the caller; a null fragment leaves the
     * content container empty.
     */
    var fragment: Fragment? = null
    var callBack : CallBack? = null

    interface CallBack {
        fun onDismiss()
    }

    override fun getTheme(): Int {
        return R.style.SlideFadeDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        translationY = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInstrumentation.d(TAG, "[onCreateDialog]")
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(ShopListDialogKeyListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogInstrumentation.d(TAG, "[onCreateView]")
        return inflater.inflate(R.layout.dialog_slide_fade_in, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogInstrumentation.d(TAG, "[onViewCreated]")

        // Starting the view at the offset and fully transparent keeps it from appearing in its
        // final place for a frame before the delayed show animation begins.
        with(view) {
            translationY = this@ShopListFragmentDialog.translationY
            alpha = 0f
        }

        fragment?.let {
            childFragmentManager.commit {
                add(R.id.slide_fade_in_dialog_content, it)
            }
        }

        animate(true)

        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launchShopListDesignObserver(this@ShopListFragmentDialog)
        }
    }

    fun animationDismiss() {
        animate(false)
    }

    /**
     * Builds the slide and the fade as one AnimatorSet on the fragment's view; the local
     * translationY is a zero baseline, while this.translationY is the offset read from resources.
     */
    private fun animate(isShow: Boolean) {
        val slidePropertyName = "translationY"

        var translationY = 0f
        var translationYFromY = translationY
        var translationYToY = translationY
        var alphaFromY = translationY
        var alphaToY = translationY
        var fadeStartDelay = translationY.toLong()

        // Show slides from the offset to 0 and raises alpha from 0 to 1 after a fadeDuration
        // delay; hide slides from 0 to the offset and lowers alpha from 1 to 0 with no delay. For
        // example, a 200 ms run after a 100 ms delay makes the show finish 300 ms after it is
        // started.
        if (isShow) {
            translationYFromY = this.translationY
            fadeStartDelay = fadeDuration
            alphaToY = 1f
        } else {
            alphaFromY = 1f
            translationYToY = this.translationY
        }

        val slideAnimator = ObjectAnimator.ofFloat(view, slidePropertyName, translationYFromY, translationYToY)
        slideAnimator.interpolator = DecelerateInterpolator()

        val fadePropertyName = "alpha"
        val fadeAnimator = ObjectAnimator.ofFloat(view, fadePropertyName, alphaFromY, alphaToY)
        fadeAnimator.interpolator = LinearInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(slideAnimator, fadeAnimator)
        animatorSet.startDelay = fadeStartDelay
        animatorSet.duration = animationDuration

        animatorSet.start()
        // dismiss() is posted after the run length so the hide animation can be seen before the
        // dialog is removed; onDismiss then notifies callBack.
        if (!isShow) {
            Handler().postDelayed({ dismiss() }, animationDuration)
        }
    }

}
