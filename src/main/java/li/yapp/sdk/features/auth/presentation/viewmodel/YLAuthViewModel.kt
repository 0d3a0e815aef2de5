/*
 * Drives the sign-in screen by keeping every visible value in one immutable UiState, published
 * through a StateFlow and replaced with a copy on each animation tick and most view events.
 * reloadData fetches the sign-in settings from YLAuthRepository and stores them in authData. It
 * then asks LoginCallback to start the opening animation, whose updates feed margins and alphas
 * back in. Login, the password-reset mail and screen changes go through YLFirebaseAuthentication
 * and the two callback interfaces. shouldBlock is set when such an action starts and cleared when
 * its animation ends or sign-in fails, while background blur follows focus and field contents.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * The view model never touches views directly: it reaches the screen only through
 * backgroundCallback and loginCallback, always with safe calls, so any event raised while a
 * callback is null does nothing.
 */
@Instrumented
class YLAuthViewModel(
    application: Application,
    private val repository: YLAuthRepository,
    layoutSettingsRepository: LayoutSettingsRepository
) : AndroidViewModel(application) {

    companion object {
        /**
         * Tag passed to every LogInstrumentation.d call in this class.
         */
        val TAG = YLAuthViewModel::class.simpleName
    }

    /**
     * Seven top margins in pixels, built together by computeMarginTops so that init and
     * onInitAnimationUpdate can copy them into UiState in one step.
     */
    data class MarginTops(
        val logoMarginTop: Int,
        val idLabelMarginTop: Int,
        val idInputMarginTop: Int,
        val idUnderlineMarginTop: Int,
        val passwordLabelMarginTop: Int,
        val passwordInputMarginTop: Int,
        val passwordUnderlineMarginTop: Int
    )

    /**
     * Background, blur, error, analytics and finish hooks supplied by the screen's host; every
     * call here is a safe call, so an unset callback drops the event.
     */
    interface BackgroundCallback {
        fun setBackground(videoUrl: String)

        fun setBackground(bitmap: Bitmap)

        fun startBlur()

        fun stopBlur()

        fun finishLogin()

        /**
         * Every showError call in this class passes null as networkErrorType.
         */
        fun showError(messageId: Int, networkErrorType: ErrorType?)

        fun sendResetEmailEvent(category: String)

        fun sendLoginEvent(category: String)

        fun sendScreenName(screenName: String, id: String)
        fun showSnackBar(@StringRes messageId: Int, actionTextId: Int, onClick: () -> Unit)
    }

    /**
     * After calling showForgetIdPassword, showLogin or showSendMailComplete, this class leaves
     * shouldBlock set; it is cleared only by the matching animation-end handler or by a failed
     * sign-in.
     */
    interface LoginCallback {
        fun startInitAnimation()

        fun showForgetIdPassword()

        fun releaseFocus()

        fun showLogin()

        fun showSendMailComplete()

        fun hideSoftwareKeyboard()
    }

    var backgroundCallback: BackgroundCallback? = null
    var loginCallback: LoginCallback? = null

    /**
     * Null until reloadData's repository call returns; while null, enabled button colors fall back
     * to 0, no id suffix is appended and no analytics event is sent.
     */
    private var authData: AuthData? = null
    val data: AuthData?
        get() = authData

    /**
     * Read by updateBlur when its timer fires, not when the timer is scheduled.
     */
    private var idFocused = false
    private var passwordFocused = false

    /**
     * Only onEmailDeleteClick reads this; onEmailFocusChanged decides blur from its argument
     * directly.
     */
    private var emailFocused = false

    // ボタン押下・画面切り替え中の多重実行を防ぐ
    var shouldBlock = false

    /**
     * Single source of view state; writers use update with copy, so fields they do not name keep
     * their current values.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * True while the layout settings' latest fetched state is FetchedDataState.Cached, false for
     * any other state.
     */
    val shouldShowTabBarInfoFailureSnackBar =
        layoutSettingsRepository.latestFetchedDataState.map {
            it is FetchedDataState.Cached
        }

    // 初期マージンと無効状態のボタン色を設定する
    init {
        // Ratio 0 puts the logo margin at 0 and each field margin at its dimen minus the logo
        // dimen, the start pose of the opening animation; inputs start transparent and both
        // buttons start with disabled colors.
        val marginTops = computeMarginTops(0.0f)
        val resources = getApplication<Application>().resources
        mutableUiState.value = UiState(
            logoMarginTop = marginTops.logoMarginTop,
            idLabelMarginTop = marginTops.idLabelMarginTop,
            idInputMarginTop = marginTops.idInputMarginTop,
            idUnderlineMarginTop = marginTops.idUnderlineMarginTop,
            passwordLabelMarginTop = marginTops.passwordLabelMarginTop,
            passwordInputMarginTop = marginTops.passwordInputMarginTop,
            passwordUnderlineMarginTop = marginTops.passwordUnderlineMarginTop,
            loginButtonTextColor = resources.getColor(R.color.auth_login_button_disabled_text, null),
            loginButtonColor = resources.getColor(R.color.auth_login_button_disabled_background, null),
            inputAlpha = 0.0f,
            sendButtonTextColor = resources.getColor(R.color.auth_login_button_disabled_text, null),
            sendButtonColor = resources.getColor(R.color.auth_login_button_disabled_background, null)
        )
    }

    /**
     * 座標・Margin値取得アニメーションUpdate
     */
    fun onInitAnimationUpdate(value: Int) {
        // value is the animated logo margin in pixels, so dividing by the logo dimen gives
        // progress from 0 to 1; for example, a 200 px dimen with value 180 gives ratio 0.9.
        val ratio =
            value.toFloat() / getApplication<Application>().resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
        val marginTops = computeMarginTops(ratio)
        // Inputs fade in only over the last tenth of the animation: ratio 0.9 gives alpha 0, 0.95
        // gives 0.5 and 1.0 gives 1.0, while earlier ticks keep the current alpha.
        val inputAlpha =
            if (ratio >= 0.9f) {
                (ratio - 0.9f) * 10.0f
            } else {
                mutableUiState.value.inputAlpha
            }
        mutableUiState.update {
            it.copy(
                logoMarginTop = marginTops.logoMarginTop,
                idLabelMarginTop = marginTops.idLabelMarginTop,
                idInputMarginTop = marginTops.idInputMarginTop,
                idUnderlineMarginTop = marginTops.idUnderlineMarginTop,
                passwordLabelMarginTop = marginTops.passwordLabelMarginTop,
                passwordInputMarginTop = marginTops.passwordInputMarginTop,
                passwordUnderlineMarginTop = marginTops.passwordUnderlineMarginTop,
                inputAlpha = inputAlpha
            )
        }
    }

    /**
     * The logo margin scales linearly from 0 to its dimen, and every other margin moves by the
     * same number of pixels, so each field keeps a constant distance from the logo throughout the
     * animation.
     */
    private fun computeMarginTops(ratio: Float): MarginTops {
        val resources = getApplication<Application>().resources
        val logoMarginTopSrc = resources.getDimensionPixelSize(R.dimen.auth_logo_margin_top)
        val logoMarginTop = (logoMarginTopSrc * ratio).toInt()

        fun interpolate(dimenId: Int): Int {
            val targetMarginTop = resources.getDimensionPixelSize(dimenId)
            val diff = targetMarginTop - logoMarginTopSrc
            // Because targetMarginTop - diff equals the logo dimen, this is target - logoSrc * (1
            // - ratio); with a 200 px logo and a 300 px target it gives 100 at ratio 0, 200 at 0.5
            // and 300 at 1.
            return ((targetMarginTop - diff) * ratio + diff).toInt()
        }

        val idLabelMarginTop = interpolate(R.dimen.auth_id_label_margin_top)
        val idInputMarginTop = interpolate(R.dimen.auth_id_input_margin_top)
        val idUnderlineMarginTop = interpolate(R.dimen.auth_id_underline_margin_top)
        val passwordLabelMarginTop = interpolate(R.dimen.auth_password_label_margin_top)
        val passwordInputMarginTop = interpolate(R.dimen.auth_password_input_margin_top)
        val passwordUnderlineMarginTop = interpolate(R.dimen.auth_password_underline_margin_top)
        return MarginTops(
            logoMarginTop,
            idLabelMarginTop,
            idInputMarginTop,
            idUnderlineMarginTop,
            passwordLabelMarginTop,
            passwordInputMarginTop,
            passwordUnderlineMarginTop
        )
    }

    /**
     * スプラッシュアニメーション開始
     */
    fun onSplashAnimationStart() {
        // The input container becomes visible before the crossfade, so its changing alpha can be
        // seen.
        mutableUiState.update {
            it.copy(
                inputContainerVisibility = View.VISIBLE
            )
        }
    }

    /**
     * スプラッシュアニメーション更新
     */
    fun onSplashAnimationUpdate(value: Float) {
        // The two alphas always sum to 1; progress 0.25, for example, gives splash 0.75 and inputs
        // 0.25.
        mutableUiState.update {
            it.copy(
                splashContainerAlpha = 1.0f - value,
                inputContainerAlpha = value
            )
        }
    }

    /**
     * スプラッシュアニメーション完了
     */
    fun onSplashAnimationEnd() {
        // Removes the fully faded splash from layout.
        mutableUiState.update {
            it.copy(
                splashContainerVisibility = View.GONE
            )
        }
    }

    /**
     * 「IDとパスワードを忘れた方はこちら」アニメーション開始
     */
    fun onShowForgetIdPasswordAnimationStart() {
        mutableUiState.update {
            it.copy(
                forgetContainerVisibility = View.VISIBLE
            )
        }
    }

    /**
     * 「IDとパスワードを忘れた方はこちら」アニメーション更新
     */
    fun onShowForgetIdPasswordAnimationUpdate(value: Float) {
        mutableUiState.update {
            it.copy(
                inputContainerAlpha = 1.0f - value,
                forgetContainerAlpha = value
            )
        }
    }

    /**
     * 「IDとパスワードを忘れた方はこちら」アニメーション完了
     */
    fun onShowForgetIdPasswordAnimationEnd() {
        mutableUiState.update {
            it.copy(
                inputContainerVisibility = View.GONE
            )
        }

        // FORGET is recorded only once the transition has finished, so onKey starts consuming Back
        // from this point; clearing shouldBlock unlocks the buttons again.
        currentScreen = AuthScreen.FORGET
        shouldBlock = false
    }

    /**
     * ログイン入力にもどる アニメーション開始
     */
    fun onShowLoginAnimationStart() {
        mutableUiState.update {
            it.copy(
                inputContainerVisibility = View.VISIBLE
            )
        }
    }

    /**
     * ログイン入力にもどる アニメーション更新
     */
    fun onShowLoginAnimationUpdate(value: Float) {
        mutableUiState.update {
            it.copy(
                inputContainerAlpha = value,
                forgetContainerAlpha = 1.0f - value
            )
        }
    }

    /**
     * ログイン入力にもどる アニメーション完了
     */
    fun onShowLoginAnimationEnd() {
        // Resets the reset-mail area to its email form, fully opaque, and hides the completion
        // view, so the next visit to the forgot screen starts from the form.
        mutableUiState.update {
            it.copy(
                forgetContainerVisibility = View.GONE,

                sendMailContainerVisibility = View.VISIBLE,
                sendMailContainerAlpha = 1.0f,

                sendMailCompleteContainerVisibility = View.GONE,
                sendMailCompleteContainerAlpha = 0.0f
            )
        }

        // Once back on LOGIN, onKey leaves Back to the system; clearing shouldBlock releases the
        // lock set by onForgetCloseClick or onKey.
        currentScreen = AuthScreen.LOGIN
        shouldBlock = false
    }

    /**
     * メール送信完了ダイアログ アニメーション開始
     */
    fun onSendMailCompleteAnimationStart() {
        mutableUiState.update {
            it.copy(
                sendMailCompleteContainerVisibility = View.VISIBLE
            )
        }
    }

    /**
     * メール送信完了ダイアログ アニメーション更新
     */
    fun onSendMailCompleteAnimationUpdate(value: Float) {
        mutableUiState.update {
            it.copy(
                sendMailContainerAlpha = 1.0f - value,
                sendMailCompleteContainerAlpha = value
            )
        }
    }

    /**
     * メール送信完了ダイアログ アニメーション完了
     */
    fun onSendMailCompleteAnimationEnd() {
        mutableUiState.update {
            it.copy(
                sendMailContainerVisibility = View.GONE
            )
        }

        // Releases the lock set by onSendClick; currentScreen stays FORGET.
        shouldBlock = false
    }

    /**
     * Login is enabled only when both the id and the password are non-empty, and the password is
     * read from the current state; typing "a" while the password is still empty keeps the button
     * disabled.
     */
    fun setInputId(id: String) {
        mutableUiState.update {
            it.copy(
                inputId = id,
                idDeleteVisibility = if (id.isNotEmpty()) View.VISIBLE else View.GONE
            ).withButtonState(id.isEmpty() || mutableUiState.value.inputPassword.isEmpty())
        }
    }

    /**
     * Mirrors setInputId: the show-password icon appears only while there is text, and the button
     * still needs both fields filled.
     */
    fun setInputPassword(password: String) {
        mutableUiState.update {
            it.copy(
                inputPassword = password,
                passwordShowIconVisibility = if (password.isNotEmpty()) View.VISIBLE else View.GONE
            ).withButtonState(password.isEmpty() || mutableUiState.value.inputId.isEmpty())
        }
    }

    /**
     * The send button is enabled for any non-empty text, because the email format is checked only
     * later in onSendClick; the enabled color comes from the loaded design, or 0 before reloadData
     * has finished.
     */
    fun setInputEmail(email: String) {
        val resources = getApplication<Application>().resources
        if (email.isEmpty()) {
            mutableUiState.update {
                it.copy(
                    inputEmail = email,
                    emailDeleteVisibility = View.GONE,
                    sendEnabled = false,
                    sendButtonColor = resources.getColor(
                        R.color.auth_login_button_disabled_background,
                        null
                    ),
                    sendButtonTextColor = resources.getColor(
                        R.color.auth_login_button_disabled_text,
                        null
                    )
                )
            }
        } else {
            mutableUiState.update {
                it.copy(
                    inputEmail = email,
                    emailDeleteVisibility = View.VISIBLE,
                    sendEnabled = true,
                    sendButtonColor = authData?.design?.buttonColor ?: 0,
                    sendButtonTextColor = resources.getColor(
                        R.color.auth_login_button_enabled_text,
                        null
                    )
                )
            }
        }
    }

    /**
     * UI状態更新
     */
    @SuppressLint("CheckResult")
    fun reloadData() {
        LogInstrumentation.d(TAG, "[reloadData]")

        // Runs in viewModelScope, so the fetch is cancelled along with the view model; authData is
        // stored first so that later button-color, suffix and analytics lookups see it.
        viewModelScope.launch {
            val data = repository.getAuthData()
            authData = data
            // The wall shows the app's logo and the forgotten-password note from the sign-in settings.
            data?.design?.let { design -> mutableUiState.update { it.copy(logoImageUrl = design.logoUrl, logoText = design.logoText, forgetPasswordOptionText = design.forgetPasswordOptionText) } }
            // Once the data has loaded, the splash fades out and the sign-in fields fade in.
            if (data != null) loginCallback?.startInitAnimation()
            // With no data or no background image URL, the coroutine stops here and the background
            // is left as it is.
            val imageUrl = data?.design?.backgroundImageUrl ?: return@launch
            // Loaded with the application context, so the request is not tied to an activity's
            // lifecycle; the bitmap goes to backgroundCallback when ready, and onLoadCleared has
            // no reference to release.
            Glide.with(getApplication<Application>())
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        backgroundCallback?.setBackground(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Callers pass true when either field is empty; the enabled branch uses the design's button
     * color, or 0 before authData has loaded.
     */
    private fun UiState.withButtonState(disabled: Boolean): UiState {
        val resources = getApplication<Application>().resources
        return if (disabled) {
            copy(
                loginButtonColor = resources.getColor(
                    R.color.auth_login_button_disabled_background,
                    null
                ),
                loginButtonTextColor = resources.getColor(
                    R.color.auth_login_button_disabled_text,
                    null
                ),
                loginEnabled = false
            )
        } else {
            copy(
                loginButtonColor = authData?.design?.buttonColor ?: 0,
                loginButtonTextColor = resources.getColor(
                    R.color.auth_login_button_enabled_text,
                    null
                ),
                loginEnabled = true
            )
        }
    }

    /**
     * Returns false so the touch is not consumed and still reaches the view.
     */
    fun onBackgroundTouch(): Boolean {
        LogInstrumentation.d(TAG, "[onBackgroundTouch]")
        loginCallback?.releaseFocus()
        return false
    }

    /**
     * Clearing the id disables login and re-evaluates blur once the timer fires.
     */
    fun onIdDeleteClick() {
        LogInstrumentation.d(TAG, "[onIdDeleteClick]")
        setInputId("")
        updateBlur()
    }

    /**
     * Flips whether the password is shown and refreshes the blur state.
     */
    fun onPasswordShowClick() {
        LogInstrumentation.d(TAG, "[onPasswordShowClick]")

        mutableUiState.update { it.copy(isShowPassword = !it.isShowPassword) }
        updateBlur()
    }

    /**
     * Done always clears focus but logs in only when both fields are filled; returning false
     * leaves the action unconsumed.
     */
    fun onPasswordEditorAction(actionId: Int): Boolean {
        LogInstrumentation.d(TAG, "[onPasswordEditorAction] actionId=$actionId")
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            loginCallback?.releaseFocus()
            if (mutableUiState.value.inputId.isNotEmpty() && mutableUiState.value.inputPassword.isNotEmpty()) {
                onLoginClick()
            }
        }
        return false
    }

    /**
     * Validates input, locks with shouldBlock and swaps the fields for the loading indicator
     * before signing in; success hands off to finishLogin, and failure restores the fields,
     * unlocks and shows an error.
     */
    fun onLoginClick() {
        LogInstrumentation.d(TAG, "[onLoginClick]")
        var inputId = mutableUiState.value.inputId
        val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9]+$")

        // An id made only of ASCII letters and digits gets the configured suffix appended, so
        // "user01" becomes "user01" followed by idSuffix; an id containing any other character,
        // such as "@", is sent as typed.
        if (pattern.matcher(inputId).matches()) {
            inputId = inputId.plus(authData?.idAuth?.idSuffix ?: "")
        }

        val inputPassword = mutableUiState.value.inputPassword
        // This check runs after the suffix step, and an empty id never matches the + pattern, so
        // an empty id is still rejected here.
        if (inputId.isEmpty() || inputPassword.isEmpty()) {
            backgroundCallback?.showError(R.string.auth_message_login_error, null)
            return
        }

        // A second tap while a sign-in or screen change is in progress is ignored; on success the
        // lock stays set, because the flow ends with finishLogin.
        if (shouldBlock) {
            return
        }
        shouldBlock = true

        LogInstrumentation.d(TAG, "[showLoading]")
        mutableUiState.update {
            it.copy(
                idDeleteVisibility = View.GONE,
                idVisibility = View.GONE,

                passwordShowIconVisibility = View.GONE,
                passwordVisibility = View.GONE,

                loadingVisibility = View.VISIBLE
            )
        }

        YLFirebaseAuthentication.signIn(inputId, inputPassword) { isSuccess ->
            if (isSuccess is YLFirebaseResponse.Success) {
                backgroundCallback?.finishLogin()
            } else {
                // Unlocking here lets the user retry after a failed sign-in.
                shouldBlock = false
                mutableUiState.update {
                    it.copy(
                        idVisibility = View.VISIBLE,
                        passwordVisibility = View.VISIBLE,
                        loadingVisibility = View.GONE
                    )
                }
                backgroundCallback?.showError(R.string.auth_message_login_error, null)
            }
        }

        // Sent as soon as sign-in has been started, whatever its result, and only when the
        // settings carry an analytics category.
        authData?.analytics?.category?.let {
            backgroundCallback?.sendLoginEvent(it)
        }
    }

    /**
     * Done always releases focus and attempts to send; onSendClick itself rejects empty or
     * malformed addresses.
     */
    fun onEmailEditorAction(actionId: Int): Boolean {
        LogInstrumentation.d(TAG, "[onEmailEditorAction] actionId=$actionId")
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            loginCallback?.releaseFocus()
            onSendClick()
        }
        return false
    }

    /**
     * Clearing the field also disables the send button; blur is stopped only while the email field
     * has focus.
     */
    fun onEmailDeleteClick() {
        LogInstrumentation.d(TAG, "[onIdDeleteClick]")
        setInputEmail("")
        if (emailFocused) {
            backgroundCallback?.stopBlur()
        }
    }

    fun onSendClick() {
        LogInstrumentation.d(TAG, "[onSendClick]")

        val inputEmail = mutableUiState.value.inputEmail
        // Patterns.EMAIL_ADDRESS is Android's built-in address matcher; empty or non-matching text
        // shows the format error and leaves shouldBlock untouched.
        if (inputEmail.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(inputEmail).matches()) {
            backgroundCallback?.showError(R.string.auth_message_mail_format_error, null)
            return
        }

        if (shouldBlock) {
            return
        }
        // The lock stays set until onSendMailCompleteAnimationEnd runs.
        shouldBlock = true

        // The lambda shows the sent-mail view whenever it is invoked, without reading its
        // argument.
        YLFirebaseAuthentication.sendPasswordResetEmail(inputEmail) {
            loginCallback?.showSendMailComplete()
        }

        authData?.analytics?.category?.let {
            backgroundCallback?.sendResetEmailEvent(it)
        }
    }

    /**
     * Starts the switch to the forgot screen; the lock is released in
     * onShowForgetIdPasswordAnimationEnd.
     */
    fun onForgetClick() {
        LogInstrumentation.d(TAG, "[onForgetClick]")

        if (shouldBlock) {
            return
        }
        shouldBlock = true

        loginCallback?.showForgetIdPassword()
        // The email field has no focus yet, so blur depends on whether it still holds text from an
        // earlier visit.
        if (mutableUiState.value.inputEmail.isEmpty()) {
            backgroundCallback?.stopBlur()
        } else {
            backgroundCallback?.startBlur()
        }
    }

    /**
     * Reverse of onForgetClick; blur is recomputed from the login fields because those become
     * visible again.
     */
    fun onForgetCloseClick() {
        LogInstrumentation.d(TAG, "[onForgetCloseClick]")

        if (shouldBlock) {
            return
        }
        shouldBlock = true

        loginCallback?.showLogin()

        updateBlur()
    }

    /**
     * IDフォーカス変更
     */
    fun onIdFocusChanged(hasFocus: Boolean) {
        LogInstrumentation.d(TAG, "[onIdFocusChanged] hasFocus=$hasFocus")
        // Focus changes only refresh blur; UiState is not touched.
        idFocused = hasFocus
        updateBlur()
    }

    /**
     * Passwordフォーカス変更
     */
    fun onPasswordFocusChanged(hasFocus: Boolean) {
        LogInstrumentation.d(TAG, "[onPasswordFocusChanged] hasFocus=$hasFocus")
        passwordFocused = hasFocus
        updateBlur()
    }

    /**
     * メールフォーカス変更
     */
    fun onEmailFocusChanged(hasFocus: Boolean) {
        LogInstrumentation.d(TAG, "[onEmailFocusChanged] hasFocus=$hasFocus")
        emailFocused = hasFocus
        // Gaining focus always blurs the background, while losing it unblurs only when the field
        // is empty, so a typed address keeps the blur.
        if (hasFocus) {
            backgroundCallback?.startBlur()
        } else if (mutableUiState.value.inputEmail.isEmpty()) {
            backgroundCallback?.stopBlur()
        }
    }

    /**
     * 背景のブラー状態を更新する
     */
    private fun updateBlur() {
        LogInstrumentation.d(TAG, "[setBlur]")
        val inputPassword = mutableUiState.value.inputPassword
        val inputId = mutableUiState.value.inputId
        // Id and password are captured now, but the focus flags are read when the 100 ms timer
        // fires on the main thread, so a focus change arriving in that window decides the outcome;
        // blur stays on while any login field is focused or filled.
        Single.timer(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (idFocused || passwordFocused || inputPassword.isNotEmpty() || inputId.isNotEmpty()) {
                    backgroundCallback?.startBlur()
                } else {
                    backgroundCallback?.stopBlur()
                }
            }
    }

    /**
     * バックキーを処理する
     *
     * @param keyCode キーコード
     * @param event キーイベント
     * @return true:処理を停止する、false：処理を続行する
     */
    fun onKey(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of Back is handled here; every other key or action returns false so it
        // is processed normally.
        if (event?.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }

        return when (currentScreen) {
            // On the login screen, Back is left to the system.
            AuthScreen.LOGIN -> {
                false
            }
            AuthScreen.FORGET -> {
                // On the forgot screen, Back is always consumed, but it starts the return to login
                // only when no other transition holds the lock, so repeated presses do not stack
                // transitions.
                if (!shouldBlock) {
                    shouldBlock = true

                    loginCallback?.showLogin()
                    updateBlur()
                }

                true
            }
        }
    }

    /**
     * Changed only by the forget and login animation-end handlers, so during a transition it still
     * names the screen being left.
     */
    private var currentScreen = AuthScreen.LOGIN

    /**
     * Immutable snapshot of the whole screen, with visibility fields holding View constants; the
     * defaults show only the splash, keep the input, forgot and completion containers hidden, and
     * mark the reset form inside its hidden container as visible.
     */
    data class UiState(
        val splashContainerVisibility: Int = View.VISIBLE,
        val splashContainerAlpha: Float = 1.0f,

        val inputContainerVisibility: Int = View.GONE,
        val inputContainerAlpha: Float = 0.0f,

        val logoImageUrl: String = "",
        val logoText: String = "",
        val logoMarginTop: Int = 0,

        val idLabelMarginTop: Int = 0,
        val inputId: String = "",
        val idDeleteVisibility: Int = View.GONE,
        val idInputMarginTop: Int = 0,

        val idUnderlineMarginTop: Int = 0,
        val idVisibility: Int = View.VISIBLE,

        val passwordLabelMarginTop: Int = 0,

        val inputPassword: String = "",
        val passwordShowIconVisibility: Int = View.GONE,
        val isShowPassword: Boolean = false,

        val passwordInputMarginTop: Int = 0,
        val passwordUnderlineMarginTop: Int = 0,
        val passwordVisibility: Int = View.VISIBLE,

        val loginButtonColor: Int = 0,
        val loginButtonTextColor: Int = 0,
        val loginEnabled: Boolean = false,
        val inputAlpha: Float = 0f,

        val forgetContainerVisibility: Int = View.GONE,
        val forgetContainerAlpha: Float = 0.0f,
        val forgetPasswordOptionText: String = "",
        val forgetPasswordOptionTextVisibility: Int? = null,

        val sendMailContainerVisibility: Int = View.VISIBLE,
        val sendMailContainerAlpha: Float = 1.0f,
        val inputEmail: String = "",
        val emailDeleteVisibility: Int = View.GONE,
        val sendEnabled: Boolean = false,
        val sendButtonColor: Int = 0,
        val sendButtonTextColor: Int = 0,

        val sendMailCompleteContainerVisibility: Int = View.GONE,
        val sendMailCompleteContainerAlpha: Float = 0.0f,

        val loadingVisibility: Int = View.GONE
    ) {
        // Resolves to ic_eye_fill_slash_small while isShowPassword is true and to
        // ic_eye_fill_small otherwise.
        @get:DrawableRes
        val passwordShowIcon: Int
            get() = if (isShowPassword) R.drawable.ic_eye_fill_slash_small else R.drawable.ic_eye_fill_small
    }
}
