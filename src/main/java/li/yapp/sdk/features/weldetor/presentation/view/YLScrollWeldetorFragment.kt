/*
 * Shows stamp cards in a ViewPager2 with a row of page dots under it. onCreateView takes the tab
 * link's query once, strips it from the href and hands it to the pager adapter. onViewCreated
 * starts inset handling, and each onResume reloads the cards unless the visible card shows a wait
 * dialog. updateViews gets the loaded list, flattens every entry's links into pages and refreshes
 * the dots. setPageControl redraws the dots on every page change.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.presentation.view.util.ActivityInsetsController
import li.yapp.sdk.databinding.FragmentScrollWeldetorBinding
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorListJSON
import app.weldetor.launchActivityInsets
import app.weldetor.reloadStampcards

@AndroidEntryPoint
class YLScrollWeldetorFragment : Hilt_YLScrollWeldetorFragment() {
    @Inject
    lateinit var apiService: YLService

    @Inject
    lateinit var activityInsetsController: ActivityInsetsController

    @JvmField
    var viewPager: ViewPager2? = null
    var adapter: WeldetorPagerAdapter? = null

    @JvmField
    var pageControl: LinearLayout? = null
    private var layoutInflater: LayoutInflater? = null
    var query: String? = null

    internal var binding: FragmentScrollWeldetorBinding? = null

    /**
     * Given to the adapter so a consumed query can be cleared here. The href was already stripped,
     * so a recreated view then finds no query and passes null.
     */
    private val removeStampEventQueryListener = object : RemoveStampEventQueryListener {
        override fun removeStampEventQuery() {
            query = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutInflater = inflater
        binding = FragmentScrollWeldetorBinding.inflate(inflater, container, false)
        viewPager = binding!!.viewPager
        pageControl = binding!!.pageControl
        // Only a first view creation, or one after the listener cleared the query, parses the
        // href. For example, an href ending in ?x=1 loses that part and query becomes x=1.
        if (query == null) {
            val uri = Uri.parse(tabbarLink!!.href)
            val query = uri.query
            if (query != null) {
                val uriBuilder = uri.buildUpon()
                tabbarLink!!.href = uriBuilder.clearQuery().toString()
            }
            this.query = query
        }

        adapter = WeldetorPagerAdapter(this, query, removeStampEventQueryListener)
        viewPager?.adapter = adapter
        // With state saving off, the current page is not restored; updateViews moves to the last
        // page after each load.
        viewPager?.isSaveEnabled = false
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setPageControl(position)
            }
        })

        return binding!!.root
    }

    /**
     * Rebuilds every dot from scratch. With 3 links and position 1, three dots are added, the
     * second is drawn as on, and the second and third get the left spacing margin.
     */
    private fun setPageControl(position: Int) {
        // The resources lookups below need a host, so this returns early once the fragment is
        // detached.
        if (activity == null) {
            return
        }
        pageControl?.removeAllViews()

        if (adapter != null) {
            for (i in 0 until adapter!!.links.size) {
                val pageControlView = layoutInflater?.inflate(R.layout.weldetor_page_control_circle, pageControl, false) as ImageView?
                if (i == position && pageControlView != null) {
                    pageControlView.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.weldetor_page_control_circle_on, null
                        )
                    )
                }

                if (i > 0 && pageControlView != null) {
                    val lp = pageControlView.layoutParams as ViewGroup.MarginLayoutParams
                    lp.leftMargin = resources.getDimensionPixelSize(R.dimen.weldetor_page_control_circle_space)
                    pageControlView.layoutParams = lp
                }

                pageControl?.addView(pageControlView)
            }
        }
    }

    internal fun updateViews(json: YLWeldetorListJSON) {
        val adapter = adapter ?: return
        // A toast shows only when cards existed before and the entry count exceeds the previous
        // link count. For example, 2 links followed by 3 entries shows it, while a first load with
        // 0 links never does.
        val hasNewCard = adapter.links.size > 0 && json.feed.entry.size > adapter.links.size
        // Each entry may add several links; blockingGet collects them synchronously on the calling
        // thread.
        val links = Observable.fromIterable(json.feed.entry)
            .flatMap { entry -> Observable.fromIterable(entry.link) }
            .toList()
            .blockingGet()
        // Cards are shown in reverse feed order, opening on the last page
        Collections.reverse(links)
        adapter.links = links
        adapter.notifyDataSetChanged()
        viewPager?.currentItem = adapter.links.size - 1
        if (hasNewCard) {
            Toast.makeText(activity, R.string.message_weldetor_added_new_card, Toast.LENGTH_SHORT).show()
        }
        // INVISIBLE rather than GONE keeps the dot row's space when there is one page or none.
        pageControl?.visibility = if (adapter.links.size <= 1) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        if (adapter == null || viewPager == null) {
            return
        }

        var isWaiting = false
        if (adapter!!.links.size > 0) {
            // Looks up the visible child by the tag "f" plus the current item; a missing or
            // differently typed fragment counts as not waiting.
            val currentFragment = childFragmentManager.findFragmentByTag("f" + viewPager!!.currentItem) as? YLWeldetorFragment
            if (currentFragment != null) {
                isWaiting = currentFragment.existsWaitDialog()
            }
        }

        // The reload is skipped while the visible card's wait dialog is open, so the pages under
        // it stay as they are.
        if (!isWaiting) {
            reloadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            launchActivityInsets(this@YLScrollWeldetorFragment)
        }
    }

    override fun reloadData() {
        // Runs in the view lifecycle scope, so the reload coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            reloadStampcards(this@YLScrollWeldetorFragment)
        }
    }

    interface RemoveStampEventQueryListener {
        fun removeStampEventQuery()
    }

    companion object {
        const val TAG = "YLScrollWeldetorFragment"
    }
}
