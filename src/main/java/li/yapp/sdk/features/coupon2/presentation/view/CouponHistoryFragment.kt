/*
 * Shows the history screen in Compose, rendering CouponHistoryScreen from the view model's loading
 * state, with the fragment as the interface the screen calls back. Data reloads on every resume,
 * so returning to the screen refreshes it. The error action triggers the same reload.
 */
package li.yapp.sdk.features.coupon2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.presentation.CouponHistoryInterface
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponHistoryScreen
import li.yapp.sdk.features.coupon2.presentation.viewmodel.CouponHistoryViewModel

/**
 * 利用済み・期限切れのマイクーポンの履歴画面
 *
 * 引数: "tabbarId"
 */
@AndroidEntryPoint
class CouponHistoryFragment : Hilt_CouponHistoryFragment(), CouponHistoryInterface {

    internal val viewModel: CouponHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val loadingState by viewModel.loadingState.collectAsState()
                YappliTheme {
                    CouponHistoryScreen(loadingState, this@CouponHistoryFragment)
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // Also runs on the first display, because onResume follows view creation.
        viewModel.reloadData()
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }
}
