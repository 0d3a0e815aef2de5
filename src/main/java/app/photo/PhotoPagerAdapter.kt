/*
 * Supplies ViewPager pages from a list of photo detail cells that the owning fragment replaces
 * wholesale. Each page is inflated from a binding, loads the cell's link into its image view, and
 * sends clicks to PhotoAssetClickListener. It is also registered with the fragment's pager by
 * position. The page's root view is the key object ViewPager tracks. Companion helpers fade an
 * overlay layout in or out over 300 ms.
 */
package app.photo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.PagerPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.support.YLGlideSupport

class PhotoPagerAdapter(private val fragment: YLPhotoAssetFragment, val context: FragmentActivity): PagerAdapter() {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var cells = ArrayList<YLPhotoDetailCell>()

    companion object {
        fun fadeIn(adapter: PhotoPagerAdapter, layout: FrameLayout?) {
            // Visibility is set before the 0-to-1 alpha animation starts so that the fade is
            // shown.
            layout?.visibility = View.VISIBLE
            AlphaAnimation(0.0f, 1.0f).let { valueAnimator ->
                valueAnimator.duration = 300
                layout?.startAnimation(valueAnimator)
            }
        }

        fun fadeOut(adapter: PhotoPagerAdapter, layout: FrameLayout?) {
            AlphaAnimation(1.0f, 0.0f).let { valueAnimator ->
                valueAnimator.duration = 300
                // This only animates alpha from 1 to 0; anything done to the layout when it ends
                // is left to PhotoAssetFadeOutListener.
                valueAnimator.setAnimationListener(PhotoAssetFadeOutListener(layout))
                layout?.startAnimation(valueAnimator)
            }
        }
    }

    override fun destroyItem(collection: View, position: Int, view: Any) = (collection as ViewPager).removeView(view as View)

    override fun getCount(): Int  = cells.size

    /**
     * POSITION_NONE makes ViewPager drop and re-create every page on notifyDataSetChanged, so a
     * replaced cells list is always redrawn.
     */
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

    override fun instantiateItem(group: ViewGroup, position: Int): Any =
        PagerPhotoAssetBinding.inflate(inflater, group, false).also { binding ->

            val cell = cells[position]
            binding.imageView.also { iv ->
                iv.setOnClickListener(PhotoAssetClickListener(fragment, 1))
                if (cell != null) {
                    YLGlideSupport.with(context).fitCenter(cell.link.href, iv)
                }
            }.let {
                group.addView(binding.root, 0)
                YLCustomView.customCollectionView(context, listOf(binding.root))
                // The root is handed to the pager with its position after being added and styled,
                // and the same root is returned as this page's key.
                fragment.binding.viewPager.setObjectForPosition(binding.root, position)
            }
        }.root

    /**
     * The comparison on views falls back to identity, matching the root view that instantiateItem
     * returned.
     */
    override fun isViewFromObject(view: View, item: Any) = view == item as View
}
