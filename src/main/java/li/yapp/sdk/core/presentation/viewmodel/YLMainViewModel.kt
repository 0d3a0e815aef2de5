/*
 * Drives the main screen through a UiState flow that moves between loading, error and content, and
 * overlays on it whether the tab bar shows, based on how many tab items the navigation settings
 * provide. The activity calls onActivityCreate, which launches activate to activate the app and
 * then sync layout settings, leaving an Error or Content state. It then calls
 * onInitialContentPlaced, which places the first fragment once per activity creation. A custom
 * route is added to the router in init and removed in onCleared. Deep links, startup notifications
 * and displayed permissions go through suspend functions that consult use cases before returning
 * or routing.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase

/**
 * savedStateHandle and gson are read only while fields initialize, to restore the FCM id and the
 * notification the app was launched with.
 */
class YLMainViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    application: BaseApplication,
    private val mainUseCase: YLMainUseCase,
    private val memberIdSyncRepository: MemberIdSyncRepository,
    navigationSettingsUseCase: GetNavigationSettingsUseCase,
    private val startupNotificationUseCase: StartupNotificationUseCase,
    private val syncLayoutSettingsUseCase: SyncLayoutSettingsUseCase,
    private val checkUnsupportedDeviceUseCase: CheckUnsupportedDeviceUseCase,
    private val allowDeeplinkUseCase: AllowDeeplinkUseCase,
    private val activationManager: ActivationManager,
    private val router: Router,
    gson: Gson,
) : AndroidViewModel(application) {

    /**
     * UIの状態。
     * 現時点では、読み込み中・エラー・コンテンツ表示中の計3種類。
     */
    sealed interface UiState {

        data object Loading : UiState

        data class Error(
            val type: ErrorType
        ) : UiState

        sealed interface Content : UiState {

            val tabBarVisibilityRatio: Float

            val showMusicPlayerBar: Boolean

            val showSoftKeyboard: Boolean

            data class Main(
                override val showSoftKeyboard: Boolean = false,
                override val showMusicPlayerBar: Boolean = false,
                val showTabBar: Boolean = false,
            ) : Content {
                /**
                 * The ratio is either 1 or 0. Because it is lazy, it is fixed per instance, and
                 * each copy computes it again.
                 */
                override val tabBarVisibilityRatio by lazy { if (showTabBar) 1f else 0f }
            }

            data class MusicPlayer(
                val showTabBar: Boolean = false,
                val transitionProgress: Float,
            ) : Content {
                override val showMusicPlayerBar: Boolean
                    get() = false

                override val showSoftKeyboard: Boolean
                    get() = false

                /**
                 * The tab bar ratio rises from 0 to 1 as transitionProgress goes from 0 to 0.3.
                 * For example, 0 gives 1 - 1 = 0 and 0.15 gives 1 - 0.5 = 0.5. Any value of 0.3 or
                 * more gives 1, and negative values give 0.
                 */
                override val tabBarVisibilityRatio by lazy {
                    val remainingProgress = 0.3f - transitionProgress
                    1 - (remainingProgress / 0.3f).coerceIn(
                        minimumValue = 0f,
                        maximumValue = 1f
                    )
                }
            }
        }
    }

    /**
     * This raw state is what every setter writes. Readers use uiState, which adds the tab bar flag
     * on top.
     */
    private val uiStateFlow = MutableStateFlow<UiState>(UiState.Loading)

    // タブ要素が2つ以上あるときにタブバーを表示する
    val uiState: StateFlow<UiState> by lazy {
        // For Main, the tab-count result replaces whatever showTabBar the raw state holds; other
        // states pass through unchanged. The property is lazy because tabBarItems is declared
        // below it and is not yet initialized while this field would otherwise be built.
        combine(uiStateFlow, tabBarItems.map { it.size > 1 }) { state, showTabBar ->
            if (state is UiState.Content.Main) state.copy(showTabBar = showTabBar) else state
        }.stateIn(viewModelScope, SharingStarted.Eagerly, uiStateFlow.value)
    }

    /**
     * Until the use case emits, this is empty, so uiState hides the tab bar.
     */
    val tabBarItems = navigationSettingsUseCase
        .tabBarItems
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Index 0 counts as home. The property is lazy because selectedTabIndexFlow is declared
     * further down.
     */
    val tabBarSelectionIsHome: StateFlow<Boolean> by lazy {
        selectedTabIndexFlow
            .map { it == 0 }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    }

    private val navigationBarTitleFlow = MutableStateFlow("")
    val navigationBarTitle: StateFlow<String> = navigationBarTitleFlow.asStateFlow()

    val navigationBarLeftButtons = navigationSettingsUseCase
        .navigationBarLeftButtonItems
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val navigationBarRightButtons = navigationSettingsUseCase
        .navigationBarRightButtonItems
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Emits true whenever the latest synced layout data is a Cached state.
     */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean> = syncLayoutSettingsUseCase
        .latestSyncedDataState
        .map { it is FetchedDataState.Cached }

    /**
     * Restored from saved state so it survives process recreation, and cleared by
     * retrieveStartupNotification.
     */
    private var launchedFcmId: FcmId? = savedStateHandle.get<FcmId>("LAUNCHED_FCM_ID")

    /**
     * The saved value is JSON text, parsed with Gson; the field is null when the key is absent.
     */
    private var launchedNotification: NotificationItem? = savedStateHandle.get<String>("LAUNCHED_NOTIFICATION")
        ?.let { gson.fromJson(it, NotificationItem::class.java) }

    private val selectedTabIndexFlow = MutableStateFlow(0)

    // アクティビティ生成ごとに初回コンテントの設置を待っている状態に戻す
    private var isInitialContentPending = true

    private val pendingRoutingRequests: ArrayList<Any> = arrayListOf()

    /**
     * Reads the combined uiState. A MusicPlayer state restarts at progress 0 with the tab bar
     * shown. A Main state on tab 0 keeps its other flags, while on any other tab it is replaced by
     * a fresh Main, which drops the keyboard and music bar flags. Loading and Error stay as they
     * are.
     */
    private val customRoute = Router.CustomRoute(
        target = Router.CustomRoute.RoutingTarget.All,
        action = { _, _ ->
            val newState = when (val tmpState = uiState.value) {
                is UiState.Content.MusicPlayer -> UiState.Content.MusicPlayer(
                    showTabBar = true,
                    transitionProgress = 0f,
                )
                is UiState.Content.Main -> when (selectedTabIndexFlow.value) {
                    0 -> tmpState.copy(
                        showTabBar = true
                    )
                    else -> UiState.Content.Main(showTabBar = true)
                }
                else -> tmpState
            }
            uiStateFlow.value = newState
        },
    )

    init {
        router.addCustomRoute(customRoute)
    }

    /**
     * Removing the route here pairs with the addition in init, so the router no longer holds this
     * view model's action after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        router.removeCustomRoute(customRoute)
    }

    fun onActivityCreate() {
        viewModelScope.launch {
            activate()
        }
        // This is reset on every creation so that the next onInitialContentPlaced places a
        // fragment for the new activity.
        isInitialContentPending = true
    }

    fun onInitialContentPlaced(activity: YLMainActivity) {
        viewModelScope.launch {
            // The check and the reset run together, so only the first call after a creation places
            // the fragment.
            if (!isInitialContentPending) {
                return@launch
            }
            isInitialContentPending = false
            activity.placeInitialFragment()
        }
    }

    /**
     * ナビゲーションバー周りの各種ボタンがクリックされたとき、概ねURLリダイレクトの処理が行われる。
     *
     * - [NavigationItem.ItemType.MENU]、[NavigationItem.ItemType.CLOSE]は閉じる。
     */
    fun onNavigationBarButtonClick(
        activity: YLMainActivity,
        navigationItem: NavigationItem
    ) {
        viewModelScope.launch {
            when (navigationItem.itemType) {
                NavigationItem.ItemType.CLOSE,
                NavigationItem.ItemType.MENU -> activity.finish()
                else -> {
                    // A button with no route URI does nothing.
                    val routeUri = navigationItem.routeUri ?: return@launch
                    router.redirect(activity = activity, uri = routeUri)
                }
            }
        }
    }

    fun onSelectTabBarItemIndex(index: Int) {
        selectedTabIndexFlow.value = index
    }

    /**
     * ソフトキーボードの状態が変化された時にコンテントの状態を切り替えます。
     */
    fun onSoftKeyboardVisibilityChanged(isVisible: Boolean) {
        // Only Main records the keyboard state; MusicPlayer, Loading and Error ignore it. The copy
        // is taken from uiState, so it carries the overlaid tab bar flag.
        when (val state = uiState.value) {
            is UiState.Content.Main -> uiStateFlow.value = state.copy(showSoftKeyboard = isVisible)
            else -> Unit
        }
    }

    /**
     * アクティベーションを行い、成功した場合はレイアウト設定を同期する。
     * アクティベーションに失敗したときはfalseを返す。
     * レイアウト設定の同期に失敗したときはエラー状態にしてtrueを返す。
     */
    suspend fun activate(): Boolean {
        // The manager's own activationCode is passed back to it. A failed activation returns
        // before any sync runs and leaves the state untouched.
        if (!activationManager.activate(activationManager.activationCode)) {
            return false
        }
        // アクティベーション後にレイアウト設定を同期する
        val result = syncLayoutSettingsUseCase.syncLatestSettings()
        // If the sync fails, the exception is mapped to an error type. If it succeeds, an existing
        // Content state such as MusicPlayer is kept, and Loading or Error becomes a default Main.
        uiStateFlow.value = result.exceptionOrNull()?.let {
            UiState.Error(ErrorType.fromNetWorkError(it))
        } ?: run { (uiState.value as? UiState.Content) ?: UiState.Content.Main() }
        return true
    }

    /**
     * ディープリンクのURIを検証し、許可されていればRouterでリダイレクトする。
     * 処理対象外のURIの場合はnullを返す。
     */
    suspend fun executeDeepLink(activity: Activity, uri: Uri, referer: String?) : Router.RedirectResult? {
        // On an unsupported device, this result is returned before the URI is inspected at all.
        if (checkUnsupportedDeviceUseCase.isUnsupportedDevice()) {
            return Router.RedirectResult.Unsupported
        }

        var modifiedUri = uri
        
        if (modifiedUri.scheme == "native-widget") {
            AnalyticsManager.sendEventForWidgetTapped(activity, modifiedUri)
            modifiedUri = modifiedUri.buildUpon().scheme("native").build()
        }

        // Opaque URIs such as mailto:x have no path or query to inspect, so they are left to the
        // caller.
        if (!modifiedUri.isHierarchical) {
            return null
        }

        val isFallbackExternalUri =
            modifiedUri.path.isNullOrEmpty() || modifiedUri.path == "/" || modifiedUri.getQueryParameter("code") != null

        if (isFallbackExternalUri) {
            return null
        }

        // referer may be null; an empty Uri stands in for it then.
        val refererUri = referer?.let { Uri.parse(it) } ?: Uri.EMPTY
        // A disallowed link returns an Error carrying a string resource instead of routing.
        if (!allowDeeplinkUseCase.isDeeplinkAllowedOnAppLaunch(modifiedUri, refererUri)) {
            return Router.RedirectResult.Error(
                MessageString(R.string.exception_disallow_deep_link)
            )
        }

        return router.redirect(
            activity,
            modifiedUri,
            "application/json",
            modalTransitionAnimation = FullScreenTransitionAnimation.None,
        )
    }

    /**
     * The first value is the tab bar height and the second the screen height; both stay 0 until
     * setupContentHeight runs.
     */
    private val contentHeightsFlow = MutableStateFlow(0 to 0)

    /**
     * The default heights, in pixels, of the tab bar and of the screen's content, as the activity
     * reads them from its resources.
     */
    val contentHeights: StateFlow<Pair<Int, Int>> = contentHeightsFlow.asStateFlow()

    fun setupContentHeight(tabBarHeight: Int, screenHeight: Int) {
        contentHeightsFlow.value = tabBarHeight to screenHeight
    }

    /**
     * Sends the member id to the server each time the main screen comes back to the front.
     */
    suspend fun onActivityResumed() {
        memberIdSyncRepository.updateMemberId()
    }

    fun updateNavigationBarTitle(title: String) {
        navigationBarTitleFlow.value = title
    }

    /**
     * 表示済みの権限群を取得し、保存されている表示済みの記録を削除する。
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> {
        // The records are read before they are deleted, so each call returns the set shown since
        // the previous call.
        val permissions = mainUseCase.fetchDisplayedPermissions()
        mainUseCase.deleteDisplayedPermissions()
        return permissions
    }

    /**
     * FCMメッセージを埋め込む形でアプリ起動されたとき、起動した時点にて表示すべきメッセージ内容を返す。
     * 直近のアクティビティがバーコードリーダーの場合はnullを返す。
     *
     * どちらの場合も、この関数内にてnull化する。
     */
    suspend fun retrieveStartupNotification(): NotificationItem? {
        // A notification restored from saved state takes priority and is returned only once.
        launchedNotification?.let {
            launchedNotification = null
            return it
        }
        // When the barcode reader was the last resumed activity, this returns null without
        // clearing launchedFcmId, so a later call can still use it.
        return if (
            getApplication<BaseApplication>()
                .getResumedActivityHistory()
                .last() == YLBarcodeReaderActivity::class
        ) {
            null
        } else {
            // The id is cleared before retrieval, so the use case gets it at most once; after that
            // it receives null.
            launchedFcmId.let {
                launchedFcmId = null
                it
            }.let {
                startupNotificationUseCase.retrieve(it?.value)
            }
        }
    }

    /**
     * コンテント表示中の場合、メインコンテントを表示する状態に切り替える。
     */
    fun showMainContent(showMusicPlayerBar: Boolean? = null) {
        // A null argument keeps Main's current music bar flag. Leaving MusicPlayer produces a new
        // Main whose bar flag defaults to false.
        when (val tmpState = uiState.value) {
            is UiState.Content.Main -> {
                uiStateFlow.value = tmpState.copy(
                    showMusicPlayerBar = showMusicPlayerBar ?: tmpState.showMusicPlayerBar
                )
            }
            is UiState.Content -> {
                uiStateFlow.value = UiState.Content.Main(
                    showMusicPlayerBar = showMusicPlayerBar ?: false,
                )
            }
            else -> Unit
        }
    }

    fun showMusicPlayer(transitionProgress: Float) {
        // Any Content becomes MusicPlayer with showTabBar false, while Loading and Error are
        // ignored.
        when (uiState.value) {
            is UiState.Content -> {
                uiStateFlow.value = UiState.Content.MusicPlayer(
                    transitionProgress = transitionProgress,
                )
            }
            else -> Unit
        }
    }
}
