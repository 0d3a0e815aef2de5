package li.yapp.sdk.features.legal.presentation

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import legal.LegalListAdapter
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.FBAnalyticsEvent
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.databinding.FragmentLegalBinding
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
internal class YLLegalFragment : Hilt_YLLegalFragment() {

    /**
     * Scoped to this fragment; reloadData passes it the tab link href.
     */
    val viewModel: LegalViewModel by viewModels()

    /**
     * These references stay null until onCreateView runs and are read later by the status
     * collector, hence the safe calls there.
     */
    private var adapter: LegalListAdapter? = null
    private var copyrightView: TextView? = null
    private var loadingView: ComposeView? = null
    private var badgeButton: ImageButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLegalBinding.inflate(inflater, container, false).apply {
            // Item clicks are forwarded to the adapter together with this fragment and the clicked
            // position.
            adapter = LegalListAdapter(activity as Activity).also { adapterItem ->
                list.adapter = adapterItem
                list.setOnItemClickListener { _, _, position, _ ->
                    adapterItem.callOnItemClickListener(this@YLLegalFragment, position)
                }
            }
            yappliBadge.setOnClickListener {
                // Badge taps only send a free-form analytics event labelled tab_badge_legal.
                AnalyticsManager.sendEventForFreeEvent(requireActivity(), FBAnalyticsEvent.Click, "tab_badge_legal")
            }
            badgeButton = yappliBadge
            copyrightView = appCopyright.apply {
                YLCustomView.customListViewCellDetailText(requireActivity(), this)
            }
            loadingView = loadingScreen.apply {
                setContent {
                    ProgressLoading()
                }
                // The overlay starts hidden and becomes visible only on a Loading status.
                visibility = View.GONE
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are started before the data request.
        setupCollector()
        reloadData()
    }

    override fun reloadData() {
        // Also used as the retry action from the error view, so a retry requests the same tab link
        // again.
        viewModel.reloadData(tabbarLink.href)
    }

    private fun sendScreenTrackingForLegalMaster(title: String, feedId: String) {
        activity?.let { fragmentActivity ->
            AnalyticsManager.sendScreenTrackingForLegalMaster(fragmentActivity, title, feedId)
        }
    }

    fun setupCollector() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collecting while the view lifecycle is below STARTED, and
            // collectLatest cancels handling of an older status when a newer one arrives.
            viewModel.status.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { state ->
                    when (state) {
                        is LegalViewModel.Status.Initial -> Unit
                        is LegalViewModel.Status.Loading -> {
                            loadingView?.visibility = View.VISIBLE
                        }
                        is LegalViewModel.Status.Success -> {
                            loadingView?.visibility = View.GONE
                            // Screen tracking is sent only when a tab entry exists, pairing its
                            // title with the feed id from the loaded data.
                            tabbarEntry?.let {
                                sendScreenTrackingForLegalMaster(it.title, state.data.feedId)
                            }
                            adapter?.let { adapter ->
                                adapter.listItems = state.data.feedItems
                                // The item list is replaced wholesale, so the whole list is
                                // redrawn.
                                adapter.notifyDataSetChanged()
                            }
                            val logoUrl = state.data.logoUrl
                            // An empty logoUrl leaves the badge at its layout visibility;
                            // otherwise the image is loaded into it and it is shown.
                            if (logoUrl.isNotEmpty()) {
                                badgeButton?.let { badgeButton ->
                                    YLGlideSupport.with(this@YLLegalFragment)
                                        .fitCenter(logoUrl, badgeButton)
                                    badgeButton.visibility = View.VISIBLE
                                    Log.d(TAG, "badge.drawable = " + badgeButton.drawable)
                                }
                            }
                            copyrightView?.text = state.data.rights
                        }
                        is LegalViewModel.Status.Error -> {
                            loadingView?.visibility = View.GONE
                            // The action is built from the error type, and its reload callback
                            // re-runs reloadData.
                            showErrorView(
                                errorType = state.errorType,
                                action = ErrorActionType.fromErrorType(
                                    errorType = state.errorType,
                                    onReload = { reloadData() },
                                )
                            )
                        }
                    }
                }
        }
        // Runs in its own coroutine because the status collection above never completes while the
        // view is alive.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCacheError.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLegalDataErrorType(this@YLLegalFragment)
        }
    }

    companion object {
        private val TAG = YLLegalFragment::class.java.simpleName
    }

}
