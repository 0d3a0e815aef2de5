/*
 * Lays out radio buttons in rows that wrap when the orientation is horizontal, or in columns that
 * wrap when it is vertical. onMeasure measures every child, works out its rectangle relative to
 * this group and stores it in childRects. onLayout then places each child from that map without
 * further calculation. Layout therefore depends on a prior measure pass having produced an entry
 * for every current child.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

class MultiLineRadioGroup : RadioGroup {
    /**
     * Keyed by child view. It is cleared and rebuilt on each measure pass, so it only describes
     * the children measured last.
     */
    private val childRects: HashMap<View, Rect> = hashMapOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // The rectangle was computed in onMeasure and is relative to this group. For that
            // reason the l, t, r and b parameters are not used.
            val rect = childRects[view]!!
            view.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        var selfHeight = MeasureSpec.getSize(heightMeasureSpec)

        var tempRight: Int
        var tempBottom: Int

        when (orientation) {
            RadioGroup.HORIZONTAL -> {
                selfHeight = MeasureSpec.getSize(heightMeasureSpec)
                // maxWidth is the furthest right edge a child may reach, since it excludes the
                // right padding. Children are measured against this width minus the left padding.
                val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingRight
                val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxWidth - paddingLeft,
                    MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    selfHeight - paddingTop - paddingBottom,
                    MeasureSpec.getMode(heightMeasureSpec)
                )

                tempRight = paddingLeft
                tempBottom = paddingTop

                var maxBottom = 0

                childRects.clear()
                val childCount = childCount
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    measureChild(view, childWidthMeasureSpec, childHeightMeasureSpec)

                    // Worked example: with paddingLeft 0, maxWidth 300 and three children 120
                    // wide, the third gives 240+120 = 360 > 300. It therefore moves to x = 0, one
                    // row lower.
                    if (tempRight + view.measuredWidth > maxWidth) {
                        tempRight = paddingLeft
                        // tempBottom moves down by the tallest child of the finished row, and the
                        // new row's height starts from this child.
                        tempBottom += maxBottom
                        maxBottom = view.measuredHeight
                    }
                    maxBottom = maxOf(maxBottom, view.measuredHeight)

                    childRects[view] = Rect(
                        tempRight,
                        tempBottom,
                        tempRight + view.measuredWidth,
                        tempBottom + view.measuredHeight
                    )
                    tempRight += view.measuredWidth
                }

                // tempBottom already includes paddingTop, so this is the top of the last row plus
                // that row's height plus the bottom padding.
                val maxContentHeight = tempBottom + maxBottom + paddingBottom

                // EXACTLY keeps the given size. AT_MOST caps the size at the content height, for
                // example a limit of 500 with content of 180 gives 180. UNSPECIFIED uses the
                // content height.
                selfHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
                    MeasureSpec.EXACTLY -> {
                        selfHeight
                    }
                    MeasureSpec.AT_MOST -> {
                        minOf(maxContentHeight, selfHeight)
                    }
                    MeasureSpec.UNSPECIFIED -> {
                        maxContentHeight
                    }
                    else -> {
                        selfHeight
                    }
                }
            }

            RadioGroup.VERTICAL -> {
                selfWidth = MeasureSpec.getSize(widthMeasureSpec)
                // Mirrors the horizontal case with the axes swapped. maxHeight excludes the bottom
                // padding.
                val maxHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingBottom
                val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    selfWidth - paddingLeft - paddingRight,
                    MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxHeight - paddingTop,
                    MeasureSpec.getMode(heightMeasureSpec)
                )
                tempRight = paddingLeft
                tempBottom = paddingTop

                var maxRight = 0
                childRects.clear()
                val childCount = childCount
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    measureChild(view, childWidthMeasureSpec, childHeightMeasureSpec)

                    // When the child would pass maxHeight, it starts a new column at the top
                    // padding. The new column is shifted right by the widest child of the previous
                    // column.
                    if (tempBottom + view.measuredHeight > maxHeight) {
                        tempRight += maxRight
                        maxRight = view.measuredWidth
                        tempBottom = paddingTop
                    }
                    maxRight = maxOf(maxRight, view.measuredWidth)
                    childRects[view] = Rect(
                        tempRight,
                        tempBottom,
                        tempRight + view.measuredWidth,
                        tempBottom + view.measuredHeight
                    )
                    tempBottom += view.measuredHeight
                }
                // tempRight already includes paddingLeft, so this is the last column's left edge
                // plus its width plus the right padding.
                val maxContentWidth = tempRight + maxRight + paddingRight
                selfWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
                    MeasureSpec.AT_MOST -> {
                        minOf(maxContentWidth, selfWidth)
                    }
                    MeasureSpec.EXACTLY -> {
                        selfWidth
                    }
                    MeasureSpec.UNSPECIFIED -> {
                        maxContentWidth
                    }
                    else -> {
                        selfWidth
                    }
                }
            }
        }

        // In horizontal mode the width is always the spec size. In vertical mode the height is
        // always the spec size. Only the wrapping axis is fitted to the content.
        setMeasuredDimension(selfWidth, selfHeight)
    }
}
