package li.yapp.sdk.features.ecconnect.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.Scroller

import androidx.viewpager.widget.ViewPager

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.R

/**
 * ViewPager whose swiping can be turned off through scrollable, with an optional fixed scroll
 * duration set from XML.
 */
class YLLockableViewPager : ViewPager {
    var scrollable: Boolean = true

    constructor(context: Context) : super(context)

    /**
     * Constructor that is called when inflating a view from XML.
     * Reads the scroll duration from the given attributes and, if it is
     * positive, installs a scroller with that fixed duration.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The typed array must be recycled, so it is released in finally even if reading fails.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.YLLockableViewPager, 0, 0)
        try {
            val scrollDuration = attributes.getInteger(R.styleable.YLLockableViewPager_scrollDuration, 0)
            // Zero or a missing attribute keeps ViewPager's default scroller.
            if (scrollDuration > 0) {
                settingScroller(scrollDuration)
            }
        } finally {
            attributes.recycle()
        }
    }

    /**
     * 独自に定義したscrollerをセットする
     * @param scrollDuration スクロールにかける固定の時間
     */
    private fun settingScroller(scrollDuration: Int) {
        // Replaces ViewPager's private scroller field by reflection; any failure is recorded and
        // the default scroller stays in use.
        try {
            val declaredField = ViewPager::class.java.getDeclaredField("mScroller").apply {
                isAccessible = true
            }
            val fixedSpeedScroller = FixedSpeedScroller(context, scrollDuration)
            declaredField.set(this, fixedSpeedScroller)
        } catch (e: Throwable) {
            e.message

            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-297"
                )
            )
        }
    }

    /**
     * ViewPagerをスワイプで操作可能にするもの
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrollable is false, touches are neither intercepted nor consumed, so children
        // still receive them and the page cannot be swiped.
        return this.scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return this.scrollable && super.onTouchEvent(ev)
    }

    companion object

    /**
     * Ignores the requested duration and always uses fixedDuration, with linear motion.
     */
    class FixedSpeedScroller(context: Context, private val fixedDuration: Int) : Scroller(context, LinearInterpolator()) {
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }
    }
}
