/*
 * Shows a history of notifications. The view model's state flow switches between a loading
 * spinner, a snackbar over loaded data and a full error view, and its cells LiveData fills the
 * RecyclerView adapter and toggles the empty message. The fragment sets itself as the view model's
 * callback in onViewCreated and clears it in onDestroy, so the view model can ask it to redirect
 * links, reload, send analytics and show network warnings. Every resume calls reloadData, which
 * may first give the tab link to the view model. The nested adapter binds each cell's fields and
 * click handler and releases images when a row is recycled.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.CircularProgressIndicator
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
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import javax.inject.Inject

/**
 * 通知一覧画面.
 */
@AndroidEntryPoint
internal class YLNotificationFragment : Hilt_YLNotificationFragment(), YLNotificationViewModel.Callback {
    companion object {
        private const val TAG = "YLNotificationFragment"
    }

    /**
     * Scoped to the fragment through viewModels(), so it outlives each view and is shared by every
     * callback below.
     */
    private val viewModel: YLNotificationViewModel by viewModels()

    /**
     * Assigned in onCreateView; as a lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentNotificationBinding

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var useCase: NotificationHistoryScreenLayoutUseCase

    /**
     * Created with the fragment rather than the view, so the same instance is attached to each new
     * RecyclerView in onViewCreated.
     */
    private val adapter = YLNotificationAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.v(TAG, "[onCreateView] inflater=$inflater, container=$container, savedInstanceState=$savedInstanceState")
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        // The loading screen is a Compose host that only draws a spinner; the state collector
        // below decides whether it is visible.
        binding.loadingScreen.setContent {
            CircularProgressIndicator()
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this fragment instance, so the reference is dropped here to
        // stop calls into a destroyed fragment.
        viewModel.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.v(TAG, "[onDestroyView]")
        // Releases images loaded anywhere in the view tree before the views are discarded.
        YLImageUtil.cleanupImage(binding.root)
        viewModel.cells?.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        Log.v(TAG, "[onResume]")

        // Reloads on every resume, including a return from a redirect.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Only Loading shows the spinner. A Success that carries an errorType keeps the list
            // and adds a retry snackbar, while Error replaces the content with the error view.
            viewModel.state.collect { state ->
                binding.loadingScreen.visibility = if (state is YLNotificationViewModel.UiState.Loading) View.VISIBLE else View.GONE
                when (state) {
                    is YLNotificationViewModel.UiState.Success -> state.errorType?.let { errorType -> showCacheWarning(errorType) }
                    is YLNotificationViewModel.UiState.Error -> showErrorScreen(state.errorType)
                    YLNotificationViewModel.UiState.Loading -> Unit
                }
            }
        }

