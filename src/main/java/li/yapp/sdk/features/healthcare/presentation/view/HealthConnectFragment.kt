/*
 * Shows a Compose health-care screen for one tab bar item. The tab bar id from the fragment
 * arguments is passed to an assisted-factory view model, and HealthCare.UI renders that model's
 * health-care state. The fragment passes itself to the UI as the callback interface, so clicks
 * become view model calls or a router redirect plus an analytics event. Data reloads on every
 * resume and on error retry.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.support.HealthCare

@AndroidEntryPoint
class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface {

    /**
     * Lazy, so arguments are read on first use; requireNotNull throws if no TAB_BAR_ID string was
     * supplied.
     */
    private val tabBarId: String by lazy {
        requireNotNull(arguments?.getString(TAB_BAR_ID))
    }

    @Inject lateinit var router: Router

    /**
     * Creation extras hand tabBarId to HealthCareViewModel.Factory, so each fragment's view model
     * is bound to its own tab.
     */
    private val viewModel: HealthCareViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<HealthCareViewModel.Factory> { factory ->
            factory.create(tabBarId)
        }
    })

    companion object {
        const val TAB_BAR_ID = "id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                YappliTheme {
                    // collectAsState recomposes the UI whenever healthCareState emits.
                    HealthCare.UI(viewModel.healthCareState.collectAsState().value, this@HealthConnectFragment)
                }
            }
        }
    }

    override fun targetStepViewClicked() {
        viewModel.targetStepViewClicked(tabBarId)
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }

    override fun incentiveAction(link: HealthData.Incentive.Link, label: String) {
        // This coroutine is cancelled with the view lifecycle. It redirects first, then sends the
        // reward event with the label.
        viewLifecycleOwner.lifecycleScope.launch {
            router.redirect(requireActivity(), Uri.parse(link.href), link.type)
            AnalyticsManager.sendEventForHealthcareReward(requireContext(), label)
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, and again after returning from a redirect.
        viewModel.reloadData()
    }
}
