package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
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

    private val viewModel: YLPhotoDetailViewModel by viewModels()

    @Inject
    lateinit var imageLoader: ImageLoader
    private var adapter: GridPhotoAdapter? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val contentLayout = FrameLayout(requireContext())
        recyclerView = RecyclerView(requireContext()).also {
            // Three equal columns; the 5dp side padding keeps the outer thumbnails off the screen
            // edges.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.setPadding(RectDp(5.dp, 0.dp, 5.dp, 0.dp))
        }
        contentLayout.addView(recyclerView)
        return contentLayout
    }

    /**
     * The view and adapter are cleared only when the fragment itself is destroyed, so they outlive
     * a destroyed view until then.
     */
    override fun onDestroy() {
        super.onDestroy()
        recyclerView = null
        adapter = null
    }

    /**
     * Data is fetched again every time the screen resumes, not just on first creation.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's back action finishes the whole host activity rather than popping this
        // fragment.
        adapter = GridPhotoAdapter(imageLoader, requireActivity()) { action ->
            when (action) {
                is GridPhotoAdapter.GridPhotoAction.BackPress -> requireActivity().finish()
            }
        }
        recyclerView?.adapter = adapter
        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeState(this@YLPhotoDetailFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.observeFragmentAction(this@YLPhotoDetailFragment)  }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    private fun sendScreenTrackingForPhotoMaster(title: String, id: String) {
        activity?.let { AnalyticsManager.sendScreenTrackingForPhotoMaster(it, title, id) }
    }
}
