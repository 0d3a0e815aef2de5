/*
 * Horizontal list that, while touched, turns off swiping of an enclosing ViewPager2, so horizontal
 * drags scroll the list instead of changing pages. The pager is looked up on attach and dropped on
 * detach. Swiping is disabled on ACTION_DOWN and re-enabled on ACTION_UP or ACTION_CANCEL. The
 * intercepting flag records that this view did the disabling, so a pager whose swiping was already
 * off stays off.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import li.yapp.sdk.core.presentation.extension.findParentByClass

class HorizontalRecyclerView : RecyclerView {
    private var viewPager: ViewPager2? = null
    /**
     * True only between the ACTION_DOWN that disabled pager swiping and the up or cancel that
     * restores it.
     */
    private var intercepting = false

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // 横スクロールのレイアウトマネージャは標準で持つようにしておく
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        // 横スクロールのレイアウトマネージャは標準で持つようにしておく
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Stays null without an enclosing ViewPager2, which leaves both touch handlers with plain
        // RecyclerView behavior.
        viewPager = findParentByClass(ViewPager2::class)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager = null
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        viewPager?.run {
            // レーンが初回タッチされた場合
            when(e.action) {
                MotionEvent.ACTION_DOWN -> {
                    // ViewPager2のスワイプが有効な場合だけisUserInputEnabledをfalseにする
                    if (isUserInputEnabled) {
                        setUserInputEnabled(false)
                        intercepting = true
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // レーンが戻された場合
                    if (intercepting) {
                        setUserInputEnabled(true)
                        intercepting = false
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * Once the list handles a gesture itself, later events reach onTouchEvent rather than
     * onInterceptTouchEvent, so the restore is repeated here; the flag keeps it from running
     * twice.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        viewPager?.run {
            when(e.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    // レーンが戻された場合のコントロールをこちらのイベントに追加
                    if (intercepting) {
                        setUserInputEnabled(true)
                        intercepting = false
                    }
                }

                else -> {}
            }
        }

        return super.onTouchEvent(e)
    }
}
