/*
 * Hosts two child fragments built from the same arguments, a flip pager and a thumbnail view, and
 * swaps them in R.id.base. The feed's "home?style" category picks the one shown first. Pinch-in on
 * the pager switches to thumbnails, and pinch-out on the view from getParentView switches back. A
 * thumbnail tap queues a page in the pager before showing it.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

@Instrumented
class YLHomeFlipFragment :
    YLBaseFragment(),
    YLHomeThumbnailFragment.OnThumbnailButtonClickListener,
    YLHomeThumbnailFragment.ParentViewGetter ,
    OnScaleGestureListener.OnPinchInListener
{

    // Feed entries; only their count is used, to offset thumbnail taps into the middle copy.
    private var entries: List<YLCommonEntry>? = null

    private lateinit var animationFragment: YLHomeFlipAnimationFragment
    private lateinit var thumbnailFragment: YLHomeThumbnailFragment
    private var currentFragment: Fragment? = null
    // Style number from the feed; stays 0 when no style category is present.
    private var displayMode = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            val feed: YLHomeJSON.Feed =
                YLGsonUtil.gson().fromJson(it.getString("feed"), YLHomeJSON.Feed::class.java)
            feed.entry?.let { entry ->
                entries = entry
            }
            feed.category?.let { categories ->
                for (category in categories) {
                    val term = category.term
                    val scheme = category.scheme
                    when {
                        scheme.startsWith("home?style") -> {
                            // A term that is not an integer makes toInt throw here; with several
                            // style categories, the last one wins.
                            displayMode = term.toInt()
                        }
                    }
                }
            }
        }
        val view = inflater.inflate(R.layout.fragment_home_flip, container, false)
        this.animationFragment = YLHomeFlipAnimationFragment()
        this.animationFragment.arguments = arguments
        this.thumbnailFragment = YLHomeThumbnailFragment()
        this.thumbnailFragment.arguments = arguments

        // the lowest bit of the style selects the thumbnail view
        if ((displayMode and 1) > 0) {
            setFragment(thumbnailFragment)
        } else {
            setFragment(animationFragment)
        }
        return view
    }

    // 3回繰り返したページのうち中央の周回の位置で再開する
    override fun onThumbnailButtonClick(v:View?, itemIndex: Int) {
        // With 4 entries, tapping item 2 queues pager index 6.
        animationFragment.setItemIndexOnResume(itemIndex+(entries?.size?:0))

        setFragment(animationFragment)
    }

    override fun onPinchIn() {
        setFragment(thumbnailFragment)
    }

    // Gives the thumbnail fragment a full-size container whose pinch-out returns to the flip
    // pager.
    override fun getParentView():ViewGroup {
        val view = MyGestureDetectView(requireContext())
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.gestureListener.setOnPinchOutListener(object :OnScaleGestureListener.OnPinchOutListener{
            override fun onPinchOut() {
                setFragment(animationFragment)
            }
        })
        return view
    }

    fun setFragment(f: Fragment) {
        // Without this check, a repeated pinch or tap would commit another replace of the fragment
        // already shown.
        if (currentFragment != f) {
            currentFragment = f
            childFragmentManager.beginTransaction().let {
                it.replace(R.id.base, f)
                it.commit()
            }
        }
    }

    open class MyGestureDetectView(context: Context) : RelativeLayout(context) {

        val gestureDetector: ScaleGestureDetector
        val gestureListener= OnScaleGestureListener()
        init {
            gestureDetector= ScaleGestureDetector(context, gestureListener)
        }

        override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
            //最初にジェスチャー処理を入れる
            gestureDetector.onTouchEvent(motionEvent)
            // The detector only observes, so returning the default result leaves touches flowing
            // to the children.
            return super.onInterceptTouchEvent(motionEvent)
        }
    }

    companion object
}
