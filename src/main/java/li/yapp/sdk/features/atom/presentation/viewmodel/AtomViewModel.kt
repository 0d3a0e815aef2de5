package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.core.presentation.view.dialog.isInPopup
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * ViewModel for displaying a single screen. Each YL app's individual screen is defined with a page ID.
 *
 * This viewmodel is instantiated or restored every time the AtomFragment is displayed.
 * Therefore, avoid processing to prevent memory leaks in viewmodel.
 * There may be multiple AtomFragments backstacked in the same activity.
 *
 * Information saved in Bundle must be saved in [savedStateHandle].
 */
internal class AtomViewModel(
    private val id: String,
    private val savedStateHandle: SavedStateHandle,
    private val application: BaseApplication,
    private val router: Router,
    private val analytics: AnalyticsManager,
    private val atomUseCase: FetchPageUseCase,
    private val mappers: Map<Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val locationManagerFactory: LocationManager.Factory,
) : ViewModel(),
    DefaultLifecycleObserver,
    AtomInterface,
    DataSourceAccessor {

    /**
     * Manager to request runtime permissions from user.
     *
     * This value should be set by AtomFragment or its extension functions.
     */
    var permissionManager: PermissionManager? = null

    /**
     * Launcher for suspending starActivityForResult operation.
     *
     * This member should be created by AtomFragment, and is set to this variable on [onCreate] lifecycle event.
     * If this member is accessed with not-null assertion `!!`, just make sure to access after [onCreate] event has dispatched.
     */
    var activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null

    /**
     * The analytic's screen name Information of this screen.
     * It's possible for this variable to be set to a non-null value after [onCreate] has dispatched.
     * Thus, notation of !! should be aware as possible throwing NPE.
     */
    var screenAnalytics: Space.ScreenAnalytics? = null

    /**
     * The height of the content in Dp.
     *
     * The value is emitted when the space measurement result has been reported.
     */
    private val _contentsFullHeight: MutableStateFlow<Dp?> = MutableStateFlow(null)
    /**
     * filterNotNull keeps collectors waiting until the first measurement is reported.
     */
    val contentsFullHeight: Flow<Dp> = _contentsFullHeight.filterNotNull()

    /**
     * Location information flow.
     *
     * The launch will not be performed if the flow is not collected.
     */
    private val locationFlow: SharedFlow<Location?> = channelFlow<Location?> {
        // The location manager is built lazily when the shared flow first gets a subscriber, so it
        // takes whatever permission manager and launcher are set at that moment; both may still be
        // null.
        val locationManager = locationManagerFactory.create(permissionManager ?: return@channelFlow, activityResultLauncher ?: return@channelFlow)
        // Collection stops 3 seconds after the last subscriber leaves, and replay keeps the latest
        // location for collectors that attach later.
        (locationManager.requestLocationUpdates() as? LocationManager.RequestLocationUpdatesResult.Success)?.locationUpdates?.collect { location ->
            send(location)
        }
    }.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 3_000),
        replay = 1 // viewのrecreate時にもっとも新しい値を使えるようにreplayで新しい値を保持している
    )

    /**
     * The view hierarchy of this screen.
     *
     * A null value means the contents have not been loaded yet.
     */
    private val _viewHierarchy: MutableStateFlow<ViewBlueprint?> = MutableStateFlow(null)
    val viewHierarchy: StateFlow<ViewBlueprint?>
        get() = _viewHierarchy.asStateFlow()

    /**
     * The complex state data represents MainSpace's screen.
     */
    val screenState: AtomScreenState = AtomScreenState(
        mainSpaceState = MainSpaceState(initialScrollPosition = savedStateHandle["main_space_scroll_position"] ?: 0)
    )

    /**
     * The name of this screen shown in navigation bar.
     */
    private val _navigationTitle: MutableStateFlow<String> = MutableStateFlow(savedStateHandle["NAVIGATION_TITLE"] ?: "")
    val navigationTitle: Flow<String>
        get() = _navigationTitle.asStateFlow()

    /**
     * The information of network error.
     */
    private val _networkWarning = MutableStateFlow<ErrorType?>(null)
    val networkWarning: Flow<ErrorType?>
        get() = _networkWarning

    /**
     * Handling user input events.
     */
    override fun event(event: AtomInterface.Event) {
        viewModelScope.launch {
            when (event) {
                AtomInterface.Event.ReloadContent -> loadViewHierarchy()
                AtomInterface.Event.Back -> application.runOnMainActivity { it.onBackPressedDispatcher.onBackPressed() }
                is AtomInterface.Event.LinkAction -> redirect(event.action)
                is AtomInterface.Event.Click -> redirect(event.action)
            }
        }
    }

    // Opens the action's link from the main activity; an empty action opens nothing.
    private fun redirect(action: Action) {
        if (action.hasAction) {
            router.redirectOnMainActivity(action.uri, action.mimeType.ifEmpty { null }, action.rel)
        }
    }

    /**
     * Build the flow of data to be subscribed.
     *
     * If [AsyncDataBlock]'s optionalParameters is not empty, the runtime parameter flows are combined
     * and passed to the block's data flow builder.
     */
    override fun <T> buildDataFlow(block: AsyncDataBlock<T>): Flow<T> {
        // Blocks without optional parameters get a single empty set, so their data flow is built
        // without waiting on location.
        val runtimeParamFlow = if (block.optionalParameters.isEmpty()) {
            flowOf(emptySet<RuntimeParameter>())
        } else {
            val flowList = block.optionalParameters.mapNotNull { kClass ->
                when (kClass) {
                    // Only CurrentLocation is supported; any other parameter class is skipped by
                    // mapNotNull and never reaches the combined set.
                    RuntimeParameter.CurrentLocation::class -> locationFlow
                        .map { location ->
                            location?.let { nonnull ->
                                RuntimeParameter.CurrentLocation(
                                    latitude = nonnull.latitude,
                                    longitude = nonnull.longitude
                                )
                            }
                        }

                    else -> null
                }
            }
            // With several parameter flows, combine waits until every flow has emitted once; null
            // locations are dropped, so the set may be empty while no location is known.
            combine(flowList) { params ->
                params.filterNotNull().toSet()
            }
        }
        return block.dataFlowBuilder(runtimeParamFlow)
            .onEach { data ->
                // キャッシュから返された場合は通信エラーを通知する
                if (data is Cacheable<*>) {
                    // A Cacheable carrying an exception means cached data was returned after a
                    // failed request, so a warning is shown; a fresh value emits null and clears
                    // the warning.
                    _networkWarning.emit(data.exception?.let { exception -> ErrorType.fromNetWorkError(exception) })
                }
            }
    }

    /**
     * Emit ViewHierarchy object fetched by [atomUseCase].
     */
    private suspend fun loadViewHierarchy() {
        // ロード中にCachedIsIsのViewBlueprintが来て一瞬コンテンツを表示し
        // すぐにプログレス画面に戻ることを避けるために、プログレスを設定してする
        if (viewHierarchy.value == null || viewHierarchy.value is ProgressViewBlueprint || viewHierarchy.value is ErrorViewBlueprint) {
            // Progress is shown only when nothing real is on screen yet (null, progress or error);
            // if content is already shown, a refresh keeps it visible instead of flashing back to
            // progress.
            _viewHierarchy.emit(ProgressViewBlueprint)
            // Clears any stale warning while showing progress; the fold below sets it again from
            // the new result.
            _networkWarning.emit(null)
        }
        val viewBlueprint: ViewBlueprint = atomUseCase(id)
            .fold(
                onSuccess = { result ->
                    val isCachedUrl = result.exception
                    val networkError = isCachedUrl?.let { exception ->
                        ErrorType.fromNetWorkError(exception)
                    }
                    _networkWarning.emit(networkError)
                    val page = result.get()
                    val mainSpace = page.spaces
                        .filterIsInstance<MainSpace>()
                        .firstOrNull()
                    screenAnalytics = mainSpace?.screenAnalytics
                    _navigationTitle.emit(page.title)

                    val mapper = mappers[page.javaClass]?.get()
                    mapper?.mapToBlueprint(page, this) ?: ErrorViewBlueprint(ErrorType.ServerError)
                },
                onFailure = { e ->
                    _networkWarning.emit(null)
                    val errorType = when {
                        e is IOException -> {
                            ErrorType.NetworkError
                        }

                        // A non-IO failure counts as a server error only when the device is
                        // online; offline it is reported as a network error.
                        YLNetworkUtil.isOnline(application) -> {
                            ErrorType.ServerError
                        }

                        else -> {
                            ErrorType.NetworkError
                        }
                    }
                    ErrorViewBlueprint(errorType)
                }
            )

        // 画面のアナリティクスのタグ送信
        screenAnalytics?.let {
            // Screen tracking is sent on every load, using the analytics of the most recent
            // successful page; after a failure the previous value is still used.
            AnalyticsManager.sendScreenTrackingForAtom(application, it.screenName, it.screenNameId)
        }
        // The blueprint is emitted last, after title, warning and analytics have been updated.
        _viewHierarchy.emit(viewBlueprint)
    }

    /**
     * Create [SynchronousActivityResultLauncher] for AtomFragment.
     */
    override fun onCreate(owner: LifecycleOwner) {
        when (owner) {
            is AtomFragment -> {
                // Only an AtomFragment owner gets a launcher; other owners leave it unchanged.
                activityResultLauncher = owner.registerForSynchronousActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult(),
                    owner.lifecycleScope
                )
            }
        }
    }

    /**
     * Release managers bound to AtomFragment.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // These are cleared on destroy so the ViewModel, which can outlive the fragment, holds no
        // fragment-bound objects.
        permissionManager = null
        activityResultLauncher = null
    }

    /**
     * Triger the ViewHierarchy refresh when the resume lifecycle event is triggered.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (viewHierarchy.value == null) {
            // Trigger refresh whenever fragment lifecycle event is triggered when viewhierarchy hasn't been obtained yet.
            // Could be causing multiple launches of refresh, but it should not be an problem.
        } else {
            // Permission請求中は更新しない
            if (owner is AtomFragment && owner.isInPopup) {
                return
            }
            if (permissionManager?.resumeFromRequestPermission == true) return
        }
        // Runs on every resume while no blueprint exists yet, so repeated resumes before the first
        // load may start several overlapping loads; once content exists, a resume caused by a
        // popup or a permission request returns early so the screen is not reloaded.
        viewModelScope.launch(Dispatchers.Default) {
            loadViewHierarchy()
        }
    }

    /**
     * Receive coordinates information of top layout.
     *
     * @param contentsHeight The height of full contents in DP.
     * @param margin The rect of spacial margin vector in DP.
     * @param padding The rect of spacial padding vector in DP.
     */
    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
        viewModelScope.launch {
            // The full height adds vertical margin and padding, e.g. 500dp content with 8dp top
            // and bottom margin and 16dp top and bottom padding gives 548dp.
            _contentsFullHeight.emit(contentsHeight + margin.top.composeDp + margin.bottom.composeDp + padding.top.composeDp + padding.bottom.composeDp)
        }
    }

    /**
     * Save current state into [savedStateHandle].
     */
    fun saveState() {
        screenState.mainSpaceState.apply {
            // Only the scroll offset is persisted; it is read back into MainSpaceState when the
            // ViewModel is created.
            savedStateHandle["main_space_scroll_position"] = layoutTopOffset
        }
    }

    companion object

    interface Factory {
        fun create(id: String):
            AtomViewModel
    }
}
