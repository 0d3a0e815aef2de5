/*
 * Full-screen pager over one gallery's photos. onViewCreated sets up the adapter, the page
 * listener and the tap and toolbar handlers, starts three collectors in the view's scope and then
 * loads data. The list holds REPEAT_COUNT copies; scrollToCurrent places a photo in the middle
 * copy, and recenter moves the pager back there whenever scrolling stops. Because a jump lands on
 * the same photo, the pager appears to loop in both directions. adapter is shared state that is
 * set per view and cleared in onDestroyView, so each method that reads it returns early once it is
 * null.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager.widget.ViewPager
import app.photo.PhotoAssetAction
import app.photo.PhotoAssetClickListener
import app.photo.PhotoPagerAdapter
import app.photo.observeCacheError
import app.photo.observeLifecycle
import app.photo.observePhotoAssetStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

/**
 * フォトギャラリーの全画面表示
 *
 * The photos of one gallery in a pager that loops: the list is repeated three times and the pager
 * starts in the middle copy. A tap on a photo shows or hides the toolbar and the caption.
 */
@AndroidEntryPoint
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {

    @Inject
    internal lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    /**
     * The creation extras come from a PhotoAssetAction call rather than the fragment's defaults.
     */
    internal val viewModel: YLPhotoDetailViewModel by viewModels(
        extrasProducer = { PhotoAssetAction(this, 1).invoke() as CreationExtras }
    )

    /**
     * Assigned in onCreateView. Reading it before that throws.
     */
    lateinit var binding: FragmentPhotoAssetBinding
        private set

    /**
     * Null before onViewCreated and after onDestroyView.
     */
    var adapter: PhotoPagerAdapter? = null

    /** Whether the toolbar and the caption are shown. */
    @JvmField
    var toggled: Boolean = true

    /** Photo to show first: the "index" argument, else the number after # in the link. */
    val startIndex: Int by lazy { PhotoAssetAction(this, 0).invoke() as Int }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhotoAssetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is created for every view and kept in the field for the other methods.
        val adapter = PhotoPagerAdapter(this, requireActivity())
        this.adapter = adapter
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showCaption(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Recentring waits for the idle state so that a jump never cuts into a running
                // swipe or settle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    recenter()
                }
            }
        })
        binding.modalView.setOnClickListener(PhotoAssetClickListener(this, 0))
        binding.toolbarActionButton.setOnClickListener { PhotoAssetAction(this, 3).invoke() }
        binding.toolbarInfoButton.setOnClickListener {
            // Flips the info scroll view on its own, separately from toggled and applyToggle.
            binding.scrollView.visibility =
                if (binding.scrollView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Each collector suspends, so each runs in its own coroutine. All three stop with the
        // view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { observePhotoAssetStatus(this@YLPhotoAssetFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeCacheError(this@YLPhotoAssetFragment) }
        viewLifecycleOwner.lifecycleScope.launch { observeLifecycle(this@YLPhotoAssetFragment) }
        reloadData()
    }

    override fun onDestroyView() {
        // Cleared before super so nothing keeps using the old view's adapter. Methods that read it
        // return early afterwards.
        adapter = null
        super.onDestroyView()
    }

    override fun reloadData() {
        PhotoAssetAction(this, 4).invoke()
    }

    /** Shows or hides the toolbar and the caption with a fade. */
    fun applyToggle(visible: Boolean) {
        // Does nothing when the view is gone.
        val adapter = adapter ?: return
        if (visible) {
            PhotoPagerAdapter.fadeIn(adapter, binding.toolbar)
            PhotoPagerAdapter.fadeIn(adapter, binding.info)
        } else {
            PhotoPagerAdapter.fadeOut(adapter, binding.toolbar)
            PhotoPagerAdapter.fadeOut(adapter, binding.info)
        }
    }

    /**
     * Moves the pager to photo startIndex of cells in the middle copy of the repeated list.
     */
    fun scrollToCurrent(cells: List<YLPhotoDetailCell>, startIndex: Int) {
        // An empty pager does nothing.
        val pageCount = adapter?.count ?: 0
        if (pageCount == 0) return
        // Assumes the page count is a whole multiple of REPEAT_COUNT. For example, 5 photos give
        // 15 pages and copySize 5.
        val copySize = pageCount / REPEAT_COUNT
        // With copySize 5, a startIndex of 7 clamps to 4 and gives position 9. A startIndex of -1
        // gives position 5.
        val position = copySize + startIndex.coerceIn(0, copySize - 1)
        binding.viewPager.setCurrentItem(position, false)
        // onPageSelected is not called when the pager is already on that page, so the caption is
        // set directly.
        showCaption(position)
    }

    /** Keeps the pager in the middle copy so it can be swiped either way without end. */
    private fun recenter() {
        // No adapter means there is no view to move.
        val pageCount = adapter?.count ?: return
        if (pageCount == 0) return
        val copySize = pageCount / REPEAT_COUNT
        val current = binding.viewPager.currentItem
        // Example with copySize 5: position 4 jumps to 5 + 4 % 5 = 9, and position 10 jumps to 5.
        // Both land on the same photo in the middle copy.
        if (current < copySize || current >= copySize * 2) {
            // Jumping without smooth scroll shows the same image, so the move is not visible.
            // onPageSelected then updates the caption for the new position.
            binding.viewPager.setCurrentItem(copySize + current % copySize, false)
        }
    }

    private fun showCaption(position: Int) {
        // A position with no cell leaves the caption unchanged.
        val cell = adapter?.cells?.getOrNull(position) ?: return
        binding.infoTitle.text = cell.title
        binding.infoSummary.text = cell.summary
        // An empty summary hides its view instead of leaving a blank line.
        binding.infoSummary.visibility = if (cell.summary.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /** PhotoAssetStatusCollector repeats the padded list this many times. */
        private const val REPEAT_COUNT = 3
    }
}
