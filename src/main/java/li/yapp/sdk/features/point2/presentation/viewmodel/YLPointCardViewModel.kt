/*
 * Holds the state of one point card screen. A load starts when the card's scale is known. apply
 * then either switches to the login screen or splits the layout's entry into the card, barcode,
 * qrCode and ui LiveData that the card face reads. screenEvent drives overlays and closing.
 * stateEvent, modeEvent and brightnessStateEvent carry load status, the banner mode and the wanted
 * screen brightness. The member token lives in private SharedPreferences under a key per card. As
 * a lifecycle observer the view model lowers brightness on pause and restores the card screen on
 * resume once loaded.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.webkit.CookieManager
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.routing.NativeActionResolver

/**
 * ポイントカード画面のViewModel。cardId is the point card's URL; its last path segment names the
 * card (cache file, logout id). The layout is loaded once the card's size is known
 * (setViewLayoutInfo).
 */
class YLPointCardViewModel @AssistedInject constructor(
    application: Application,
    val repository: YLPointCardRepository,
    val cookieManager: CookieManager,
    designSettingsUseCase: GetApplicationDesignSettingsUseCase,
    val router: NativeActionResolver,
    @Assisted private val cardId: String,
    @Assisted("isRestricted") private val isRestricted: Boolean,
    @Assisted("isSkipAuthentication") private val isSkipAuthentication: Boolean,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(
            cardId: String,
            @Assisted("isRestricted") isRestricted: Boolean,
            @Assisted("isSkipAuthentication") isSkipAuthentication: Boolean,
        ): YLPointCardViewModel
    }

    /** Which screen is shown over the card (login, a link, closing). */
    sealed class Screen {
        data object PointCard : Screen()
        data class NotLoggedIn(val errorMessage: String, val authInfo: PointCardLayout.AuthInfo) : Screen()
        data class FullScreen(val link: PointCardLayout.Link) : Screen()
        data class BottomSheet(val link: PointCardLayout.Link) : Screen()
        data class AppLaunch(val link: PointCardLayout.Link) : Screen()
        /**
         * immediately is true only when finishLogin sees a cancelled login. Close and background
         * taps pass false.
         */
        data class Exit(val immediately: Boolean) : Screen()
    }

    /**
     * Initial is set again while the login page is up, so onResume does not treat the card as
     * loaded.
     */
    sealed class State {
        data object Initial : State()
        data object Loading : State()
        data class Loaded(val info: PointCardLayout) : State()
        data class Error(val info: PointCardLayout, val retryable: Boolean, val errorType: ErrorType) : State()
    }

    /** Message shown with the card: served from cache (Offline), server maintenance, demo card. */
    sealed class Mode {
        data object Normal : Mode()
        data class Offline(val title: String) : Mode()
        data object Maintenance : Mode()
        data object Demo : Mode()
    }

    /** The screen is made as bright as possible while a code is shown, so readers can scan it. */
    enum class BrightnessState {
        MaxBrightness,
        Normal,
    }

    /**
     * Each object matches one CardDesign value, and apply maps them one to one.
     */
    sealed class Layout {
        data object Portrait : Layout()
        data object Landscape : Layout()
        data object Hybrid : Layout()
    }

    /** What the card face shows: the layout, the card, its barcode and its QR code. */
    data class UI(
        val layout: Layout,
        val card: PointCardLayout.Entry,
        val barcode: PointCardLayout.Barcode,
        val qrCode: PointCardLayout.Barcode,
    ) {
        fun qrCodeVisible(): Boolean = qrCode.type != CodeType.UNKNOWN

        fun barCodeVisible(): Boolean = barcode.type != CodeType.UNKNOWN

        /**
         * apply puts the entry's single code into only one of the two slots, so at most one code
         * carries the entry's type.
         */
        fun codeAreaVisible(): Boolean = qrCodeVisible() || barCodeVisible()
    }

    val url: String
        get() = cardId

    /** The member's token for this card, saved on login; empty when logged out. */
    val token: String
        get() = preferences().getString(tokenKey(), "").orEmpty()

    /** Whether the card shows as a demo (restricted use). */
    val isDemo: Boolean
        get() = isRestricted

    /** The last card size factor, used to load again (after logout or login). */
    var pendingReload: Float? = null

    /** False while a tapped link is being handled, so double taps do nothing. */
    var linkHandled: Boolean = true

    /**
     * A StateFlow skips values equal to the current one. A second Exit(false) from another tap is
     * therefore not delivered again.
     */
    val screenEvent = MutableStateFlow<Screen>(Screen.PointCard)
    val screen: StateFlow<Screen> = screenEvent

    /**
     * Public and mutable, so code handed this view model can change it. Observers use the
     * read-only state.
     */
    val stateEvent = MutableLiveData<State>(State.Initial)
    val state: LiveData<State> = stateEvent

    private val brightnessStateEvent = MutableLiveData(BrightnessState.Normal)
    val brightnessState: LiveData<BrightnessState> = brightnessStateEvent

    /**
     * Starts as Normal, and apply replaces it on every applied load.
     */
    private val modeEvent = MutableStateFlow<Mode>(Mode.Normal)
    val mode: Flow<Mode> = modeEvent

    /**
     * Follows later design setting changes. The two values below are taken only once, when the
     * view model is made.
     */
    val appBackgroundDesignSettings: Flow<ApplicationDesignSettings.Background> =
        designSettingsUseCase.observe().map { it.background }

    /**
     * When no settings exist yet, the background color falls back to 0 and the image to an empty
     * string.
     */
    private val designSettings = designSettingsUseCase.getOrNull()
    val designConfigBackgroundColor: Int = designSettings?.background?.backgroundColor ?: 0
    val designConfigBackgroundImage: String = designSettings?.background?.backgroundImageUri?.toString().orEmpty()

    val card = MutableLiveData<PointCardLayout.Entry>()
    val barcode = MutableLiveData<PointCardLayout.Barcode>()
    val qrCode = MutableLiveData<PointCardLayout.Barcode>()
    /**
     * Each group LiveData holds the group at that index, or null when the card has fewer groups.
     * For example, two groups leave thirdGroup null.
     */
    val firstGroup: LiveData<PointCardLayout.Group?> = card.map { it.groups.getOrNull(0) }
    val secondGroup: LiveData<PointCardLayout.Group?> = card.map { it.groups.getOrNull(1) }
    val thirdGroup: LiveData<PointCardLayout.Group?> = card.map { it.groups.getOrNull(2) }

    /** What the card face shows; set with the card, its barcode and QR code on every apply. */
    val ui = MutableLiveData<UI>()

    /**
     * Starts with a margin of 0 and a bias of 1f. Only the margin is changed later, by
     * updateCloseButtonMargin.
     */
    val closeButtonBottomMargin = MutableLiveData(0)
    val closeButtonVerticalBias = MutableLiveData(1f)

    /** Shows the loaded layout: the login page when not logged in, else the card. */
    fun apply(layout: PointCardLayout, isDemo: Boolean) {
        // A non-null authInfo means the member must log in, unless the card was opened with
        // authentication skipped.
        val authInfo = layout.authInfo
        if (authInfo != null && !isSkipAuthentication) {
            // State goes back to Initial so that onResume does not switch away from the login
            // page.
            stateEvent.value = State.Initial
            screenEvent.value = Screen.NotLoggedIn(layout.errorMessage, authInfo)
            return
        }
        val entry = layout.entry
        val code = entry.barcode ?: PointCardLayout.Barcode()
        card.value = entry
        // QR goes to qrCode and any other type to barcode, with an empty Barcode in the other
        // slot. A card without a code leaves an empty Barcode in both slots.
        barcode.value = if (code.type == CodeType.QR) PointCardLayout.Barcode() else code
        qrCode.value = if (code.type == CodeType.QR) code else PointCardLayout.Barcode()
        val layoutType = when (entry.cardDesign) {
            CardDesign.PORTRAIT -> Layout.Portrait
            CardDesign.LANDSCAPE -> Layout.Landscape
            CardDesign.HYBRID -> Layout.Hybrid
        }
        // setValue updates LiveData at once, so the !! reads return the values set just above.
        ui.value = UI(layoutType, entry, barcode.value!!, qrCode.value!!)
        // Demo takes priority over offline: a demo card served from cache still shows Demo.
        modeEvent.value = when {
            isDemo -> Mode.Demo
            layout.isCache -> Mode.Offline(layout.errorMessage)
            else -> Mode.Normal
        }
        stateEvent.value = State.Loaded(layout)
        // Brightness is only raised here. resetBrightness lowers it again, for example on pause.
        if (code.type != CodeType.UNKNOWN) brightnessStateEvent.value = BrightnessState.MaxBrightness
    }

    /** scale = card width / 300 dp design width; the first call loads the card. */
    fun setViewLayoutInfo(scale: Float) {
        // Every call starts a load with the given scale, not just the first one.
        reloadData(scale)
    }

    fun reloadData(scale: Float) {
        // The scale is saved before loading so that finishLogin can reload at the same size.
        pendingReload = scale
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared. Two
        // quick calls run two loads side by side.
        viewModelScope.launch { LoadPointCard(this@YLPointCardViewModel, scale)() }
    }

    /** The close button sits in the middle of the space under the card. */
    fun updateCloseButtonMargin(baseMargin: Int) {
        // Integer division: a baseMargin of 120 gives 60, and 121 also gives 60.
        closeButtonBottomMargin.value = baseMargin / 2
    }

    fun onCellClick(component: PointCardLayout.Component) {
        // Taps are ignored until linkHandled is true again. HandleLinkClick is given this view
        // model while the flag is false.
        if (!linkHandled) return
        linkHandled = false
        viewModelScope.launch { HandleLinkClick(this@YLPointCardViewModel, component)() }
    }

    fun onCloseClick() {
        screenEvent.value = Screen.Exit(false)
    }

    /**
     * Tapping outside the card closes the screen the same way the close button does.
     */
    fun onRootClick() {
        screenEvent.value = Screen.Exit(false)
    }

    /** Back from a link or the login page: the card is shown again. */
    fun onTransitionFinished() {
        screenEvent.value = Screen.PointCard
        // A slot that is still null counts as UNKNOWN, so brightness rises only when a real code
        // has been applied.
        if ((barcode.value?.type ?: CodeType.UNKNOWN) != CodeType.UNKNOWN ||
            (qrCode.value?.type ?: CodeType.UNKNOWN) != CodeType.UNKNOWN
        ) {
            brightnessStateEvent.value = BrightnessState.MaxBrightness
        }
    }

    /**
     * After the login page: a login loads the card again; a cancelled login closes the screen,
     * except in the main activity where the card stays.
     */
    fun finishLogin(isLoggedIn: Boolean, isMainActivity: Boolean) {
        if (isLoggedIn) {
            screenEvent.value = Screen.PointCard
            // Reloads at the last scale. If no load was ever started, pendingReload is null and
            // nothing loads.
            pendingReload?.let { reloadData(it) }
        } else if (!isMainActivity) {
            screenEvent.value = Screen.Exit(true)
        }
    }

    fun resetBrightness() {
        brightnessStateEvent.value = BrightnessState.Normal
    }

    fun trackEvent(eventTracking: PointCardLayout.EventTracking) {
        // Sends the card's category, action and label together with the application as context.
        AnalyticsManager.sendEventForPointCard(
            getApplication(),
            eventTracking.category,
            eventTracking.action,
            eventTracking.label,
        )
    }

    fun deleteToken() {
        // Removes only this card's token, so later reads of token return an empty string.
        preferences().edit { remove(tokenKey()) }
    }

    override fun onResume(owner: LifecycleOwner) {
        // On resume, only a loaded card brings back the card screen and its brightness. While the
        // login page is up the state is Initial, so that page stays.
        if (state.value is State.Loaded) onTransitionFinished()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Brightness is lowered whenever the screen leaves the foreground.
        resetBrightness()
    }

    private fun preferences() =
        getApplication<Application>().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The key holds the whole cardId, so cards with different ids keep separate tokens in the one
     * preferences file.
     */
    private fun tokenKey(): String = "token_$cardId"

    companion object {
        val TAG: String = YLPointCardViewModel::class.java.simpleName
        private const val PREFERENCES_NAME = "YLPointCard"
    }
}
