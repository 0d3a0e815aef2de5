/*
 * Presents a member coupon at the counter in Compose, giving CouponInUseScreen the per-second
 * clock and the loaded appearance as composition locals. Data reloads on every resume and after an
 * error action. Copy and button taps each run as a one-shot job in the fragment's lifecycle scope,
 * so a job still running is cancelled when the fragment is destroyed.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import li.yapp.sdk.features.coupon2.presentation.CouponInUseInterface
import li.yapp.sdk.features.coupon2.presentation.entity.InUseData
import li.yapp.sdk.features.coupon2.presentation.entity.InUseLoadingState
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponInUseScreen
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalInUseViewAppearance
import li.yapp.sdk.features.coupon2.presentation.view.composable.LocalSecondTicker
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponInUseViewModel
import javax.inject.Inject

/**
 * マイクーポンを店頭で見せる画面 (クーポンコード・バーコード)
 *
 * 引数: "tabbarId", "memberCouponId"
 */
@AndroidEntryPoint
class CouponInUseFragment : Hilt_CouponInUseFragment(), CouponInUseInterface {

    @Inject
    lateinit var router: Router

    val viewModel: CouponInUseViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val loadingState by viewModel.loadingState.collectAsState()
                val clock by viewModel.clock.collectAsState()
                YappliTheme {
                    // The appearance stays null until the state is Loaded, so the screen must
                    // render without one while loading or on error.
                    CompositionLocalProvider(
                        LocalSecondTicker provides clock,
                        LocalInUseViewAppearance provides (loadingState as? InUseLoadingState.Loaded)?.inUseViewData?.appearance,
                    ) {
                        CouponInUseScreen(loadingState, this@CouponInUseFragment)
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume keeps the shown state current after the user returns from
        // another screen.
        viewModel.reloadData()
    }

    override fun onCopyClick(couponCode: String) {
        // Uses the fragment's scope, not the view's, so a job survives a view being recreated but
        // not the fragment's destruction.
        lifecycleScope.launch {
            CopyCouponCodeJob(this@CouponInUseFragment, couponCode).execute()
        }
    }

    override fun onButtonClick(inUseData: InUseData) {
        // Each tap builds a new job from the tapped data and launches it independently of earlier
        // taps.
        lifecycleScope.launch {
            InUseButtonClickJob(inUseData, this@CouponInUseFragment).execute()
        }
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }
}
