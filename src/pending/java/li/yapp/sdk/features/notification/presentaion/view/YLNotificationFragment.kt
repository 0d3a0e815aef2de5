/*
 * Shows notification cells in a RecyclerView, fed by YLNotificationViewModel: cells arrive through
 * LiveData and the empty-message color through a flow. The view model calls back into the fragment
 * for redirects, analytics events and snackbars. The fragment registers itself as that callback in
 * onViewCreated and clears it in onDestroy. Every onResume reloads, first handing the tab link's
 * href to the view model when the tab entry has no title. The nested adapter's list is replaced on
 * each emission, and binding a row fires that cell's open event.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment(), YLNotificationViewModel.Callback{
    /**
     * Scoped to this fragment, so the same view model instance outlives view recreation; viewModel
     * exposes it read-only.
     */
    private val viewModelDelegate by viewModels<YLNotificationViewModel>()
    val viewModel : YLNotificationViewModel
        get() = viewModelDelegate

    @Inject
    lateinit var applicationDesignSettingsUseCase : GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var useCase : YLNotificationUseCase

    /**
     * Set in onCreateView; lateinit means any access before that throws.
     */
    private lateinit var binding: FragmentNotificationBinding
    /**
     * Created once per fragment and reattached in each onViewCreated, so its cells survive view
     * recreation until the next emission.
     */
    private val adapter : YLNotificationAdapter = YLNotificationAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the view model from calling back into a fragment that has been destroyed.
        viewModel.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases images loaded anywhere in the view hierarchy before it is dropped.
        YLImageUtil.cleanupImage(binding.root)
        viewModel.cells.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // drops below, so the binding is touched only while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emptyMessageColor.collect { color ->
                    binding.emptyMessage.setTextColor(color)
                }
            }
        }

        // Null emissions are ignored; an empty list shows the empty message and still empties the
        // adapter.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            cells?.let {
                if(it.isEmpty()){
                    binding.emptyMessage.visibility = View.VISIBLE
                }else{
                    binding.emptyMessage.visibility = View.GONE
                }
                adapter.cells.clear()
                // toMutableList copies, so the adapter never shares the view model's list.
                adapter.cells = it.toMutableList()

                // Full refresh: every visible row rebinds and so sends its open event again.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.callback = this
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun reloadData() {
        super.reloadData()

        // Only an untitled tab entry passes its link href; otherwise the view model keeps its
        // current tabUrl.
        if(tabbarEntry?.title.isNullOrEmpty()) {
            viewModel.tabUrl = tabbarLink.href
        }
        viewModel.reloadData()
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        activity?.let {
            AnalyticsManager.sendEventForNotificationDetail(it, summary, date)
        }
    }

    override fun sendEventForNotificationOpen(summary: String?, date: Date) {
        activity?.let {
            AnalyticsManager.sendEventForNotificationOpen(it, summary, date)
        }
    }

    override fun sendScreen(id: NotificationScreenId, title: String?) {
        // Tracking is skipped only when the argument is explicitly true; a missing argument or
        // bundle still tracks.
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) != true) {
            var screenTitle = tabbarEntry?.title
            // The tab entry title wins; the view model's title is used when it is null or empty.
            if (screenTitle.isNullOrEmpty()) {
                screenTitle = title
            }
            activity?.let {
                AnalyticsManager.sendScreenTrackingForNotification(it, screenTitle, id.value)
            }
        }
    }

    override fun showErrorSnackbar() {
        showReloadDataErrorSnackbar()
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    companion object

    /**
     * Keeps the binding so onBindViewHolder can set the cell variable directly.
     */
    class YLNotificationViewHolder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    class YLNotificationAdapter : RecyclerView.Adapter<YLNotificationViewHolder>() {
        var cells : MutableList<YLNotificationCell> = mutableListOf()

        override fun onBindViewHolder(holder: YLNotificationViewHolder, position: Int) {
            val item = cells[position]
            holder.binding.cell = item

            // Runs on every bind, including rebinds after scrolling back or a full refresh, so one
            // cell may report opening several times.
            item.sendEventForNotificationOpen()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLNotificationViewHolder {
            val binding = CellNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return YLNotificationViewHolder(binding)
        }

        override fun onViewRecycled(holder: YLNotificationViewHolder) {
            super.onViewRecycled(holder)
            // Clears images on recycle so a reused holder does not show the previous cell's
            // pictures.
            YLImageUtil.cleanupImage(holder.binding.dateContainer)
            YLImageUtil.cleanupImage(holder.binding.image)
        }

        override fun getItemCount(): Int {
            return cells.size
        }

        companion object
    }
}
