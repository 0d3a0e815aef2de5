/*
 * Shows the feed entries in a vertically flipping pager that seems endless: it holds three copies
 * of the list and jumps back into the middle copy whenever scrolling stops. onCreateView reads the
 * pinch-close image from the "feed" argument and wraps the layout in a touch view hooked to the
 * parent's pinch-in listener. onViewCreated fills the adapter, and onResume positions the pager.
 * On the first resume it also plays a simulated drag through UpdateThread, which calls back into
 * touchEventChanger, fadeIn and fadeOut.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLCommonEntry
import animationlayout.home.FlipPagerAdapter

@Instrumented
class YLHomeFlipAnimationFragment : YLBaseFragment() {

    /**
     * Root view returned by onCreateView; the start-up DOWN and UpdateThread's MOVE and UP events
     * are dispatched into it.
     */
    lateinit var touchEventChanger: AspectTouchGestureView
    /**
     * False until the first onResume, which is the only call that runs the start-up positioning
     * and drag.
     */
    var resumeHandled=false
    /**
     * Pager index to show on the next resume; -1 means none, and onResume resets it to -1 after
     * use.
     */
    var pendingItemIndex=-1

    lateinit var viewPager: JazzyViewPager
    private lateinit var adapter: FlipPagerAdapter

    lateinit var infoImageView: ImageView
    private var infoImageUri: String? = null

    private var feed: YLHomeJSON.Feed? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHomeFlipAnimationBinding.inflate(inflater, container, false)

        touchEventChanger = AspectTouchGestureView(requireContext())
        touchEventChanger.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        infoImageView = binding.infoImageView
        infoImageView.visibility = View.GONE
        adapter = FlipPagerAdapter(this, requireActivity())
        viewPager = binding.viewPager
        with(viewPager) {
            setFadeEnabled(true)
            setTransitionEffect(JazzyViewPager.TransitionEffect.FlipVertical)
            setAdapter(this@YLHomeFlipAnimationFragment.adapter)

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                var handler: Handler = Handler(Looper.getMainLooper())
                var runnable: Runnable? = null

                override fun onPageScrollStateChanged(state: Int) {
                    val position = viewPager.currentItem
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        // Size of one copy of the feed. With 4 entries (12 pages, middle 4),
                        // idling at 3 jumps to 7 and idling at 8 jumps to 4, the same entry in the
                        // middle copy; positions 4 to 7 stay put.
                        val middle = this@YLHomeFlipAnimationFragment.adapter.entries.size / 3
                        // repeat items count is 3
                        var targetPage = when {
                            position < middle -> middle * 2 - 1
                            position < middle * 2 -> position
                            else -> middle
                        }
                        if (targetPage != position) {
                            // Cancels a jump that is still waiting, so only the latest one runs.
                            runnable?.let { handler.removeCallbacks(it) }
                            runnable = Runnable { viewPager.setCurrentItem(targetPage, false) }
                            handler.post(runnable!!)
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }
            })
        }

        arguments?.let {
            val str = it.getString("feed")
            feed = YLGsonUtil.gson().fromJson(str, YLHomeJSON.Feed::class.java)

            if(feed!=null){
                val categoryArray=feed!!.category ?: arrayListOf()
                for (category in categoryArray) {
                    val term = category.term
                    val uri = Uri.parse(category.scheme)
                    val fragment = uri.fragment
                    // When several categories carry the pinch-close scheme fragment, the last
                    // one's term becomes the info image URI.
                    when (fragment) {
                        "!/instruction?pinch-close" -> {
                            this.infoImageUri = term
                        }
                    }
                }
            }

        }

        infoImageUri?.let {
            YLImageUtil.setImageWithUri(requireContext(), infoImageView, it)
        }

        val parent=parentFragment
        // Pinch-in is wired only when the parent listens for it, as YLHomeFlipFragment does.
        if (parent is OnScaleGestureListener.OnPinchInListener){
            parent.let {
                touchEventChanger.gestureListener.setOnPinchInListener(it)
            }
        }


        // The binding's layout becomes a child of the gesture view, and the gesture view is what
        // the fragment returns.
        touchEventChanger.addView(binding.root)
        return touchEventChanger
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a resume never starts with the info image left visible.
        infoImageView.visibility = View.GONE
        if(!resumeHandled) {
            val middle = adapter.entries.size / 3
            var targetPage = middle
            if (pendingItemIndex >= 0) {
                targetPage=pendingItemIndex
                pendingItemIndex=-1
            }

            // Shows one page past the target; with 4 entries and nothing pending, that is index 5.
            viewPager.setCurrentItem(
                targetPage + 1,
                false
            )
            resumeHandled = true

            Handler(Looper.getMainLooper()).postDelayed({
                // A simulated drag over the pager: DOWN now, then UpdateThread's moves every 10 ms.
                val downTime = SystemClock.uptimeMillis()
                // Drag length is three times the pager's content width and is handed to
                // UpdateThread as its start distance; 360 px of content gives 1080.
                val distance = (viewPager.measuredWidth - viewPager.paddingLeft - viewPager.paddingRight) * 3
                try {
                    touchEventChanger.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
                } catch (e: IllegalArgumentException) {
                }
                val handler = Handler(Looper.getMainLooper())
                // The first MOVE follows the DOWN by 10 ms, and UpdateThread reposts itself on
                // this same handler.
                handler.postDelayed(UpdateThread(distance, downTime, this, handler), 10L)
            }, 1000)
        }else{
            // Later resumes only apply a queued index, without the +1 shift and without the drag.
            if (pendingItemIndex >= 0) {
                viewPager.setCurrentItem(
                    pendingItemIndex,
                    false
                )
                pendingItemIndex=-1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        feed?.let { feed ->
            feed.entry?.let { it ->
                adapter.entries = ArrayList<YLHomeJSON.Entry>().apply {
                    // Three copies of the feed entries back to back; the wrap-around in
                    // onPageScrollStateChanged and the middle index in onResume both depend on
                    // this.
                    for (i in 0..2) {
                        for (j in it.indices) {
                            add(it[j])
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    internal fun fadeIn(view: View?) {
        view?.visibility = View.VISIBLE
        val animation: Animation = AlphaAnimation(0f, 1f)
        animation.duration = 300
        view?.startAnimation(animation)
    }

    /**
     * Fades over 300 ms and sets the view GONE only once the animation ends; a null view starts
     * nothing.
     */
    internal fun fadeOut(view: View?) {
        val animation: Animation = AlphaAnimation(1f, 0f)
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                view?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view?.startAnimation(animation)
    }

    /**
     * Takes a pager index rather than a feed index; the host adds one copy's length before
     * calling.
     */
    fun setItemIndexOnResume(itemIndex: Int) {
        pendingItemIndex=itemIndex
    }
}
