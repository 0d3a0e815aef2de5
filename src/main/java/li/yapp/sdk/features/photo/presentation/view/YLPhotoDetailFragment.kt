/*
 * Shows a photo detail screen as a three-column grid, backed by a view model built from the tab
 * link's path and "id" query. Views are built in code. The adapter is attached in onViewCreated,
 * and the view model's status and cache-error flows are collected for as long as the view lives.
 * Every resume asks the view model to reload. A Success status fills the grid, sets the title and
 * sends screen tracking. An Error status shows an error view whose retry action hides that view
 * and reloads.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil3.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

@AndroidEntryPoint
class YLPhotoDetailFragment: Hilt_YLPhotoDetailFragment() {

    companion object {}

    /**
     * For an href ending in "/photo/abc?id=7", the factory receives "abc" and "7". Because the
     * delegate is lazy, a link missing either part throws InvalidParameterException on the first
     * access to viewModel, not at construction.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels(extrasProducer = {
        // The view model is keyed by the link's last path segment and its "id" query.
        val uri = Uri.parse(tabbarLink.href)
        val lastPathSegment = uri.lastPathSegment ?: throw InvalidParameterException()
        val queryParameter = uri.getQueryParameter("id") ?: throw InvalidParameterException()
        defaultViewModelCreationExtras.withCreationCallback<YLPhotoDetailViewModel.Factory> { factory ->
            factory.create(lastPathSegment, queryParameter)
        }
    })

    /**
     * Hilt fills this when the fragment attaches, before onViewCreated reads it to build the
     * adapter.
     */
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * The adapter and list are nullable so onDestroy can drop them. Every use goes through a safe
     * call.
     */
    private var adapter: GridPhotoAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val contentLayout = FrameLayout(requireContext())
        recyclerView = RecyclerView(requireContext()).also {
            // Three photos per row.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            // Horizontal padding only (5dp on each side), so the grid runs edge to edge
            // vertically.
            it.setPadding(RectDp(5.dp, 0.dp, 5.dp, 0.dp))
        }
        contentLayout.addView(recyclerView)
        return contentLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    /**
     * Reloading on every resume means returning to this screen always refetches, not just the
     * first time it opens.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap callback receives the tapped cell and its adapter position.
        adapter = GridPhotoAdapter(imageLoader, requireActivity()) { cell, position ->
            // A tapped photo opens its link, starting the full-screen pager at that photo.
            YLRedirectConfig.from(this).fakeEntry(cell.link).putBundle(bundleOf("index" to position)).redirect(requireActivity())
        }
        recyclerView?.adapter = adapter
        // Both collectors run in the view's lifecycle scope. They are cancelled when the view is
        // destroyed and started again by the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.status.collect { status -> showStatus(status) } }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null error type means there is nothing to report, so no snackbar is shown.
            viewModel.showCacheError.collect { errorType ->
                errorType?.let { showReloadDataErrorSnackbar(it) { hideErrorView(); reloadData() } }
            }
        }
    }

    /**
     * Statuses other than Success and Error fall to the empty branch and leave the screen
     * unchanged.
     */
    private fun showStatus(status: YLPhotoDetailViewModel.Status) {
        when (status) {
            is YLPhotoDetailViewModel.Status.Success -> {
                updateNavigationTitle(status.data.title)
                // The square-image flag is set before submitList so the newly bound cells use the
                // current mode.
                adapter?.useSquareImage = status.data.isSquare
                adapter?.submitList(status.data.cells)
                // Tracking is sent on every Success emission, so each reload that succeeds sends
                // it again.
                sendScreenTrackingForPhotoMaster(status.data.title, status.data.id)
            }
            is YLPhotoDetailViewModel.Status.Error -> showErrorView(
                status.errorType,
                ErrorActionType.fromErrorType(
                    status.errorType,
                    { hideErrorView(); reloadData() },
                    { activity?.onBackPressedDispatcher?.onBackPressed() },
                )
            )
            else -> {}
        }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    private fun sendScreenTrackingForPhotoMaster(title: String, id: String) {
        // When the fragment is no longer attached to an activity, nothing is sent.
        activity?.let { AnalyticsManager.sendScreenTrackingForPhotoMaster(it, title, id) }
    }
}
