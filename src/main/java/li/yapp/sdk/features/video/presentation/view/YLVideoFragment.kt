package li.yapp.sdk.features.video.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.databinding.FragmentVideoBinding
import li.yapp.sdk.features.music.presentation.MusicPlayerManager
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import video.collectStatusOnResume
import video.VideoFragmentAction
import video.VideoLinkOpener
import video.VideoListAdapter

/**
 * 動画一覧
 *
 * A header row (video count or grid/list tabs) and the videos as a grid of two or as a list.
 * Tapping a video opens it through the router.
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var router: Router

    @Inject
    internal lateinit var musicPlayerManager: MusicPlayerManager

    internal val viewModel: YLVideoViewModel by viewModels(
        extrasProducer = { VideoFragmentAction(this, 1).invoke() as CreationExtras }
    )

    lateinit var binding: FragmentVideoBinding
        private set

    internal var adapter: VideoListAdapter? = null

    /** Colours of the list, null until the app's design settings are known. */
    val designSettings: ApplicationDesignSettings?
        get() = VideoFragmentAction(this, 0).invoke() as ApplicationDesignSettings?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        binding.list.layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT).apply {
            // Grid cells take one column; the header and list rows take the full width.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (adapter?.getItemViewType(position) == R.layout.cell_video) 1 else GRID_SPAN_COUNT
            }
        }
        binding.loadingScreen.setContent {
            YappliTheme {
                LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { collectStatusOnResume() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.cacheErrorType.collect { errorType ->
                    errorType?.let { showReloadDataErrorSnackbar(it) { reloadData() } }
                }
            }
        }
        reloadData()
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /** Retry of the error view: the error view goes away and the list is read again. */
    fun reloadVideoList() {
        VideoFragmentAction(this, 2).invoke()
    }

    /** Reads the list again, keeping what is shown until the new one arrives. */
    fun updateVideoList() {
        viewModel.reloadData()
    }

    fun sendScreenTrackingForVideoWindow(title: String?, id: String) {
        activity?.let { AnalyticsManager.sendScreenTrackingForVideoWindow(it, title ?: "", id) }
    }

    internal fun onItemClick(content: YLVideoContent) {
        viewLifecycleOwner.lifecycleScope.launch { VideoLinkOpener(this@YLVideoFragment, content).open() }
    }

    object MyAdapter {
        class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
    }

    companion object {
        private const val GRID_SPAN_COUNT = 2

        /** Icon of the style button for each style, in the order of YLVideoData.Style. */
        val styleIcons = intArrayOf(R.drawable.ic_video_style_grid, R.drawable.ic_video_style_list)
    }
}
