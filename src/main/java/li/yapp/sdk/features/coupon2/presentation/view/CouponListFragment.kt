/*
 * Hosts the my coupon list as a Compose screen driven by CouponListViewModel, and is itself the
 * CouponListInterface the screen calls back into. The view model is added as a lifecycle observer
 * in onCreate. The composable collects loadingState and clock, and clock reaches the screen's
 * countdowns through LocalSecondTicker. Screen events either go straight to the view model or
 * launch a job in the view lifecycle scope, while CouponListEventObserver runs for as long as the
 * view exists. Scanned QR codes come back through scanQrLauncher to viewModel.onQrScanResult.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.ScanQrContract
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListScreen
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalSecondTicker
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponListViewModel

/**
 * マイクーポン一覧画面
 *
 * 引数 "tabbarId" のマイクーポンを一覧にする。QRコードを読み取って使うクーポンはここから読み取り画面を開く。
 */
@AndroidEntryPoint
class CouponListFragment : Hilt_CouponListFragment(), CouponListInterface, NavigationBarTitleSource {

    val viewModel: CouponListViewModel by viewModels()

    // The view model's title (the tab's, or the my coupon list's own) is what the navigation bar shows.
    override fun observeNavigationTitle(): Flow<String?> = viewModel.navigationTitle

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed; the
     * Activity Result API requires registration before the fragment reaches CREATED.
     */
    val scanQrLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(ScanQrContract()) { qrCode -> viewModel.onQrScanResult(qrCode) }

    /**
     * A missing argument bundle or key gives an empty string, never null.
     */
    fun getTabbarId(): String = arguments?.getString("tabbarId").orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 表示中だけ残り時間を更新する
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed when the
            // fragment's view is destroyed and rebuilt with the next view instead of collecting
            // after its view is gone.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val loadingState by viewModel.loadingState.collectAsState()
                val clock by viewModel.clock.collectAsState()
                YappliTheme {
                    CompositionLocalProvider(LocalSecondTicker provides clock) {
                        CouponListScreen(loadingState, this@CouponListFragment)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view lifecycle scope, so observing stops when the view is destroyed and
        // starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            CouponListEventObserver(this@CouponListFragment, view).observe()
        }
    }

    override fun onUseCouponClick(coupon: ListCoupon) {
        viewModel.onUseCouponClicked(coupon)
    }

    override fun onDetailClick(coupon: ListCoupon) {
        // Opening the detail runs as its own coroutine, which is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            OpenCouponDetailJob(this@CouponListFragment, coupon).execute()
        }
    }

    override fun onShowConfirmDialog(memberCouponId: String) {
        viewModel.showConfirmDialog(memberCouponId)
    }

    override fun onDismissDialog() {
        viewModel.dismissDialog()
    }

    override fun onCouponHistoryClick() {
        viewLifecycleOwner.lifecycleScope.launch {
            OpenCouponHistoryJob(this@CouponListFragment).execute()
        }
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }
}
