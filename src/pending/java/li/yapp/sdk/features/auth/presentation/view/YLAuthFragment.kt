package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment(R.layout.fragment_auth), YLAuthViewModel.LoginCallback {
    private var binding: FragmentAuthBinding? = null
    private val viewModel: YLAuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared in onDestroy rather than onDestroyView because the view model is
        // activity-scoped and would otherwise keep this fragment alive after it is gone.
        viewModel.setLoginCallback(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected, and later callbacks such as
        // releaseFocus then become no-ops.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers derive icon visibility from the input text. Null and empty both hide the
        // icon.
        viewModel.inputId.observe(viewLifecycleOwner) { inputId ->
            viewModel.idDeleteVisibility.value = if (inputId.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.inputPassword.observe(viewLifecycleOwner) { inputPassword ->
            viewModel.passwordShowIconVisibility.value = if (inputPassword.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.inputEmail.observe(viewLifecycleOwner) { inputEmail ->
            viewModel.emailDeleteVisibility.value = if (inputEmail.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Switching the variation toggles password masking. TYPE_CLASS_TEXT must stay set for the
        // variation to apply.
        viewModel.isShowPassword.observe(viewLifecycleOwner) { isShowPassword ->
            val inputType = if (isShowPassword) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding?.passwordInput?.inputType = inputType
        }

        val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)

        // Every view-model field is reset here because the activity-scoped view model can keep
        // values from a previous instance of this fragment.
        viewModel.splashContainerVisibility.value = View.VISIBLE
        viewModel.splashContainerAlpha.value = 1f

        viewModel.inputContainerVisibility.value = View.GONE
        viewModel.inputContainerAlpha.value = 0f

        viewModel.logoText.value = ""
        viewModel.logoMarginTop.value = 0

        // Field margins start reduced by the logo margin so they line up with a logo at margin 0,
        // and startInitAnimation later shifts them back down by the same amount.
        viewModel.idLabelMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_id_label_margin_top) - logoMarginTop
        viewModel.inputId.value = ""
        viewModel.idDeleteVisibility.value = View.GONE
        viewModel.idInputMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_id_input_margin_top) - logoMarginTop
        viewModel.idUnderlineMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_id_underline_margin_top) - logoMarginTop
        viewModel.idVisibility.value = View.VISIBLE

        viewModel.passwordLabelMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_password_label_margin_top) - logoMarginTop
        viewModel.inputPassword.value = ""
        viewModel.passwordShowIconVisibility.value = View.GONE
        viewModel.isShowPassword.value = false
        viewModel.passwordInputMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_password_input_margin_top) - logoMarginTop
        viewModel.passwordUnderlineMarginTop.value = resources.getDimensionPixelSize(R.dimen.auth_password_underline_margin_top) - logoMarginTop
        viewModel.passwordVisibility.value = View.VISIBLE

        viewModel.loginButtonColor.value = 0
        viewModel.loginEnabled.value = false
        viewModel.inputAlpha.value = 0f

        viewModel.forgetContainerVisibility.value = View.GONE
        viewModel.forgetContainerAlpha.value = 0f
        viewModel.sendMailContainerVisibility.value = View.VISIBLE
        viewModel.sendMailContainerAlpha.value = 1f
        viewModel.inputEmail.value = ""
        viewModel.emailDeleteVisibility.value = View.GONE
        viewModel.sendEnabled.value = false
        viewModel.sendButtonColor.value = 0
        viewModel.sendMailCompleteContainerVisibility.value = View.GONE
        viewModel.sendMailCompleteContainerAlpha.value = 0f
        viewModel.loadingVisibility.value = View.GONE

        // The mode is set to LOGIN before the callback is registered, so the login screen is the
        // starting state.
        viewModel.setMode(YLAuthViewModel.Mode.LOGIN)
        viewModel.loginButtonTextColor.value = resources.getColor(R.color.auth_login_button_disabled_text, null)
        viewModel.sendButtonTextColor.value = resources.getColor(R.color.auth_login_button_disabled_text, null)

        viewModel.setLoginCallback(this)

        val binding = FragmentAuthBinding.bind(view)
        binding.viewModel = viewModel
        // The activity is the binding's lifecycle owner, which matches the activity-scoped view
        // model rather than the view lifecycle.
        binding.lifecycleOwner = activity
        // The strings are resolved here, outside the composables, so that recomposition does not
        // reread resources.
        binding.viewModel?.let { viewModel ->
            val loginButtonText = resources.getText(R.string.auth_text_login).toString()
            binding.loginButton.setContent {
                LoginButtonContent(loginButtonText = loginButtonText, viewModel = viewModel)
            }

            val forgetText = resources.getText(R.string.auth_title_forgotten).toString()
            binding.forgetLabel.setContent {
                ForgetLabelContent(forgetText = forgetText, viewModel = viewModel)
            }

            val forgetSendMailText = resources.getText(R.string.auth_text_forgotten_send_mail).toString()
            binding.forgetSendMailButton.setContent {
                ForgetSendMailButtonContent(forgetSendMailText = forgetSendMailText, viewModel = viewModel)
            }
        }
        // The binding is stored only after setup, so the observers above see null until then and
        // skip their inputType update.
        this.binding = binding
    }

    override fun showLogin() {
        releaseFocus()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200L
        animator.interpolator = LinearInterpolator()
        // This is a cross-fade: one container's alpha falls while the other's rises over 200ms.
        animator.addUpdateListener {
            viewModel.forgetContainerAlpha.value = 1f - it.animatedFraction
            viewModel.inputContainerAlpha.value = it.animatedFraction
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The incoming container is made visible at the start, so it fades in rather than
                // popping in.
                viewModel.inputContainerVisibility.value = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel.forgetContainerVisibility.value = View.GONE
                // The send-mail screens are reset only after the forget container is hidden, so
                // the next forget flow starts at the form rather than the completion screen.
                viewModel.sendMailContainerVisibility.value = View.VISIBLE
                viewModel.sendMailContainerAlpha.value = 1f
                viewModel.sendMailCompleteContainerVisibility.value = View.GONE
                viewModel.sendMailCompleteContainerAlpha.value = 0f
                viewModel.setMode(YLAuthViewModel.Mode.LOGIN)
                // Blocking is lifted only when the transition ends, so input during the animation
                // stays blocked.
                viewModel.setShouldBlock(false)
            }
        })
        animator.start()
    }

    override fun showForgetIdPassword() {
        releaseFocus()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            viewModel.inputContainerAlpha.value = 1f - it.animatedFraction
            viewModel.forgetContainerAlpha.value = it.animatedFraction
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewModel.forgetContainerVisibility.value = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel.inputContainerVisibility.value = View.GONE
                // The mode only changes once the login inputs are gone.
                viewModel.setMode(YLAuthViewModel.Mode.FORGET)
                viewModel.setShouldBlock(false)
            }
        })
        animator.start()
    }

    override fun showSendMailComplete() {
        releaseFocus()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            viewModel.sendMailContainerAlpha.value = 1f - it.animatedFraction
            viewModel.sendMailCompleteContainerAlpha.value = it.animatedFraction
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewModel.sendMailCompleteContainerVisibility.value = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The forget container stays visible here, and only the inner send-mail view is
                // swapped for the completion view.
                viewModel.sendMailContainerVisibility.value = View.GONE
                viewModel.setShouldBlock(false)
            }
        })
        animator.start()
    }

    override fun startInitAnimation() {
        // Fade out the splash first, then move the input fields into place
        val splashAnimator = ValueAnimator.ofFloat(0f, 1f)
        splashAnimator.startDelay = 1000L
        splashAnimator.duration = 1000L
        splashAnimator.interpolator = LinearInterpolator()
        splashAnimator.addUpdateListener {
            viewModel.splashContainerAlpha.value = 1f - it.animatedFraction
        }
        splashAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The input container becomes visible when the fade begins, but it stays
                // transparent because inputAlpha stays 0 until inputAnimator runs.
                viewModel.inputContainerVisibility.value = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The splash is only removed once it is fully transparent, so it never disappears
                // abruptly.
                viewModel.splashContainerVisibility.value = View.GONE
            }
        })

        val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
        // Always 0, since it subtracts logoMarginTop from the same dimension, so the logo animates
        // from margin 0 up to logoMarginTop.
        val logoMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top) - logoMarginTop
        val idLabelMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_id_label_margin_top) - logoMarginTop
        val idInputMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_id_input_margin_top) - logoMarginTop
        val idUnderlineMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_id_underline_margin_top) - logoMarginTop
        val passwordLabelMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_password_label_margin_top) - logoMarginTop
        val passwordInputMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_password_input_margin_top) - logoMarginTop
        val passwordUnderlineMarginTopDis = resources.getDimensionPixelSize(R.dimen.auth_password_underline_margin_top) - logoMarginTop

        viewModel.inputAlpha.value = 0f
        // Offset runs from 0 to logoMarginTop, so each field ends at its full dimension. For
        // example, with logo 100 and ID label 300, the label starts at 200 and finishes at 300.
        val inputAnimator = ValueAnimator.ofFloat(0f, logoMarginTop.toFloat())
        inputAnimator.duration = 1000L
        inputAnimator.interpolator = AccelerateDecelerateInterpolator()
        inputAnimator.addUpdateListener {
            // Float offsets are truncated to whole pixels because the margin values are Ints.
            val offset = (it.animatedValue as Float).toInt()
            viewModel.inputAlpha.value = it.animatedFraction
            viewModel.logoMarginTop.value = logoMarginTopDis + offset
            viewModel.idLabelMarginTop.value = idLabelMarginTopDis + offset
            viewModel.idInputMarginTop.value = idInputMarginTopDis + offset
            viewModel.idUnderlineMarginTop.value = idUnderlineMarginTopDis + offset
            viewModel.passwordLabelMarginTop.value = passwordLabelMarginTopDis + offset
            viewModel.passwordInputMarginTop.value = passwordInputMarginTopDis + offset
            viewModel.passwordUnderlineMarginTop.value = passwordUnderlineMarginTopDis + offset
        }

        val set = AnimatorSet()
        // The input fields only start moving after the splash has fully faded, which takes a 1s
        // delay plus a 1s fade.
        set.playSequentially(splashAnimator, inputAnimator)
        set.start()
    }

    override fun hideSoftwareKeyboard() {
        // This returns quietly when the fragment is detached or its view is destroyed.
        val context = context ?: return
        val binding = binding ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            it.hideSoftInputFromWindow(binding.idInput.windowToken, 0)
            it.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
        }
    }

    override fun releaseFocus() {
        // Focus moves to the container so that neither text field keeps focus while the keyboard
        // is hidden.
        binding?.container?.requestFocus()
        hideSoftwareKeyboard()
    }

    companion object {
        private val TAG = YLAuthFragment::class.simpleName

        fun newInstance(): YLAuthFragment = YLAuthFragment()
    }
}
