/*
 * Shows a member coupon's detail entirely in Compose and forwards every user action to
 * CouponDetailViewModel. The view model observes the fragment's lifecycle. Its loading state and
 * clock are collected into the composition and handed to CouponDetailScreen as composition locals.
 * One-off events are handled by a CouponDetailEventObserver running on the view's lifecycle scope,
 * and QR results come back through scanQrLauncher.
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
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.presentation.CouponDetailInterface
import li.yapp.sdk.features.coupon2.presentation.ScanQrContract
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponDetailScreen
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalDetailViewAppearance
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalSecondTicker
import li.yapp.sdk.features.coupon2.presentation.entity.DetailLoadingState
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponDetailViewModel
import li.yapp.sdk.features.coupon2.presentation.viewmodel.DetailViewData
import javax.inject.Inject

/**
 * マイクーポン詳細画面
 *
 * 引数: "tabbarId", "memberCouponId", "isFromList" (一覧から開いたか)
 */
@AndroidEntryPoint
class CouponDetailFragment : Hilt_CouponDetailFragment(), CouponDetailInterface {

    @Inject
    lateinit var router: Router

    internal val viewModel: CouponDetailViewModel by viewModels()

    /** QRコード読み取り画面を開いている間は true */
    var isLaunchingScanQr = false

    /**
     * Registered during initialization, as the activity result API requires. The flag is cleared
     * on every result, cancellations included.
     */
    val scanQrLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(ScanQrContract()) { qrCode ->
            isLaunchingScanQr = false
            // 読み取りをやめた場合は何もしない
            if (qrCode != null) viewModel.onQrScanResult(qrCode)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is added in onCreate, so it sees the fragment's whole lifecycle rather
        // than only its view's.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val loadingState by viewModel.loadingState.collectAsState()
                val clock by viewModel.clock.collectAsState()
                YappliTheme {
                    // The appearance stays null until the state is Loaded, so the screen must
                    // render without one while loading or on error.
                    CompositionLocalProvider(
                        LocalSecondTicker provides clock,
                        LocalDetailViewAppearance provides (loadingState as? DetailLoadingState.Loaded)?.detailViewData?.appearance,
                    ) {
                        CouponDetailScreen(loadingState, this@CouponDetailFragment)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 表示するたびにクーポンを読み込む (戻るで再表示したときも)
        viewModel.reloadData()
        // Runs only while the view exists and is cancelled with it, so no event reaches a
        // destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            CouponDetailEventObserver(this@CouponDetailFragment, view).observe()
        }
    }

    override fun onUseCouponClick(detailViewData: DetailViewData) {
        viewModel.onUseCouponClicked(detailViewData)
    }

    override fun onDismissDialog() {
        viewModel.dismissDialog()
    }

    override fun onShowConfirmDialog() {
        viewModel.showConfirmDialog()
    }

    override fun onErrorActionClick() {
        // Retrying from the error view uses the same reload as showing the screen.
        viewModel.reloadData()
    }
}
