/*
 * Draws a horizontal step indicator with three layers: a ring effect, a line and a row of dots.
 * The line is scaled to the progress and the ring sits behind the current dot. Setting appearance
 * or count rebuilds all child views. Setting selectIndex repaints the dots and animates the line
 * and ring in place. On layout the dot spacing is narrowed to fit the width, and the margins, line
 * width and ring position are updated to match.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.children

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance

class Form2IndicatorView : FrameLayout {
    var appearance: IndicatorAppearance? = null
        set(value) {
            field = value
            if (value != null) {
                val dotSize = resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)
                this.answeredDrawable = GradientDrawable().apply {
                    setColor(value.colorAnswered)
                    setSize(dotSize, dotSize)
                    cornerRadius = dotSize / 2f
                }
                this.unansweredDrawable = GradientDrawable().apply {
                    setColor(value.colorUnAnswered)
                    setSize(dotSize, dotSize)
                    cornerRadius = dotSize / 2f
                }
            } else {
                this.answeredDrawable = null
                this.unansweredDrawable = null
            }
            rebuildDots()
        }

    private lateinit var line: View
    private lateinit var dots: LinearLayout
    private lateinit var backEffect: View
    private var answeredDrawable: GradientDrawable? = null
    private var unansweredDrawable: GradientDrawable? = null
    private val dotSize: Int = resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)
    private val dotMargin: Int = resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_margin)
    private var dotSpacing: Int = dotMargin
    /**
     * For example, dotSize 10, count 4 and spacing 6 give 4*10 + 3*6 = 58.
     */
    val indicatorWidth: Int get() = dotSize*count + (count-1)*dotSpacing

    var count: Int = 0
        set(value) {
            field = value
            rebuildDots()
        }

    /**
     * Setting the same value returns early and leaves previousIndex unchanged. When appearance is
     * null or the value is at or past count, the index is only stored, with no repaint or
     * animation.
     */
    var selectIndex: Int = 0
        set(value) {
            if (field == value) return
            if(appearance != null && value < count) {
                dots.children.forEachIndexed { index, view ->
                    (view as? ImageView)?.setImageDrawable(if (index < value) answeredDrawable else unansweredDrawable)
                }
                // When layout is already done, the animation starts now. Otherwise a one-shot
                // layout listener, which removes itself, starts it after the next layout.
                if(isLaidOut && !isLayoutRequested) {
                    // With the line pivoted at its left edge, count 5 and value 2 give scaleX 2/4
                    // = 0.5, covering half the width.
                    line.animate().setDuration(100).scaleX(value/(count - 1f)).withEndAction { onEndAnim(value) }
                    // The ring shrinks to nothing first, and onEndEffect then moves it to the dot
                    // of the latest selectIndex.
                    backEffect.animate().setDuration(100).scaleX(0f).scaleY(0f).withEndAction { onEndEffect() }
                } else {
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            line.animate().setDuration(100).scaleX(value/(count - 1f)).withEndAction { onEndAnim(value) }
                            backEffect.animate().setDuration(100).scaleX(0f).scaleY(0f).withEndAction { onEndEffect() }
                        }
                    })
                }
            }
            // previousIndex holds the old value before field changes, so onEndAnim compares the
            // new index against it.
            previousIndex = field
            field = value
        }
    private var previousIndex: Int = 0

    /**
     * When the index moves back, the ring stays at scale 0.
     */
    private fun onEndAnim(value: Int) {
        // Called with the new value after selectIndex has been stored; the effect grows back only
        // when the index has moved ahead of the previous one.
        if(value > previousIndex) { // 次の要素への移行時
            backEffect.animate().scaleX(1f).scaleY(1f).setDuration(200)
        }
    }
    private fun onEndEffect() {
        // The ring is centred in the view, so this offset is measured from the first dot's centre.
        // With dotSize 10, spacing 6 and count 3, the width is 42, index 0 gives (-42 + 10) / 2 =
        // -16 and index 2 gives -16 + 2*16 = 16.
        backEffect.translationX = ((-indicatorWidth + dotSize)/2f) + (selectIndex*(dotSize + dotSpacing))
    }

    /**
     * Width 100 without padding, dotSize 10, count 5 and dotMargin 8 give min((100 - 50) / 4, 8) =
     * 8. If the dots alone are wider than the content, the integer result turns negative.
     */
    private fun computeDotSpacing(width: Int): Int {
        if(count <=1) return dotMargin
        val w = width - paddingLeft - paddingRight
        val maxSpacing = (w - (dotSize*count)) / (count - 1)
        return Math.min(maxSpacing, dotMargin)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun rebuildDots() {
        // All children are removed first, so a missing appearance or a count of 0 or less leaves
        // the view empty.
        removeAllViews()
        val appearance = this.appearance ?: return
        if(count <= 0) return
        // Before the first layout, width is 0, so this spacing can be off until onLayout
        // recomputes it from measuredWidth.
        dotSpacing = computeDotSpacing(width)

        backEffect = View(context).apply {
            val size = context.resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_size)
            layoutParams = LayoutParams(size, size, Gravity.CENTER)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke(
                    context.resources.getDimensionPixelSize(R.dimen.form2_indicator_back_effect_line_width),
                    Color.argb((Color.alpha(appearance.colorAnswered)*0.4f).toInt(), Color.red(appearance.colorAnswered), Color.green(appearance.colorAnswered), Color.blue(appearance.colorAnswered))
                )
            }
            translationX = ((-indicatorWidth + dotSize)/2f) + (selectIndex*(dotSize + dotSpacing))
        }

        line = View(context).apply {
            layoutParams = LayoutParams(indicatorWidth, context.resources.getDimensionPixelSize(R.dimen.form2_indicator_line_height), Gravity.CENTER)
            background = ColorDrawable(appearance.colorAnswered)
            // Scaling from a left pivot makes the line grow rightwards from the first dot.
            pivotX = 0f
            scaleX = if(count > 1) selectIndex / (count - 1f) else 0f
        }

        dots = LinearLayout(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            (0 until count).forEach { index ->
                addView(
                    ImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply { leftMargin = if(index == 0) 0 else dotSpacing }

                        // This marks the current dot as answered, while the selectIndex setter
                        // paints only dots before the new index as answered.
                        setImageDrawable(if (index <= selectIndex) answeredDrawable else unansweredDrawable)
                    }
                )
            }
        }

        // The FrameLayout draws children in add order, so the ring lies under the line and the
        // line under the dots.
        this.addView(backEffect)
        this.addView(line)
        this.addView(dots)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Only a changed spacing updates the ring, dot margins and line width. Those layoutParams
        // assignments request another layout, which then finds the spacing equal and stops.
        val modifiedSpacing = computeDotSpacing(measuredWidth)
        if(dotSpacing != modifiedSpacing) {
            dotSpacing = modifiedSpacing
            backEffect.translationX = ((-indicatorWidth + dotSize)/2f) + (selectIndex*(dotSize + dotSpacing))
            dots.children.forEachIndexed { index, view ->
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = if(index == 0) 0 else dotSpacing
                view.layoutParams = params
            }
            val params = line.layoutParams
            params.width = indicatorWidth
            line.layoutParams = params
        }
    }
}
