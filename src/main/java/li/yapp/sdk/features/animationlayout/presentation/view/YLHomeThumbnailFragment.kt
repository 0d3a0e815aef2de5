/*
 * Parses its "feed" argument once in onCreate into entries and display settings, then builds the
 * list and its adapter in onCreateView from those settings. While the view is at least STARTED,
 * onViewCreated collects the view model's design settings and pushes each one into the list
 * divider and the adapter. A Handler on the main looper runs the hint image's fade in and fade
 * out. onDestroyView clears that handler's queue along with binding, so no fade step runs on a
 * destroyed view. adapter and infoImageView are lateinit and set only in onCreateView, so they
 * must not be read before the view exists.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import animationlayout.home.ThumbnailListAdapter
import animationlayout.home.ThumbnailBaseAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.FragmentHomeFlipThumbnailBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel

/**
 * Home entries as thumbnails: a grid of [columns] images per row, or a list of images with
 * titles. A tap on a thumbnail is passed to the parent fragment through
 * [OnThumbnailButtonClickListener]; a parent that is a [ParentViewGetter] gets the thumbnails
 * inside its own view (the flip home uses this to return to its animation on a pinch).
 */
@AndroidEntryPoint
class YLHomeThumbnailFragment : Hilt_YLHomeThumbnailFragment() {

    /**
     * onCreate picks this up automatically when the parent fragment implements it.
     */
    interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(v: View?, itemIndex: Int)
    }

    /**
     * A parent that implements this gets the thumbnails added to its own view instead of the
     * fragment's container, and it also makes the hint image appear.
     */
    interface ParentViewGetter {
        fun getParentView(): ViewGroup
    }

    internal val viewModel: HomeThumbnailViewModel by viewModels()

    /**
     * This is non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentHomeFlipThumbnailBinding? = null
        private set

    lateinit var adapter: ThumbnailBaseAdapter
        private set

    lateinit var infoImageView: ImageView
        private set

    /** The "!/home?style" value of the feed: bit 1 thumbnails, bit 2 no divider, bit 4 list. */
    var displayFlags: Int = 0
        private set

    /** Thumbnails per grid row. */
    var columns: Int = DEFAULT_COLUMNS
        private set

    /** Height / width of a grid cell; 0 keeps each image's own ratio. */
    var aspectRatio: Float = DEFAULT_ASPECT_RATIO
        private set

    /** Space between thumbnails, in dp. */
    var itemSpacing: Float = 0f
        private set

    /**
     * onCreate sets this from the parent fragment. It is null when the parent does not implement
     * the interface, and thumbnails are then not tappable.
     */
    var thumbnailButtonClickListener: OnThumbnailButtonClickListener? = null

    /** Set while a parent listens for taps; thumbnails are tappable only then. */
    val onItemClickListener: OnThumbnailButtonClickListener?
        get() = thumbnailButtonClickListener

    /**
     * Stays empty when there is no feed argument, so the list shows nothing.
     */
    private var entries: List<YLHomeJSON.Entry> = emptyList()

    /**
     * Because fadeIn and fadeOut share this one handler, a single removeCallbacksAndMessages
     * cancels both.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        thumbnailButtonClickListener = parentFragment as? OnThumbnailButtonClickListener
        // Without the argument nothing is parsed, and every setting keeps its default.
        arguments?.getString(ARGS_FEED)?.let { json ->
            gson.fromJson(json, YLHomeJSON.Feed::class.java)
        }?.let { feed ->
            entries = feed.entry
            // Each category carries one setting: the part of scheme after '#' chooses which
            // setting, and term holds its value. A scheme with no '#' yields "", which matches
            // nothing.
            for (category in feed.category) {
                val term = category.term
                // Bad values keep the current setting, and a column count of 0 or less keeps the
                // default of 3. A later category with the same scheme overrides an earlier one.
                when (category.scheme.substringAfter('#', "")) {
                    "!/home?style" -> displayFlags = term.toIntOrNull() ?: displayFlags
                    "!/home?column" -> columns = term.toIntOrNull()?.takeIf { it > 0 } ?: columns
                    "!/home?aspectratio" -> aspectRatio = term.toFloatOrNull() ?: aspectRatio
                    "!/home?spacing" -> itemSpacing = term.toFloatOrNull() ?: itemSpacing
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the parent supplies a view, that view is also used to build LayoutParams for the
        // inflated root.
        val parentView = (parentFragment as? ParentViewGetter)?.getParentView()
        val binding = FragmentHomeFlipThumbnailBinding.inflate(inflater, parentView ?: container, false)
        this.binding = binding
        infoImageView = binding.infoImageView
        // INVISIBLE keeps the image's space in the layout until fadeIn shows it.
        infoImageView.visibility = View.INVISIBLE
        // Bit 4 chooses the list adapter. For example, style 5 (1 + 4) gives the list and style 3
        // (1 + 2) gives the grid.
        adapter = if ((displayFlags and STYLE_LIST) > 0) {
            ThumbnailListAdapter(this)
        } else {
            ThumbnailAdapter(this, requireActivity())
        }
        // toMutableList gives the adapter its own copy, so changes the adapter makes do not reach
        // entries.
        adapter.setItems(entries.toMutableList())
        binding.list.adapter = adapter
        // When a parent view exists, the list is added into it and that view becomes this
        // fragment's view.
        return if (parentView != null) {
            parentView.addView(binding.root)
            parentView
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED, and it begins again each
            // time the view returns to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.designSettings.collect { designSetting ->
                    binding?.list?.apply {
                        divider = ColorDrawable(designSetting.listDividerColor)
                        // Bit 2 removes the divider. Style 2 or 6 gives a height of 0, while style
                        // 1 or 4 gives 1 px.
                        dividerHeight = if ((displayFlags and STYLE_NO_DIVIDER) <= 0) 1 else 0
                    }
                    adapter.designSetting = designSetting
                    // Redraws every row after the adapter's design setting changes.
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Inside a parent that can take the user back, the hint image is shown for a moment.
        if (parentFragment is ParentViewGetter) {
            // Posting starts the fade after the work already queued on the main thread has run.
            handler.post { fadeIn() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any fade steps still queued on the handler.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    /** Shows the hint image, then fades it out 1.5 s later. */
    private fun fadeIn() {
        // Returns if the view is gone, so a late post does nothing.
        val imageView = binding?.infoImageView ?: return
        imageView.visibility = View.VISIBLE
        imageView.startAnimation(AlphaAnimation(0.0f, 1.0f).apply { duration = FADE_DURATION })
        // The 1500 ms delay counts from the start of the 300 ms fade-in, so the image stays fully
        // visible for about 1.2 s.
        handler.postDelayed({ fadeOut() }, FADE_OUT_DELAY)
    }

    private fun fadeOut() {
        val imageView = binding?.infoImageView ?: return
        imageView.startAnimation(AlphaAnimation(1.0f, 0.0f).apply {
            duration = FADE_DURATION
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                // The view is hidden at the end because an AlphaAnimation does not change
                // visibility; without this the image would reappear at full opacity.
                override fun onAnimationEnd(animation: Animation?) {
                    imageView.visibility = View.INVISIBLE
                }
            })
        })
    }

    companion object {
        private const val ARGS_FEED = "feed"
        /**
         * These are bit values within displayFlags.
         */
        private const val STYLE_NO_DIVIDER = 2
        private const val STYLE_LIST = 4
        private const val DEFAULT_COLUMNS = 3
        private const val DEFAULT_ASPECT_RATIO = 1.0f
        private const val FADE_DURATION = 300L
        private const val FADE_OUT_DELAY = 1500L
    }
}
