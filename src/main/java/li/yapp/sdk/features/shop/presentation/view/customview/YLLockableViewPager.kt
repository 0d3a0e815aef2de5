/*
 * Provides a ViewPager whose user swiping can be switched off and whose page-change animation can
 * be given a fixed length from XML. The two-argument constructor reads scrollDuration and, when it
 * is positive, swaps the pager's internal scroller for FixedSpeedScroller by reflection; any
 * failure there is logged and reported, and the stock scroller stays. Touch handling checks
 * scrollable on every event.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R

@Instrumented
class YLLockableViewPager : ViewPager {

    /**
     * When false, both touch overrides return false, so swipes are ignored; code calls such as
     * setCurrentItem are not affected.
     */
    var scrollable: Boolean = true

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.YLLockableViewPager, 0, 0
        )
        try {
            val duration = attributes.getInteger(R.styleable.YLLockableViewPager_scrollDuration, 0)
            // The attribute defaults to 0, so leaving it unset or giving zero or a negative value
            // keeps the stock scroller.
            if (duration > 0) {
                settingScroller(duration)
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            attributes.recycle()
        }
    }

    /**
     * 属性取得したdurationを使ってScrollerを設定する。
     *
     * @param fixedSpeedDuration 設定したいタスクの完了までの時間
     */
    private fun settingScroller(fixedSpeedDuration: Int) {
        try {
            // ViewPager内部のScrollerフィールドをリフレクションで差し替える
            val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
            scrollerField.isAccessible = true
            val scroller = FixedSpeedScroller(context, fixedSpeedDuration)
            scrollerField[this] = scroller
        } catch (e: Throwable) {
            LogInstrumentation.e(LOG_TAG, "[settingScroller][error] e.message=" + e.message, e)
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-297"))
        }
    }

    class FixedSpeedScroller(
        context: Context,
        private val fixedDuration: Int) : Scroller(context, LinearInterpolator()) {

        /**
         * Both overloads drop any requested duration and use fixedDuration with linear
         * interpolation, so every page change lasts the same time regardless of distance.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    companion object {
        private const val LOG_TAG = "YLLockableViewPager"
    }
}
