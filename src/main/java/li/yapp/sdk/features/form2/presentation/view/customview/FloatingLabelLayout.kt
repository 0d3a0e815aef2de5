/*
 * Moves its input children into an inner container and draws a text label over them. The label is
 * large and vertically centred when expanded, and small at the top when collapsed. Focus changes
 * in the window switch the state through updateLabelForFocus. collapse and expand animate the
 * label size and offset, and dispatchDraw redraws the label from those values. The first state is
 * applied without animation before the first draw.
 */
package li.yapp.sdk.features.form2.presentation.view.customview

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.core.view.doOnPreDraw

class FloatingLabelLayout : FrameLayout {
    private val labelContainer = FrameLayout(context)
    private val labelPaint = TextPaint().apply { typeface = Typeface.DEFAULT }
    var labelTextColor: Int = Color.BLACK
    @FloatRange(from = 1.0)
    var collapsedLabelTextSize: Float = 12f
        set(fontSize) {
            field = fontSize
            labelPaint.textSize = spToPx(fontSize)
            // Top padding equal to the collapsed label's ascent keeps the children below the
            // collapsed label; for example, an ascent of -22 px gives 22 px of padding.
            labelContainer.setPadding(0, -labelPaint.ascent().toInt(), 0, 0)
        }
    @FloatRange(from = 1.0)
    var expandLabelTextSize: Float = 16f
        set(fontSize) {
            field = fontSize
            labelPaint.textSize = spToPx(fontSize)
            // This setter is the only place labelHeight is assigned, and expand uses labelHeight
            // to centre the label.
            labelHeight = (-labelPaint.ascent() + labelPaint.descent()).toInt()
        }
    private var labelHeight: Int = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, _ -> updateLabelForFocus(this) }

    init {
        super.addView(labelContainer)
        // Self-assignment runs the setter, which applies the paint size and the container padding.
        collapsedLabelTextSize = collapsedLabelTextSize

        doOnPreDraw {
            if (collapsed) {
                collapse(animate = false)
            } else {
                expand(animate = false)
            }
        }
    }

    /**
     * Every child other than labelContainer goes into the container, and the passed index and
     * params are not used.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child == labelContainer) {
            super.addView(child, index, params)
        } else {
            labelContainer.addView(child)
        }
    }

    private var collapsed: Boolean = true
    @FloatRange(from = 1.0)
    var labelTextSize = spToPx(expandLabelTextSize)
        @Keep
        set(value) {
            field = value
            invalidate()
        }
    var labelOffsetY = 0

        @Keep
        set(value) {
            field = value
        }
    var label: String? = null

    // 最初の描画が済むまでアニメーションを無効にするためのフラグ
    private var drawn = false

    private fun spToPx(sp: Float): Float = sp * resources.displayMetrics.scaledDensity

    fun collapse(animate: Boolean) {
        collapsed = true
        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("labelTextSize", spToPx(collapsedLabelTextSize)),
            PropertyValuesHolder.ofInt("labelOffsetY", 0)
        ).apply {
            // The duration is 167 ms only when animation is requested and the label has already
            // been drawn; otherwise the values jump at once. setAutoCancel lets a newer collapse
            // or expand cancel a running one.
            duration = if (animate && drawn) 167L else 0L
            setAutoCancel(true)
        }.start()
    }

    fun expand(animate: Boolean) {
        collapsed = false
        labelPaint.textSize = spToPx(expandLabelTextSize)

        ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("labelTextSize", spToPx(expandLabelTextSize)),
            PropertyValuesHolder.ofInt("labelOffsetY", (height - paddingTop - paddingBottom - labelHeight) / 2)
        ).apply {
            duration = if (animate && drawn) 167L else 0L
            setAutoCancel(true)
        }.start()
    }

    /**
     * draws the label on top of the children
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Without a label nothing is drawn, so drawn stays false and transitions stay instant.
        val text = label ?: return

        labelPaint.color = labelTextColor
        labelPaint.textSize = labelTextSize
        canvas.drawText(
            /* text = */               text,
            /* start = */              0,
            /* end = */                text.length,
            /* x = */                  paddingLeft.toFloat(),
            /* y = */                  paddingTop + labelOffsetY - labelPaint.ascent(),
            /* paint = */              labelPaint
        )
        drawn = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on attach and removed before detach, so a detached layout gets no
        // focus callbacks.
        viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A size change moves the centred position, so an expanded label is placed again without
        // animation.
        if(changed && !collapsed) {
            expand(animate = false)
        }
    }

    companion object {
        /**
         * Collapses when the layout or a descendant has focus. On focus loss it expands, unless
         * the label is already expanded or lockCollapsed is set.
         */
        fun updateLabelForFocus(layout: FloatingLabelLayout) {
            if (layout.hasFocus()) {
                if (layout.collapsed) return
                layout.collapse(true)
            } else {
                if (!layout.collapsed || layout.lockCollapsed) return
                layout.expand(true)
            }
        }
    }

    var lockCollapsed: Boolean = false
        set(value) {
            field = value
            if (value && !collapsed) {
                collapse(animate = false)
            }
        }
}
