/*
 * Builds each stamp card grid cell by binding an entry's background, stamp and badge images and
 * its tap action onto a reused or newly inflated view. Each image is shown only when its type
 * starts with "image/". Otherwise it is hidden and its drawable cleared, so a recycled view never
 * keeps a previous entry's picture. getView reads lastUpdated, stampsComplete and stampedCount on
 * every call to decide whether a stamp stays still at full opacity or blinks at alpha 128. Changes
 * to those fields therefore show only on the next redraw of the cells.
 */
package app.weldetor

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLGsonFeedAdapter
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.GridWeldetorBinding
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.presentation.view.StampImageTranslucentAnimationListener
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.support.YLGlideSupport
import org.joda.time.DateTime

/**
 * Grid cells for stamp card entries; stamps from stampedCount onward blink at half opacity
 * unless the card is complete or its deadline has passed.
 */
class WeldetorGridAdapter(val fragment: YLWeldetorFragment) : YLGsonFeedAdapter<YLWeldetorJSON.Entry>(fragment.requireActivity()) {
    companion object {
        /** 何番目から画像を点滅させるか */
        const val defaultOffset = 0
    }
    /**
     * Base time for the blink deadline. When it is null, the deadline check is skipped, so stamps
     * from stampedCount onward keep blinking unless the card is complete.
     */
    var lastUpdated: DateTime? = null
    /** スタンプコンプリートするかのflag */
    var stampsComplete = false
    /** 初期表示時に点滅画像が表示されている場合に何枚目から点滅させるかを指定するoffset */
    var stampedCount = defaultOffset


    /**
     * Follows the view-holder pattern: the image views are looked up once when a cell is inflated
     * and recovered from the tag when the view is recycled.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val binding: GridWeldetorBinding
        val viewHolder: ViewHolder
        if (convertView == null) {
            LogInstrumentation.d(YLWeldetorFragment.TAG, "[convertView is null] position $position")
            binding = GridWeldetorBinding.inflate(inflater, parent, false)
            val view = binding.root
            viewHolder = ViewHolder(this)
            viewHolder.backgroundImage = binding.backgroundImage
            viewHolder.stampImage = binding.stampImage
            viewHolder.badgeImage = binding.badgeImage
            // The holder is stored as the tag so the else branch can get it back from a recycled
            // view.
            view.tag = viewHolder
        } else {
            LogInstrumentation.d(YLWeldetorFragment.TAG, "[convertView is not null] position $position")
            binding = GridWeldetorBinding.bind(convertView)
            // Expects every recycled view to come from this adapter, so its tag holds a
            // ViewHolder.
            viewHolder = binding.root.tag as ViewHolder
        }

        // A null entry hides all three images and leaves the cell with no click listener.
        val entry = getItem(position) as YLWeldetorJSON.Entry?

        viewHolder.backgroundImage?.let {backgroundImage ->
            if (entry != null && entry.image.background.type.startsWith("image/")) {
                backgroundImage.visibility = View.VISIBLE
                val imageSize = YLImageUtil.Size(entry.image.background.size.width, entry.image.background.size.height)
                YLGlideSupport.with(activity).fitCenter(entry.image.background.src, backgroundImage, imageSize, true)
            } else {
                backgroundImage.visibility = View.GONE
                backgroundImage.setImageDrawable(null)
            }
        }

        viewHolder.stampImage?.let {stampImage->
            if (entry != null && entry.image.stamp.type.startsWith("image/")) {
                LogInstrumentation.d(YLWeldetorFragment.TAG, "stamp position $position :hash ${viewHolder.stampImage?.hashCode() ?: 0}")
                stampImage.visibility = View.VISIBLE
                val imageSize = YLImageUtil.Size(entry.image.stamp.size.width, entry.image.stamp.size.height)
                YLGlideSupport.with(activity).fitCenter(entry.image.stamp.src, stampImage, imageSize, true)
                // Positions before stampedCount are drawn fully opaque and still.
                if (position >= stampedCount) {
                    val currentTime = lastUpdated
                    if (stampsComplete) {
                        // 初回表示時点でコンプリートの場合はアニメーションを回さない
                        YLImageUtil.setImageAlpha(stampImage, 255)
                        stampImage.clearAnimation()
                        // return@let leaves only this stamp block; the click and badge steps still
                        // run.
                        return@let
                    }
                    // cell個別に有効期限が到来しているか判定する
                    if (null != currentTime) {
                        // The deadline is lastUpdated plus 2000 ms, added through the chronology's
                        // millis field. For example, 12:00:00.000 becomes 12:00:02.000, and once
                        // the current time passes it, stamps stop blinking.
                        val modMillis = currentTime.chronology.millis().add(currentTime.millis, 2000)
                        val modDeadline =
                            if (modMillis != currentTime.millis) {
                                DateTime(modMillis, currentTime.chronology)
                            } else {
                                currentTime
                            }
                        // An expired deadline turns off blinking for every cell at or after
                        // stampedCount.
                        if (modDeadline.millis < DateTime().millis) {
                            YLImageUtil.setImageAlpha(stampImage, 255)
                            stampImage.clearAnimation()
                            return@let
                        }
                    }
                    // Reached only when the card is not complete and the deadline is unset or
                    // still ahead. The stamp is set to half opacity, and the stamp_stamped_waiting
                    // animation is attached with a listener that gets this adapter and the view.
                    YLImageUtil.setImageAlpha(stampImage, 128)
                    val anim = AnimationUtils.loadAnimation(activity, R.anim.stamp_stamped_waiting)
                    anim.setAnimationListener(StampImageTranslucentAnimationListener(this, stampImage))
                    stampImage.animation = anim
                } else {
                    // clearAnimation also stops any blink left on a recycled view from an earlier
                    // position.
                    YLImageUtil.setImageAlpha(stampImage, 255)
                    stampImage.clearAnimation()
                }
            } else {
                LogInstrumentation.d(YLWeldetorFragment.TAG, "not stamp position $position :hash ${viewHolder.stampImage?.hashCode() ?: 0}")
                stampImage.visibility = View.GONE
                stampImage.setImageDrawable(null)
            }
        }

        // Cells without a link get a null listener so a recycled view does not keep the previous
        // entry's handler.
        if (entry?.urlLink.isNullOrEmpty()) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener { v ->
                // Disables the view for 500 ms to drop repeated taps.
                v.isEnabled = false
                v.postDelayed({ v.isEnabled = true }, 500)
                // Analytics are sent only while the fragment still has an activity, while the
                // redirect below relies on requireActivity.
                entry?.analytics?.let { analytics ->
                    fragment.activity?.let { activity ->
                        AnalyticsManager.sendEventWeldeTorPrizeDisplay(activity, analytics)
                    }
                }
                YLRedirectConfig.from(fragment).entry(entry).redirect(fragment.requireActivity())
            }
        }

        viewHolder.badgeImage?.let {badgeImage ->
            if (entry != null && entry.image.badge.type.startsWith("image/")) {
                badgeImage.visibility = View.VISIBLE
                val imageSize = YLImageUtil.Size(entry.image.badge.size.width, entry.image.badge.size.height)
                YLGlideSupport.with(activity).fitCenter(entry.image.badge.src, badgeImage, imageSize, true)
            } else {
                badgeImage.setImageDrawable(null)
                badgeImage.visibility = View.GONE
            }
        }

        return binding.root
    }
}
