package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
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

    private val viewModel: YLPhotoViewModel by viewModels()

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

    /**
     * The view references are dropped only when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    /**
     * Reloads on every resume, so returning from a detail screen refreshes the list.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Item taps go straight to the view model, which decides what to open.
        adapter = CellPhotoAdapter(requireActivity()) {
            viewModel.onItemClick(it)
        }
        recyclerView?.adapter = adapter
        // The collector is tied to the view lifecycle, so state updates stop once the view is
        // gone.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeState(this@YLPhotoFragment) }
    }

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
