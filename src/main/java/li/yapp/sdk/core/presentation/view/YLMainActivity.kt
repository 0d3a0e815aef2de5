/*
 * Hosts the app's main screen: Compose-drawn contents and tab bar driven by YLMainViewModel, a
 * main fragment container and a music player container. onCreate inflates the binding, starts
 * lifecycle-bound collectors for the tab bar items and a failure flag, and builds YLTabBar, whose
 * back-stack reports toggle a back-press callback that pops the fragment back stack. It then waits
 * for the first fragment attached to the main content before telling the view model the initial
 * content is placed. A single coroutine runs the Play services check, the permission prompts and
 * the start-up notification dialog in that order. binding and tabBar are lateinit and set only in
 * onCreate, and the one snackbar field means each new snackbar dismisses the previous one.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Window

import androidx.activity.viewModels
import android.util.TypedValue
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.PermissionSerialExecutor
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.getAndroidContentView
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.observableBackPressedDispatcher
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.view.interfaces.observeNavigationTitle
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.music.presentation.MusicPlayerContainer
import li.yapp.sdk.features.music.presentation.MusicPlayerManager
import li.yapp.sdk.features.music.presentation.MusicPlayerState
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.routing.FeatureScreenFactory
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLBraze
import li.yapp.sdk.support.YLTangerine

@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity(), MusicPlayerContainer {

    companion object {
        /** INTENTの送信元名 */
        const val INTENT_REFERER = "INTENT_REFERER"
        /** Intentに付与するPush通知のID */
        const val EXTRA_LAUNCHED_NOTIFICATION = "LAUNCHED_NOTIFICATION"
        /** Intentに付与するFCMのID */
        const val EXTRA_LAUNCHED_FCM_ID = "LAUNCHED_FCM_ID"

        private const val LOG_TAG = "YLMainActivity"

        /**
         * Builds an intent to this activity that carries over the FCM ID, the notification string,
         * the referer and the data URI; extras missing from currentIntent are copied as null. When
         * clearActivityStack is true, NEW_TASK together with CLEAR_TASK makes it replace the whole
         * task.
         */
        fun createLaunchIntent(
            context: Context,
            currentIntent: Intent,
            clearActivityStack: Boolean,
        ): Intent {
            return Intent(context, YLMainActivity::class.java).apply {
                // IntentCompat reads the Parcelable with an explicit class on every API level.
                putExtra(EXTRA_LAUNCHED_FCM_ID, IntentCompat.getParcelableExtra(currentIntent, EXTRA_LAUNCHED_FCM_ID, FcmId::class.java))
                putExtra(EXTRA_LAUNCHED_NOTIFICATION, currentIntent.getStringExtra(EXTRA_LAUNCHED_NOTIFICATION))
                putExtra(INTENT_REFERER, currentIntent.getStringExtra(INTENT_REFERER))
                data = currentIntent.data
                if (clearActivityStack) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // Added last, so any SFMC deep-link extra with the same key overwrites the values
                // copied above.
                SFMC.getDeepLink(currentIntent)?.let { putExtras(it) }
            }
        }
    }

    /**
     * Scoped to this activity, so the view model survives configuration changes.
     */
    private val viewModel by viewModels<YLMainViewModel>()

    /**
     * Added in onCreate and removed in onDestroy; it only forwards visibility changes to the view
     * model.
     */
    private val softKeyboardStateChangeListener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onVisibleChanged(visible: Boolean) {
            viewModel.onSoftKeyboardVisibilityChanged(visible)
        }
    }

    /**
     * Lazy because binding exists only after onCreate; reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    override val musicPlayerContainerView: FragmentContainerView by lazy {
        binding.musicPlayerContainer
    }

    internal lateinit var binding: ActivityMainBinding

    /**
     * [YLTangerine]モジュール
     */
    @Inject
    lateinit var tangerineModule: YLTangerine

    /**
     * スナックバー
     */
    private var snackbar: Snackbar? = null

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var gson: Gson

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var permissionSerialExecutor: PermissionSerialExecutor

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var notificationPermissionChecker: NotificationPermissionChecker

    /**
     * 音楽再生マネージャー
     */
    @Inject
    internal lateinit var musicPlayerManager: MusicPlayerManager

    /**
     * 認証用マネージャー
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * 認証用リポジトリ
     */
    @Inject
    lateinit var authRepository: YLAuthRepository

    /**
     * アクティベーションコードのマネージャー
     */
    @Inject
    lateinit var activationCodeManager: ActivationManager

    /**
     * Hiltにより注入
     */
    @Inject
    internal lateinit var notificationChannelBuilder: NotificationChannelBuilder

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var notificationDialogRequestReceiver: NotificationDialogRequestReceiver

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Hiltにより注入
     */
    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    /**
     * タブバー
     */
    internal lateinit var tabBar: YLTabBar

    /**
     * The main content container; onAttachFragment and placeInitialFragment check against the same
     * ID.
     */
    override val fragmentContainerViewId: Int = R.id.main_activity_content

    /**
     * Based on whether the view model has tab items, not on the view's visibility, so
     * setTabBarVisibility does not change it.
     */
    fun isTabBarShown(): Boolean {
        return viewModel.tabBarItems.value.isNotEmpty()
    }

    /** The app bar's height in pixels, as the theme's actionBarSize gives it (0 when unset). */
    val appBarHeight: Int
        get() {
            val value = TypedValue()
            // resolveRefs is true, so a reference to a dimension resource is followed. For
            // example, 56dp at density 3.0 gives 168 px.
            return if (theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) {
                TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
            } else {
                0
            }
        }

    /** The tab bar's height in pixels; 0 while it has no items. */
    val tabBarHeight: Int
        get() = if (isTabBarShown()) binding.tabbar.height else 0

    /** The view that holds the tab bar. */
    val tabbar: View
        get() = binding.tabbar

    /**
     * The navigation bar's view, for callers that fade it in. This activity draws the bar in Compose
     * (showNavigationBar), so there is no such view: null.
     */
    val navigationBarLayout: View?
        get() = null

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE).
     */
    fun setTabBarVisibility(visibility: Int) {
        binding.tabbar.visibility = visibility
    }

    /**
     * The music player could not load: a snackbar on the main content whose action reloads the
     * player's screen.
     */
    fun showMusicReloadDataErrorSnackbar() {
        // Dismissing the old one keeps at most one snackbar on screen.
        snackbar?.dismiss()
        // Anchors to the content's first child when it is a CoordinatorLayout, so the snackbar can
        // use coordinator behaviour; otherwise it falls back to the binding root.
        val rootView = binding.mainActivityContent.getChildAt(0) as? CoordinatorLayout ?: binding.root
        snackbar = makeLoadDataErrorSnackbar(rootView, ErrorType.NetworkError) {
            (supportFragmentManager.findFragmentById(R.id.music_player_container) as? YLBaseFragment)?.reloadData()
        }
        snackbar?.show()
    }

    /**
     * A minimized player shows the main content with the player, a full-screen one forwards its
     * transition progress, a deleted one shows the content without it, and null does nothing.
     */
    override fun onMusicPlayerStateChanged(state: MusicPlayerState?) {
        when (state) {
            MusicPlayerState.Minimized ->
                viewModel.showMainContent(true)
            is MusicPlayerState.FullScreen ->
                viewModel.showMusicPlayer(state.transitionProgress)
            MusicPlayerState.Deleted -> {
                viewModel.showMainContent(false)
            }
            null -> {}
        }
    }

    /*
     * ----------------------------------------------------------------------
     * LifeCycle
     * ----------------------------------------------------------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so these come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.composeContents.setContent {
            MainActivityContent(viewModel = viewModel)
        }
        binding.tabbar.setContent {
            MainTabBar(viewModel = viewModel)
        }

        // The tab bar height comes from the dimension resource, not from the measured view,
        // because nothing has been laid out yet.
        val defaultTabBarHeight = resources.getDimensionPixelSize(R.dimen.tabbar_height)
        val defaultScreenHeight = resources.displayMetrics.heightPixels

        lifecycleScope.launch {
            viewModel.setupContentHeight(defaultTabBarHeight, defaultScreenHeight)
        }
        binding.tangerineIconLayout.also { tangerineModule.addCustomButton(it) }

        viewModel.onActivityCreate()

        // The collector uses tabBar, which is assigned only further down. flowWithLifecycle starts
        // collecting once the lifecycle is STARTED, which is after onCreate returns.
        lifecycleScope.launch {
            viewModel.tabBarItems.flowWithLifecycle(lifecycle)
                .collect { tabBarItems -> tabBar.update(tabBarItems) }
        }
        lifecycleScope.launch {
            viewModel.shouldShowTabBarInfoFailureSnackBar.flowWithLifecycle(lifecycle)
                .collect { failed -> if (failed) showTabBarInfoFailureSnackBar() }
        }

        // タイトル更新のオブザーブ
        observeNavigationTitle { title -> viewModel.updateNavigationBarTitle(title ?: "") }
        // タブバー初期化
        val backPressedCallback = observableBackPressedDispatcher.createCallback(
            false,
            { supportFragmentManager.popBackStack() },
        )
        // The callback starts disabled. YLTabBar enables it while its back stack is non-empty, so
        // back pops a fragment there instead of leaving the activity.
        observableBackPressedDispatcher.addCallback(this, backPressedCallback)

        tabBar = YLTabBar(this, featureScreenFactory) { isBackStackEmpty ->
            backPressedCallback.isEnabled = !isBackStackEmpty
        }

        // メインとなるコンテンツ・コンテナが生成されるのを待ちつつ、
        // 遅延初期化が必要な部品を初期化しておく。

        supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            // Ignores every fragment except the one in the main content container.
            override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                if (fragment.id != R.id.main_activity_content) {
                    return
                }

                val mainActivity = this@YLMainActivity
                // Removing itself makes this run once, for the first main-content fragment only.
                mainActivity.supportFragmentManager.removeFragmentOnAttachListener(this)
                // Posting defers the call until the current attach has finished.
                mainActivity.getAndroidContentView().post { viewModel.onInitialContentPlaced(mainActivity) }
            }
        })

        notificationChannelBuilder.build()

        // The steps run one after another: the notification dialog appears only after
        // requestPermissions returns.
        lifecycleScope.launch {
            checkPlayService()
            requestPermissions()
            showNotificationDialogIfNeed()
        }

        addSoftKeyboardStateChangeListener(softKeyboardStateChangeListener)

        // Runs only when the launching intent has a data URI; a missing referer becomes an empty
        // string.
        intent.data?.also { uri ->
            val referer = intent.extras?.getString(INTENT_REFERER) ?: ""
            lifecycleScope.launch {
                viewModel.executeDeepLink(this@YLMainActivity, uri, referer)
            }
        }
        // The launch intent goes to SFMC here, and later intents go to it in onNewIntent.
        SFMC.fetchDeepLink(this, intent)

        // User info is fetched only when authentication is enabled.
        if (authenticationManager.isAuthEnabled()) {
            lifecycleScope.launch {
                authRepository.fetchUserInfo()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()

        // Removes the player only if it is showing full screen.
        musicPlayerManager.deleteMusicPlayer(deleteOnlyIfFullscreenShown = true)
        tangerineModule.release(application)
        removeSoftKeyboardStateChangeListener(softKeyboardStateChangeListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes only the request and result codes to Tangerine, not the data intent.
        tangerineModule.onActivityResult(requestCode, resultCode)
    }

    override fun onResume() {
        super.onResume()
        Log.d(LOG_TAG, "onResume")
        lifecycleScope.launch {
            viewModel.onActivityResumed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d(LOG_TAG, "[onNewIntent] intent=$intent")

        // Only SFMC receives a new intent; executeDeepLink is not called for it here.
        SFMC.fetchDeepLink(this, intent)
    }

    /**
     * Shows the selected tab's screen once the main content is first placed, unless a screen is
     * already there.
     */
    fun placeInitialFragment() {
        // Skipped when a fragment already fills the main content, such as one restored from saved
        // state. Otherwise it selects the tab bar's current index.
        if (supportFragmentManager.findFragmentById(R.id.main_activity_content) == null) {
            tabBar.select(tabBar.currentTabIndex.intValue)
        }
    }

    // Google Play開発者サービスが利用できず、ユーザーが解決可能な場合は通知を表示する
    private fun checkPlayService() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // No error notification appears when Play services is available or when its error cannot
        // be resolved by the user.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.showErrorNotification(this, resultCode)
            }
        }
    }

    private suspend fun requestPermissions() {
        // Both values are read before entering the serial executor, and setupPermissions then runs
        // inside it.
        val isTangerineEnabled = tangerineModule.isTangerineEnabled(this)
        val permissions = viewModel.fetchDisplayedPermissions()
        permissionSerialExecutor.execute {
            setupPermissions(permissions, isTangerineEnabled)
        }
    }

    /**
     * The start-up prompts: notification (the device registers again once it is granted) and
     * geo-push location, Tangerine, then Braze. What the introduction screens asked already is
     * not asked again; with Tangerine on, its own setup asks for location instead of geo-push.
     */
    private suspend fun setupPermissions(requestedPermissions: List<PermissionManager.Permissions>, isTangerineEnabled: Boolean) {
        // Each prompt is shown only if the introduction did not already ask for it. For example,
        // if PUSH is in the list, shouldShowPushPermission is false. Geo-push is also skipped
        // whenever Tangerine is enabled.
        notificationPermissionChecker.checkPermissions(
            permissionManager = permissionManager,
            shouldShowPushPermission = !requestedPermissions.contains(PermissionManager.Permissions.PUSH),
            shouldShowGeoPushPermission = !requestedPermissions.contains(PermissionManager.Permissions.GEO_PUSH_LOCATION) && !isTangerineEnabled,
        )
        // The third argument lets Tangerine ask for its permission unless TANGERINE was already
        // requested; the intent's data URI is passed through.
        tangerineModule.setup(this, permissionManager, !requestedPermissions.contains(PermissionManager.Permissions.TANGERINE), intent.data)
        YLBraze.requestPermissionsIfNeeded(this, permissionManager)
    }

    private suspend fun showNotificationDialogIfNeed() {
        // Shows the dialog only when the view model returns a start-up notification.
        viewModel.retrieveStartupNotification()?.let { notificationItem ->
            YLNotificationDialogFragment.show(this, notificationItem)
        }
    }

    private fun showTabBarInfoFailureSnackBar() {
        // Returns without showing anything when the application is not a BaseApplication.
        if (application !is BaseApplication) {
            return
        }
        val binding = binding
        snackbar?.dismiss()
        val rootView = binding.mainActivityContent.getChildAt(0) as? CoordinatorLayout ?: binding.root
        snackbar = makeLoadDataErrorSnackbar(rootView, ErrorType.NetworkError) {
            // The snackbar's action retries activation through the view model.
            lifecycleScope.launch { viewModel.activate() }
        }
        snackbar?.show()
    }
}
