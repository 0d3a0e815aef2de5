/*
 * Runs a login screen by sending every input event from its views to a shared view model, then
 * redrawing the whole screen from the view model's UI state. Text watchers, focus, editor-action
 * and key listeners, and the Compose buttons send events in. A coroutine collects uiState while
 * the view is started and applies each value in render. The view model calls back through
 * LoginCallback to start fade and splash animations, and each animation frame is sent back to the
 * view model, so visual values come back only through uiState. The callback is set in
 * onViewCreated and cleared in onDestroy, while the binding exists only from onViewCreated to
 * onDestroyView.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.view.composable.LargeTextButton
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment(R.layout.fragment_auth), YLAuthViewModel.LoginCallback {
    /**
     * Set in onViewCreated and cleared in onDestroyView; render, hideSoftwareKeyboard and
     * releaseFocus return early or do nothing while it is null.
     */
    internal var binding: FragmentAuthBinding? = null
    /**
     * Scoped to the host activity, so this instance outlives the fragment and is shared with
     * anything else in that activity that asks for it.
     */
    val viewModel: YLAuthViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model would otherwise keep a reference to this fragment after
        // it is destroyed; between onDestroyView and this point the callback is still set while
        // binding is already null.
        viewModel.loginCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any listener is attached, so the view model can call back as soon as
        // the first event arrives.
        viewModel.loginCallback = this

        // The local val shadows the field, so the listeners and lambdas below capture a non-null
        // binding.
        val binding = FragmentAuthBinding.bind(view)
        this.binding = binding

        // The view model derives icon visibility and button state from the input text.
        binding.idInput.doAfterTextChanged { viewModel.setInputId(it?.toString().orEmpty()) }
        binding.passwordInput.doAfterTextChanged { viewModel.setInputPassword(it?.toString().orEmpty()) }
        binding.forgetEmailInput.doAfterTextChanged { viewModel.setInputEmail(it?.toString().orEmpty()) }
        binding.idInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onIdFocusChanged(hasFocus) }
        binding.passwordInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onPasswordFocusChanged(hasFocus) }
        binding.forgetEmailInput.setOnFocusChangeListener { _, hasFocus -> viewModel.onEmailFocusChanged(hasFocus) }
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ -> viewModel.onPasswordEditorAction(actionId) }
        binding.forgetEmailInput.setOnEditorActionListener { _, actionId, _ -> viewModel.onEmailEditorAction(actionId) }
        binding.idInput.setOnKeyListener { _, keyCode, event -> viewModel.onKey(keyCode, event) }
        binding.passwordInput.setOnKeyListener { _, keyCode, event -> viewModel.onKey(keyCode, event) }
        binding.idDelete.setOnClickListener {
            viewModel.onIdDeleteClick()
            // Clearing the text also fires the doAfterTextChanged watcher, which sends an empty
            // string to setInputId after onIdDeleteClick.
            binding.idInput.text.clear()
        }
        binding.forgetEmailDelete.setOnClickListener {
            viewModel.onEmailDeleteClick()
            // As with the id field, clearing here reaches setInputEmail with an empty string
            // through the text watcher.
            binding.forgetEmailInput.text.clear()
        }
        binding.passwordShow.setOnClickListener { viewModel.onPasswordShowClick() }
        binding.forgetClose.setOnClickListener { viewModel.onForgetCloseClick() }
        // Only ACTION_DOWN can be consumed, and only when onBackgroundTouch returns true; every
        // other touch action returns false and passes on.
        binding.container.setOnTouchListener { _, event ->
            event.action == MotionEvent.ACTION_DOWN && viewModel.onBackgroundTouch()
        }

        // Resolved once outside the composition, so recompositions reuse the same string.
        val loginButtonText = resources.getText(R.string.auth_text_login).toString()
        binding.loginButton.setContent {
            // collectAsState recomposes this button on each uiState emission, separately from the
            // render pass that updates the classic views.
            val uiState by viewModel.uiState.collectAsState()
            LargeTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = loginButtonText,
                textColor = Color(uiState.loginButtonTextColor),
                backgroundColor = Color(uiState.loginButtonColor),
                onClick = viewModel::onLoginClick,
            )
        }

        val forgetText = resources.getText(R.string.auth_title_forgotten).toString()
        binding.forgetLabel.setContent {
            SmallTextButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = forgetText,
                textColor = Color.White,
                onClick = viewModel::onForgetClick,
            )
        }

        val forgetSendMailText = resources.getText(R.string.auth_text_forgotten_send_mail).toString()
        binding.forgetSendMailButton.setContent {
            // sendEnabled gates clicks, while the two color fields set how the button looks; both
            // come from the same state value.
            val uiState by viewModel.uiState.collectAsState()
            LargeTextButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = forgetSendMailText,
                textColor = Color(uiState.sendButtonTextColor),
                enabled = uiState.sendEnabled,
                backgroundColor = Color(uiState.sendButtonColor),
                onClick = viewModel::onSendClick,
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // the latest state is rendered again after the view comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(uiState: YLAuthViewModel.UiState) {
        // A state emitted after onDestroyView finds no binding and is dropped.
        val binding = binding ?: return
        // Text is set only when it differs, so the text watchers do not loop.
        if (binding.idInput.text.toString() != uiState.inputId) {
            binding.idInput.setText(uiState.inputId)
        }
        if (binding.passwordInput.text.toString() != uiState.inputPassword) {
            binding.passwordInput.setText(uiState.inputPassword)
        }
        if (binding.forgetEmailInput.text.toString() != uiState.inputEmail) {
            binding.forgetEmailInput.setText(uiState.inputEmail)
        }
        // HideReturnsTransformationMethod shows the password as plain text;
        // PasswordTransformationMethod masks it.
        binding.passwordInput.transformationMethod = if (uiState.isShowPassword) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        binding.splashContainer.visibility = uiState.splashContainerVisibility
        binding.splashContainer.alpha = uiState.splashContainerAlpha
        binding.inputContainer.visibility = uiState.inputContainerVisibility
        binding.inputContainer.alpha = uiState.inputContainerAlpha
        binding.logoText.text = uiState.logoText
        // Both the splash logo and the input-screen logo load the same URL on every render.
        binding.splashLogoImage.loadImage(uiState.logoImageUrl)
        binding.logoImage.loadImage(uiState.logoImageUrl)
        binding.idDelete.visibility = uiState.idDeleteVisibility
        binding.passwordShow.visibility = uiState.passwordShowIconVisibility
        binding.passwordShow.setImageResource(uiState.passwordShowIcon)
        binding.forgetContainer.visibility = uiState.forgetContainerVisibility
        binding.forgetContainer.alpha = uiState.forgetContainerAlpha
        binding.forgetEmailDelete.visibility = uiState.emailDeleteVisibility
        binding.sendMailContainer.visibility = uiState.sendMailContainerVisibility
        binding.sendMailContainer.alpha = uiState.sendMailContainerAlpha
        binding.sendMailCompleteContainer.visibility = uiState.sendMailCompleteContainerVisibility
        binding.sendMailCompleteContainer.alpha = uiState.sendMailCompleteContainerAlpha
        binding.forgetPasswordOptionMessage.text = uiState.forgetPasswordOptionText
        // One alpha value fades all id and password rows and the login button container together.
        listOf(
            binding.idLabel, binding.idInput, binding.idDelete, binding.idUnderline,
            binding.passwordLabel, binding.passwordInput, binding.passwordShow, binding.passwordUnderline,
            binding.loginButtonContainer,
        ).forEach { it.alpha = uiState.inputAlpha }
        // Margins are applied as pixel values straight from uiState; each call updates the view's
        // layout params, which makes it lay out again.
        setTopMargin(binding.passwordLabel, uiState.passwordLabelMarginTop)
        setTopMargin(binding.logoImage, uiState.logoMarginTop)
        setTopMargin(binding.logoText, uiState.logoMarginTop)
        setTopMargin(binding.idLabel, uiState.idLabelMarginTop)
        setTopMargin(binding.idInput, uiState.idInputMarginTop)
        setTopMargin(binding.idDelete, uiState.idInputMarginTop)
        setTopMargin(binding.idUnderline, uiState.idUnderlineMarginTop)
        setTopMargin(binding.passwordInput, uiState.passwordInputMarginTop)
        setTopMargin(binding.passwordShow, uiState.passwordInputMarginTop)
        setTopMargin(binding.passwordUnderline, uiState.passwordUnderlineMarginTop)
        binding.progress.visibility = uiState.loadingVisibility
    }

    /**
     * Returns silently for a null view; otherwise the view's layout params are treated as
     * MarginLayoutParams.
     */
    private fun setTopMargin(view: View?, topMargin: Int) {
        view?.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }
    }

    /**
     * Runs a 200 ms fade whose start, progress and end are reported to the view model.
     */
    private fun startFadeAnimation(onStart: () -> Unit, onUpdate: (Float) -> Unit, onEnd: () -> Unit) {
        // Linear from 0 to 1 over 200 ms, so onUpdate gets the elapsed fraction: 0.5 at 100 ms,
        // 1.0 at the end.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200L
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            onUpdate(it.animatedValue as Float)
        }
        // AnimatorListenerAdapter also reaches onAnimationEnd when the animator is cancelled, so
        // onEnd runs in that case too.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                onStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd()
            }
        })
        animator.start()
    }

    override fun showLogin() {
        // Each transition first moves focus to the container and hides the keyboard, so no field
        // keeps focus or the keyboard while it fades.
        releaseFocus()
        startFadeAnimation(
            viewModel::onShowLoginAnimationStart,
            viewModel::onShowLoginAnimationUpdate,
            viewModel::onShowLoginAnimationEnd,
        )
    }

    override fun showForgetIdPassword() {
        releaseFocus()
        startFadeAnimation(
            viewModel::onShowForgetIdPasswordAnimationStart,
            viewModel::onShowForgetIdPasswordAnimationUpdate,
            viewModel::onShowForgetIdPasswordAnimationEnd,
        )
    }

    override fun showSendMailComplete() {
        releaseFocus()
        startFadeAnimation(
            viewModel::onSendMailCompleteAnimationStart,
            viewModel::onSendMailCompleteAnimationUpdate,
            viewModel::onSendMailCompleteAnimationEnd,
        )
    }

    override fun startInitAnimation() {
        // The splash phase waits 1000 ms and then runs 1000 ms, passing a linear 0 to 1 progress
        // to the view model.
        val splashAnimator = ValueAnimator.ofFloat(0f, 1f)
        splashAnimator.startDelay = 1000L
        splashAnimator.duration = 1000L
        splashAnimator.interpolator = LinearInterpolator()
        splashAnimator.addUpdateListener {
            viewModel.onSplashAnimationUpdate(it.animatedValue as Float)
        }
        splashAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                viewModel.onSplashAnimationStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel.onSplashAnimationEnd()
            }
        })

        // The logo slides from margin 0 to its resting margin while the fields fade in.
        val logoMarginTop = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
        // Animates from 0 to the logo margin in pixels; with a 120 px dimension, the
        // accelerate-decelerate curve gives 60 at the 500 ms midpoint.
        val inputAnimator = ValueAnimator.ofFloat(0f, logoMarginTop.toFloat())
        inputAnimator.duration = 1000L
        inputAnimator.interpolator = AccelerateDecelerateInterpolator()
        inputAnimator.addUpdateListener {
            // toInt truncates, so each frame reports a whole-pixel margin that the view model can
            // place into uiState.
            viewModel.onInitAnimationUpdate((it.animatedValue as Float).toInt())
        }

        val set = AnimatorSet()
        // The input phase starts only after the splash ends, so the whole intro takes 3000 ms:
        // 1000 delay, 1000 splash, 1000 input.
        set.playSequentially(splashAnimator, inputAnimator)
        set.start()
    }

    override fun hideSoftwareKeyboard() {
        // Returns early when the fragment is detached from its context or its view is gone.
        val context = context ?: return
        val binding = binding ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            // Both edit fields are asked to close the keyboard through their window tokens,
            // whichever one held focus.
            it.hideSoftInputFromWindow(binding.idInput.windowToken, 0)
            it.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
        }
    }

    override fun releaseFocus() {
        // The container takes focus so the edit fields lose it; the keyboard is then hidden
        // through hideSoftwareKeyboard.
        binding?.container?.requestFocus()
        hideSoftwareKeyboard()
    }

    companion object {
        private val TAG = YLAuthFragment::class.simpleName

        /**
         * Builds the fragment with no arguments; everything it shows comes from the
         * activity-scoped view model.
         */
        fun newInstance(): YLAuthFragment = YLAuthFragment()
    }
}
