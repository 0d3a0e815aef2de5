/*
 * Feeds the flip-animation home pager one page per entry. Each page inflates a binding and loads
 * the entry's content image with a center crop. When the entry's first link has an href, taps on
 * the page are routed to redirectFlipEntry in the fragment's lifecycle scope. Each page view is
 * registered with the JazzyViewPager under its position and returned as the pager's key object.
 */
package animationlayout.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jfeinstein.jazzyviewpager.JazzyViewPager
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.PagerHomeFlipAnimationBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment
import li.yapp.sdk.support.YLGlideSupport

class FlipPagerAdapter(
    private val fragment: YLHomeFlipAnimationFragment,
    private val context: FragmentActivity
) : PagerAdapter() {
    /**
     * getCount and instantiateItem read this list directly, and nothing here notifies the pager
     * when it changes.
     */
    var entries = arrayListOf<YLHomeJSON.Entry>()
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun destroyItem(collection: View, position: Int, view: Any) {
        (collection as ViewPager).removeView(view as View)
    }

    override fun getCount(): Int {
        return entries.count()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = PagerHomeFlipAnimationBinding.inflate(inflater, container, false)

        val imageView = itemBinding.imageView
        entries[position].let { entry ->

            entry.getContentImageSize(context)?.let {
                YLGlideSupport.with(context)
                    .centerCrop(entry.contentImageUrl ?: "", imageView, it, true)
            }

            val link = entry.link?.firstOrNull()
            // An entry with no link, or whose first link has a null or empty href, gets no click
            // listener.
            if (!link?.href.isNullOrEmpty()) {
                imageView.setOnClickListener {
                    fragment.lifecycleScope.launch {
                        redirectFlipEntry(fragment, entry)
                    }
                }
            }

            (container as ViewPager).addView(itemBinding.root, 0)

            (container as JazzyViewPager).setObjectForPosition(itemBinding.root, position)

            return itemBinding.root
        }
    }

    /**
     * This holds because instantiateItem returns the page's root view as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as View
    }
}
