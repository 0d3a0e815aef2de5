package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.composable.MoreScreen
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel

@AndroidEntryPoint
class YLMoreFragment : Hilt_YLMoreFragment() {
    private val viewModel: YLMoreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            setContent {
                MoreScreen(viewModel = viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Screen tracking runs on every resume, so returning to this screen counts again;
        // navigationTitle must be set before then, or this throws.
        AnalyticsManager.sendScreenTrackingForMore(
            context = requireActivity(),
            title = navigationTitle
        )
    }
}
