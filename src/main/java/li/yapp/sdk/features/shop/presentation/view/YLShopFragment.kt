/*
 * Hosts the shop screen. On each resume it reloads either the list or a single shop's detail,
 * depending on whether the tab URL has an id, and reads the device's last known location. Results
 * arriving through YLShopViewModel's callbacks are forwarded to the child map fragment. The view
 * model holds this fragment as its callback from onViewCreated until onDestroy. A pending-progress
 * counter together with the view model's status decides when the full-screen loading overlay goes
 * away, and the navigation bar's opacity and title follow the map's detail card.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.shop.shopStatusLauncher
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.features.shop.presentation.viewmodel.reloadDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.reloadListData
import li.yapp.sdk.features.shop.presentation.viewmodel.setFavorite
import javax.inject.Inject

/**
 * ショップ画面
 *
 * 地図と店舗一覧・店舗詳細の表示は子の [YLShopMapFragment] が行い、この画面はデータの読み込み、
 * 現在地の取得、ナビゲーションバーと計測を受け持つ。
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), YLShopViewModel.CallBack {

    /**
     * Map: 店舗一覧を地図に表示し、選んだ店舗の詳細を開く
     * DetailOnly: タブが1店舗の詳細を指している (地図にはその店舗だけを表示する)
     */
    enum class MapTransitionType {
        Map,
        DetailOnly,
    }

    /**
     * Injected by Hilt; the lazy viewModels delegate reads it only on first access, so the view
     * model must not be touched before injection.
     */
    @Inject
    lateinit var assistedFactory: YLShopViewModel.ViewModelAssistedFactory

    /**
     * Created once for this fragment, passing the tab's href as the pageId the assisted factory
     * needs.
     */
    val viewModel: YLShopViewModel by viewModels {
        YLShopViewModel.provideFactory(this, assistedFactory, tabbarLink.href)
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShopBinding

    /** 地図の準備などで表示している読み込み中の数 */
    private var progressCount = 0

    /** 店舗のリンク先へ遷移したか (戻ってきた時に読み直さない) */
    private var isDetailLinkTransition = false

    /**
     * The list screen's title, captured in setCells from a Success status and restored when the
     * detail card closes; it stays null until then.
     */
    private var shopNavigationTitle: String? = null

    /** edge-to-edge で表示しているか (Android 15 以降は常に edge-to-edge) */
    val isEdgeToEdge: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM

    /**
     * Looked up by tag on every use instead of stored, so it finds the child restored after
     * recreation; null if none is attached.
     */
    private val mapFragment: YLShopMapFragment?
        get() = childFragmentManager.findFragmentByTag(YLShopMapFragment.TAG) as? YLShopMapFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopBinding.inflate(inflater, container, false)
        // The loading overlay is Compose content placed inside the view binding.
        binding.loadingScreen.setContent {
            YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared again in onDestroy, not in onDestroyView.
        viewModel.callBack = this
        // Adds the map child only when none exists, so a recreated fragment reuses the restored
        // one instead of stacking a second.
        if (mapFragment == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.map_content, YLShopMapFragment(), YLShopMapFragment.TAG)
                .commit()
        }
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            shopStatusLauncher(this@YLShopFragment, viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // 店舗のリンク先から戻った時は表示中のデータのまま
        if (isDetailLinkTransition) {
            // Resetting the flag here means only the first resume after opening a link skips the
            // reload.
            isDetailLinkTransition = false
            return
        }
        // Every other resume, the first one included, starts a full reload.
        reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.callBack = null
    }

    override fun reloadData() {
        super.reloadData()
        LogInstrumentation.d(TAG, "[reloadData]")
        // Uses the fragment's scope, not the view's, so a load can still finish while the view is
        // gone.
        lifecycleScope.launch {
            // Example: an href with ?id=42 loads only that shop's detail with the flag true, while
            // an href without an id loads the list.
            if (getMapTransitionType() == MapTransitionType.DetailOnly) {
                viewModel.reloadDetailData(tabbarLink.href, true)
            } else {
                viewModel.reloadListData()
            }
        }
        // Called right after the load starts; renderCells returns early while the list signature
        // is still empty.
        requestLocation()
    }

    /**
     * 現在地 (端末が最後に得た位置) を取得する。権限が無い・取れない場合は現在地なしで表示する
     */
    private fun requestLocation() {
        // When the fragment is detached this returns before finishedGetLocation is set.
        val context = context ?: return
        // Either the fine or the coarse permission is enough.
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        var location: Location? = null
        if (granted) {
            val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
            location = try {
                // Takes the newest fix by time across all enabled providers, e.g. a fix with time
                // 5000 beats one with time 3000.
                locationManager?.let { manager ->
                    manager.getProviders(true)
                        .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
                        .maxByOrNull { it.time }
                }
            } catch (e: SecurityException) {
                // A SecurityException from the call is treated as having no fix.
                null
            }
            if (location == null) {
                // Shown only when permission is granted but no fix exists; without permission the
                // screen loads without a message.
                showMessage(R.string.common_message_not_found_location)
            }
        }
        // A missing fix leaves any earlier location in the view model untouched.
        location?.let { viewModel.location = it }
        // Marks the location step done even without a fix, so renderCells can go ahead with
        // distances unset.
        viewModel.finishedGetLocation = true
        viewModel.renderCells()
    }

    /**
     * An empty id counts as absent: ...?id= gives Map, while ...?id=7 gives DetailOnly.
     */
    fun getMapTransitionType(): MapTransitionType =
        if (Uri.parse(tabbarLink.href).getQueryParameter("id").isNullOrEmpty()) {
            MapTransitionType.Map
        } else {
            MapTransitionType.DetailOnly
        }

    fun showLoading() {
        // Shows the overlay unconditionally; only the hide paths check the counter.
        binding.loadingScreen.visibility = View.VISIBLE
    }

    fun hideLoading() {
        // Keeps the overlay while any progress is still pending.
        if (progressCount <= 0) {
            binding.loadingScreen.visibility = View.GONE
        }
    }

    fun addProgress() {
        // Each call needs a matching removeProgress, or the overlay stays.
        progressCount++
        binding.loadingScreen.visibility = View.VISIBLE
    }

    fun removeProgress() {
        // Never goes below zero, so an extra call is harmless.
        if (progressCount > 0) progressCount--
        if (progressCount == 0 && viewModel.status.value !is YLShopViewModel.Status.Loading) {
            binding.loadingScreen.visibility = View.GONE
        }
    }

    fun showMessage(@StringRes message: Int) {
        // Skipped once the view is gone.
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun setDetailLinkTransition(isTransition: Boolean) {
        // Set to true before opening a shop's link so that the next onResume keeps the current
        // data.
        isDetailLinkTransition = isTransition
    }

    /**
     * 選んだ店舗の詳細を読み込む (画面全体の読み込み表示はしない)
     */
    fun requestDetail(href: String) {
        // The retry action in showDetailErrorSnackbar calls this again with the URL it was given.
        lifecycleScope.launch {
            viewModel.reloadDetailData(href, false)
        }
    }

    fun setFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        lifecycleScope.launch {
            // Null analytics fields are sent as empty strings.
            viewModel.setFavorite(favoriteId, isFavorite, category ?: "", label ?: "")
        }
    }

    // region navigation bar
    fun changeShopMapNavigationBar() {
        // Map mode always shows the bar fully and restores the list title if one was captured.
        changeVisibilityNavigationBarToRatio(1f)
        shopNavigationTitle?.let { updateNavigationTitle(it) }
    }

    /**
     * @param ratio 0 (隠す) から 1 (表示する)
     */
    fun changeVisibilityNavigationBarToRatio(ratio: Float) {
        // Returns early when there is no view.
        val appBar = view?.findViewById<View>(R.id.navigation_bar_container) ?: return
        appBar.alpha = ratio
        // INVISIBLE rather than GONE keeps the bar's space, so the layout below it does not move;
        // e.g. 0.4 gives a visible bar at 40% opacity, while 0 hides it.
        appBar.visibility = if (ratio <= 0f) View.INVISIBLE else View.VISIBLE
    }

    /**
     * 店舗詳細が開き切ったら (ratio が detailCardRatio 以上) 店舗名をタイトルにする
     */
    fun changeShopDetailNavigationBar(cell: YLShopDetailData, ratio: Float, detailCardRatio: Float) {
        // Example: ratio 0.95 with detailCardRatio 0.9 shows the shop name, while 0.5 falls back
        // to the list title.
        if (ratio >= detailCardRatio) {
            updateNavigationTitle(cell.name)
        } else {
            shopNavigationTitle?.let { updateNavigationTitle(it) }
        }
        // The bar ends up fully opaque in either case.
        changeVisibilityNavigationBarToRatio(1f)
    }
    // endregion

    // region analytics
    fun sendScreen(expanded: Boolean, screenName: String) {
        // Every analytics send in this region is skipped when no activity is attached.
        val activity = activity ?: return
        // expanded chooses detail-screen tracking with the given name; otherwise map tracking uses
        // the view model's analytics.
        if (expanded) {
            AnalyticsManager.sendScreenTrackingForShopDetail(activity, screenName, viewModel.screenNameId)
        } else {
            sendScreenTrackingForShopMap()
        }
    }

    fun sendScreenTrackingForShopMap() {
        val activity = activity ?: return
        AnalyticsManager.sendScreenTrackingForShopMap(activity, viewModel.analytics, viewModel.screenNameId)
    }

    fun sendEventForShopMapDisplay(category: String?, label: String?) {
        val activity = activity ?: return
        AnalyticsManager.sendEventForShopMapDisplay(activity, category, label)
    }

    fun sendEventForShopButton(category: String?, action: String?, label: String?) {
        val activity = activity ?: return
        AnalyticsManager.sendEventForShopButton(activity, category, action, label)
    }

    fun sendEventForShopRouteButton(category: String?, label: String?) {
        val activity = activity ?: return
        AnalyticsManager.sendEventForShopRouteButton(activity, category, label)
    }

    override fun sendEventForShopFavorite(screenName: String, screenId: String, isFavorite: Boolean) {
        val activity = activity ?: return
        AnalyticsManager.sendEventForShopFavorite(activity, screenName, screenId, isFavorite)
    }
    // endregion

    // region YLShopViewModel.CallBack
    override fun setCells(cells: List<YLShopCell>, signature: String) {
        // Read from the status at the moment cells arrive; if the status is not Success the title
        // becomes null, and later restores leave the bar title as it is.
        shopNavigationTitle = (viewModel.status.value as? YLShopViewModel.Status.Success)?.title
        // Without a map child the cells are not shown anywhere.
        mapFragment?.setCells(cells, signature)
    }

    override fun setDetailData(detailData: YLShopDetailData) {
        mapFragment?.setDetailData(detailData)
    }

    override fun showListErrorSnackbar(errorType: ErrorType) {
        // Retry reruns the whole reload, location included.
        activity?.makeLoadDataErrorSnackbar(binding.root, errorType) { reloadData() }?.show()
    }

    override fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String) {
        activity?.makeLoadDataErrorSnackbar(binding.root, errorType) { requestDetail(requestUrl) }?.show()
    }

    override fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        mapFragment?.setFavorite(favoriteId, isFavorite)
    }

    override fun showFavoriteError(errorType: ErrorType) {
        // The empty action means favorite errors offer no retry.
        activity?.makeLoadDataErrorSnackbar(binding.root, errorType) {}?.show()
    }
    // endregion

    companion object {
        private const val TAG = "YLShopFragment"
    }
}