        // The empty message takes the design settings' colour while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new colour from the view model is applied directly to the empty message text.
                viewModel.emptyMessageColor.collect { binding.emptyMessage.setTextColor(it) }
            }
        }

        // Bound to viewLifecycleOwner so it stops with the view. Each emission replaces the whole
        // list and redraws every row, and an empty list shows the empty message.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            binding.emptyMessage.visibility = if (cells.isEmpty()) View.VISIBLE else View.GONE
            adapter.cells = cells
            adapter.notifyDataSetChanged()
        }
        // Lets the view model call back into this fragment; this reference is cleared again in
        // onDestroy.
        viewModel.callback = this
        binding.list.adapter = adapter
        // Declares that changes to the adapter's content do not change the RecyclerView's own
        // size.
        binding.list.setHasFixedSize(true)
    }

    private fun showCacheWarning(errorType: ErrorType) {
        Log.v(TAG, "[showCacheWarning] errorType=$errorType")
        // When the fragment is detached, activity is null and no snackbar appears; the snackbar is
        // also shown only if the factory returns one. Its action calls reloadData.
        activity?.let {
            it.makeLoadDataErrorSnackbar(binding.root, errorType) { reloadData() }?.show()
        }
    }

    private fun showErrorScreen(errorType: ErrorType) {
        Log.v(TAG, "[showErrorScreen] errorType=$errorType")
        // Both actions built from the error type call reloadData, so any retry the error view
        // offers runs the same reload.
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(errorType, { reloadData() }, { reloadData() }),
        )
    }

    override fun redirect(link: YLLink) {
        // Builds a redirect from this fragment with a made-up entry for the link and starts it
        // from the host activity; requireActivity throws if the fragment is detached.
        YLRedirectConfig.from(this).fakeEntry(link).redirect(requireActivity())
    }

    override fun reloadData() {
        super.reloadData()
        Log.v(TAG, "[reloadData]")

        // Read once into a local so the null check and the title read see the same value. With no
        // entry or an empty title, the tab link's href is passed to the view model first; an entry
        // titled "News" skips this step.
        val tabEntry = tabbarEntry
        if (tabEntry == null || tabEntry.title.isNullOrEmpty()) {
            viewModel.setTabUrl(tabbarLink.href)
        }
        viewModel.reloadData()
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        Log.v(TAG, "[sendEventForNotificationDetail] summary=$summary, date=$date")
        // The analytics event is sent only while an activity is attached.
        activity?.let {
            AnalyticsManager.sendEventForNotificationDetail(it, summary, date)
        }
    }

    override fun sendEventForNotificationOpen(summary: String?, date: Date) {
        Log.v(TAG, "[sendEventForNotificationOpen] summary=$summary, date=$date")
        activity?.let {
            AnalyticsManager.sendEventForNotificationOpen(it, summary, date)
        }
    }

    override fun sendScreen(id: NotificationScreenId, title: String?) {
        Log.v(TAG, "[sendScreen] id=$id, title=$title")

        /* スクリーントラッキング送信時にスクリーン名をタイトルバーに設定 */
        if (title != null) {
            // The title bar shows the screen name whenever one is given, even under a scroll menu.
            updateNavigationTitle(title)
        }

        // スクロールメニュー配下では送信しない
        if (isInScrollMenu()) {
            return
        }

        // タブバーエントリのタイトルが空でなければそちらを優先する
        val screenName = tabbarEntry?.title?.ifEmpty { title } ?: title
        activity?.let {
            AnalyticsManager.sendScreenTrackingForNotification(it, screenName, id.string)
        }
    }

    override fun showNetworkWarning() {
        Log.d(TAG, "[showNetworkWarning]")
        // Shows the network warning snackbar with the CHILD_FRAGMENT target.
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    internal class YLNotificationAdapter : RecyclerView.Adapter<YLNotificationViewHolder>() {

        companion object {
            private val TAG = YLNotificationAdapter::class.java.simpleName
        }

        /**
         * Replaced as a whole by the fragment's observer and only read here.
         */
        var cells: List<YLNotificationCell> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLNotificationViewHolder {
            Log.v(
                TAG,
                "[onCreateViewHolder] parent=$parent, viewType=$viewType"
            )
            val binding = CellNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return YLNotificationViewHolder(binding = binding)
        }

        override fun onBindViewHolder(holder: YLNotificationViewHolder, position: Int) {
            Log.v(
                TAG,
                "[onBindViewHolder] holder=$holder, position=$position"
            )
            val cell = cells[position]
            holder.binding.run {
                // The listener is set again on every bind, so a reused row triggers the cell it
                // now shows.
                contentContainer.setOnClickListener { cell.onClick() }

                this.icon.loadImage(cell.item.iconUrl)
                this.date.text = cell.dateString
                this.title.text = cell.item.title
                // The cell computes the View visibility values, and the adapter applies them
                // without checks.
                this.title.visibility = cell.titleVisibility
                this.body.text = cell.item.body
                this.body.visibility = cell.bodyVisibility
                this.image.visibility = cell.imageVisibility

                this.image.loadImage(cell.item.imageUrl)
            }
            // Sent on every bind, so a row scrolled back into view sends the open event again.
            cell.sendEventForNotificationOpen()
        }

        override fun onViewRecycled(holder: YLNotificationViewHolder) {
            super.onViewRecycled(holder)
            Log.v(
                TAG,
                "[onViewRecycled] holder=$holder"
            )
            // Releases images under the date container and the main image before the holder is
            // reused.
            YLImageUtil.cleanupImage(holder.binding.dateContainer)
            YLImageUtil.cleanupImage(holder.binding.image)
        }

        override fun getItemCount() = cells.size
    }

    /**
     * ViewBinding の参照だけを保持する
     */
    internal class YLNotificationViewHolder(
        val binding: CellNotificationBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
