/*
 * Shows a photo album as a vertical list of cells, backed by a view model keyed by the tab link's
 * last path segment. Like the detail screen, it builds its views in code and attaches its adapter
 * in onViewCreated. It also collects status and cache-error flows in the view's scope and reloads
 * on every resume. If a Success status has exactly one cell, this fragment is replaced by a
 * YLPhotoDetailFragment for that cell. Otherwise it fills the list, sets the title and tracks the
 * screen. Errors show an error view whose actions either retry the load or go back.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.core.util.YLGsonUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu

@AndroidEntryPoint
class YLPhotoFragment : Hilt_YLPhotoFragment() {

    /**
     * Because the delegate is lazy, a link with no path segment throws InvalidParameterException
     * on the first access to viewModel.
     */
    private val viewModel: YLPhotoViewModel by viewModels(extrasProducer = {
        // The view model is keyed by the last path segment of the tab link, so "/photo/abc" gives
        // "abc".
        val lastPathSegment = Uri.parse(tabbarLink.href).lastPathSegment ?: throw InvalidParameterException()
        defaultViewModelCreationExtras.withCreationCallback<YLPhotoViewModel.Factory> { factory ->
            factory.create(lastPathSegment)
        }
    })

    private var adapter: CellPhotoAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentLayout = FrameLayout(requireContext())
        recyclerView = RecyclerView(requireContext())
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        contentLayout.addView(recyclerView)
        return contentLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap opens the cell's link with no extra bundle, unlike the grid screen, which also
        // passes the photo index.
        adapter = CellPhotoAdapter(requireActivity()) {
            YLRedirectConfig.from(this).fakeEntry(it.link).redirect(requireActivity())
        }
        recyclerView?.adapter = adapter
        // The status collector drives showStatus. The cache-error collector shows a retry snackbar
        // for each non-null error type.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.status.collect { status -> showStatus(status) } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCacheError.collect { errorType ->
                errorType?.let { showReloadDataErrorSnackbar(it) { hideErrorView(); reloadData() } }
            }
        }
    }

    private fun showStatus(status: YLPhotoViewModel.Status) {
        when (status) {
            is YLPhotoViewModel.Status.Success -> {
                // Exactly one cell triggers the swap. Zero cells, or two or more, go to the list
                // branch, so an empty album shows an empty list.
                if (status.data.cells.size == 1) {
                    // An album with exactly one cell opens that cell's detail in place of the list.
                    val detailFragment = YLPhotoDetailFragment()
                    // The copy keeps this fragment's other arguments and overwrites only "link"
                    // and "NAVIGATION_TITLE". For the detail screen to build its view model, the
                    // cell link must carry both a last path segment and an "id" query.
                    detailFragment.arguments = Bundle(arguments).apply {
                        // The cell's link is stored as Gson JSON, the same string form used for
                        // the "link" argument.
                        putString("link", YLGsonUtil.gson().toJson(status.data.cells[0].link))
                        putString("NAVIGATION_TITLE", status.data.cells[0].title)
                    }
                    // If navigationController is null, the safe call skips the swap, and nothing
                    // is submitted to the list.
                    navigationController?.replaceFragment(detailFragment)
                } else {
                    // Title, list and tracking are updated only on this path, so a one-cell album
                    // never sends album tracking from this fragment.
                    updateNavigationTitle(status.data.title)
                    adapter?.submitList(status.data.cells)
                    sendScreenTrackingForPhotoAlbum(status.data.title, status.data.id)
                }
            }
            is YLPhotoViewModel.Status.Error -> showErrorView(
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

    /**
     * Delegates to the view model. Results arrive through the status flow collected in
     * onViewCreated.
     */
    override fun reloadData() {
        viewModel.reloadData()
    }

    // Album screens shown inside a scroll menu are not tracked here.
    private fun sendScreenTrackingForPhotoAlbum(title: String, id: String) {
        if (!isInScrollMenu()) {
            activity?.let { AnalyticsManager.sendScreenTrackingForPhotoAlbum(it, title, id) }
        }
    }

}
