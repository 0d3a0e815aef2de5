/*
 * Parses its "feed" argument into itemList in onCreate. onCreateView then builds one page per
 * entry inside a ViewAnimator; each page loads its image with Glide and sends its touches to one
 * shared GestureDetector. A java.util.Timer runs between onResume and onPause and posts each step
 * to a main-looper Handler, because views must not be changed from the timer's thread. showNext
 * and showPrevious move the animator and keep currentEntry in step with the displayed child.
 * HomeVerticalGestureListener is given this fragment.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import animationlayout.home.HomeVerticalGestureListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentHomeVerticalBinding
import li.yapp.sdk.databinding.PagerHomeBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.support.YLGlideSupport

/**
 * Home entries shown one at a time, fading from one image to the next every few seconds ("fade"
 * animation, also the default). A swipe steps forward or back and stops the automatic change; a
 * tap opens the shown entry's first link.
 */
@AndroidEntryPoint
class YLHomeVerticalFragment : Hilt_YLHomeVerticalFragment() {

    /**
     * This is null when the "feed" argument is missing. Pages and displayed-child indices follow
     * the order of this list.
     */
    @JvmField
    var itemList: List<YLHomeJSON.Entry>? = null

    /** Changes the entry every [INTERVAL_MILLIS]; cancelled by a swipe. */
    @JvmField
    var timer: Timer? = null

    /** The entry on screen. */
    @JvmField
    var currentEntry: YLCommonEntry? = null

    /** The entry under the last touch. */
    var touchedEntry: YLHomeJSON.Entry? = null

    /**
     * Created in onCreateView, and every page's touch listener feeds it.
     */
    lateinit var gestureDetector: GestureDetector
        private set

    private var binding: FragmentHomeVerticalBinding? = null

    /**
     * The timer thread posts its steps to this handler, so they run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemList = arguments?.getString(ARGS_FEED)?.let { json ->
            YLGsonUtil.gson().fromJson(json, YLHomeJSON.Feed::class.java)
        }?.entry
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeVerticalBinding.inflate(inflater, container, false)
        this.binding = binding
        gestureDetector = GestureDetector(requireContext(), HomeVerticalGestureListener(this))
        val animator = binding.viewAnimator
        // The outgoing and incoming pages use the same 1 s fade, so they cross-fade.
        animator.inAnimation = AlphaAnimation(0.0f, 1.0f).apply { duration = FADE_DURATION }
        animator.outAnimation = AlphaAnimation(1.0f, 0.0f).apply { duration = FADE_DURATION }
        itemList.orEmpty().forEach { entry ->
            val page = PagerHomeBinding.inflate(inflater, animator, false)
            // A page without an image src is still added, so each page index matches its entry
            // index.
            entry.content?.src?.takeIf { it.isNotEmpty() }?.let { src ->
                YLGlideSupport.with(requireContext()).centerCrop(src, page.imageView)
            }
            // Records the entry before the detector sees the event, so gesture callbacks know
            // which page was touched.
            page.root.setOnTouchListener { _, event ->
                touchedEntry = entry
                gestureDetector.onTouchEvent(event)
                // Consumes every touch, so the detector receives the whole gesture.
                true
            }
            animator.addView(page.root)
        }
        // The animator starts on child 0, which matches the first entry.
        currentEntry = itemList?.firstOrNull()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Starts a new timer on every resume, because onPause cancels the old one.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        // A cancelled Timer cannot be scheduled again, so it is dropped here and startTimer builds
        // a new one.
        timer?.cancel()
        timer = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops showNext posts that the timer queued but that have not run yet.
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    private fun startTimer() {
        // Cancels any running timer first, so two timers never run together.
        timer?.cancel()
        // With one entry or none, there is no other entry to change to.
        if ((itemList?.size ?: 0) < 2) return
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the step is posted to the main
                    // thread.
                    handler.post { showNext() }
                }
            }, INTERVAL_MILLIS, INTERVAL_MILLIS)
        }
    }

    fun showNext() {
        val animator = binding?.viewAnimator ?: return
        // ViewAnimator wraps from the last child back to the first.
        animator.showNext()
        // displayedChild maps back to the entry because pages were added in itemList order. For
        // example, stepping past the last of 3 pages gives child 0, the first entry.
        currentEntry = itemList?.getOrNull(animator.displayedChild)
    }

    fun showPrevious() {
        val animator = binding?.viewAnimator ?: return
        // Wraps from the first child to the last.
        animator.showPrevious()
        currentEntry = itemList?.getOrNull(animator.displayedChild)
    }

    companion object {
        private const val ARGS_FEED = "feed"
        private const val FADE_DURATION = 1000L
        private const val INTERVAL_MILLIS = 5000L
    }
}
