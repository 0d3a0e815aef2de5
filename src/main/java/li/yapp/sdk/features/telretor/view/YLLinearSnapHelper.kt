/*
 * Snaps a linear list to the child whose decorated start lies closest to the start after padding.
 * When a LinearLayoutManager shows its last item fully, the last child becomes the target instead.
 * On a fling, the velocity is scaled down and turned into a scroll distance. That distance is
 * divided by the average item size from the visible children to get a jump measured in positions,
 * which is added to the current snap position and clamped. The horizontal and vertical
 * OrientationHelpers are created on first use and shared by all methods.
 */
package li.yapp.sdk.features.telretor.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * A snap helper that snaps to the child whose start is closest to the start of the list.
 * Once the last item is completely visible, the last child becomes the snap target.
 */
class YLLinearSnapHelper : SnapHelper() {
    // Orientation helpers are lazily created per LayoutManager.
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    /**
     * Returns the [x, y] scroll that moves the target's decorated start onto the padded start. For
     * example, a start of 250 with 40 px of padding gives 210. The result is negative when the
     * target sits before that edge.
     */
    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelper ?: OrientationHelper.createOrientationHelper(layoutManager, OrientationHelper.HORIZONTAL).also { horizontalHelper = it }
            out[0] = helper.getDecoratedStart(targetView) - (if (layoutManager.clipToPadding) helper.startAfterPadding else 0)
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            val helper = verticalHelper ?: OrientationHelper.createOrientationHelper(layoutManager, OrientationHelper.VERTICAL).also { verticalHelper = it }
            out[1] = (helper.getDecoratedStart(targetView) - (if (layoutManager.clipToPadding) helper.startAfterPadding else 0))
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Vertical is checked first, so a layout manager that scrolls both ways snaps along the
     * vertical axis.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollVertically()) {
            val helper = verticalHelper ?: OrientationHelper.createOrientationHelper(layoutManager, OrientationHelper.VERTICAL).also { verticalHelper = it }
            findStartView(layoutManager, helper)
        } else if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelper ?: OrientationHelper.createOrientationHelper(layoutManager, OrientationHelper.HORIZONTAL).also { horizontalHelper = it }
            findStartView(layoutManager, helper)
        } else {
            null
        }
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // ScrollVectorProvider is needed to learn which direction the end of the list lies in.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return -1
        }
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return -1
        }
        val snapView = findSnapView(layoutManager) ?: return -1
        val snapPos = layoutManager.getPosition(snapView)
        if (snapPos == -1) {
            return -1
        }
        // The vector toward the last position gives the direction of the end. A negative component
        // flips the distance's sign, so a fling toward the end always adds to the position.
        val vectorForEnd = layoutManager.computeScrollVectorForPosition(itemCount - 1) ?: return -1
        val deltaJump = if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, OrientationHelper.HORIZONTAL)
            }
            computeFlingDistance(
                layoutManager,
                horizontalHelper!!,
                (velocityX * FLING_SCALE_DOWN_FACTOR).toInt(),
                0
            ).let { distance -> if (vectorForEnd.x < 0) -distance else distance }
        } else {
            0
        }
        val deltaJumpY = if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, OrientationHelper.VERTICAL)
            }
            computeFlingDistance(
                layoutManager,
                verticalHelper!!,
                0,
                (velocityY * FLING_SCALE_DOWN_FACTOR).toInt()
            ).let { distance -> if (vectorForEnd.y < 0) (-distance) else distance }
        } else {
            0
        }
        // Only one axis drives the jump, and vertical wins when both can scroll.
        val delta = if (layoutManager.canScrollVertically()) {
            deltaJumpY
        } else {
            deltaJump
        }
        // A fling too weak to cover one average item yields no target position.
        if (delta == 0) {
            return -1
        }
        // For example, snapPos 5 plus a delta of 3 gives 8; with an itemCount of 6 this becomes 5.
        var targetPos = snapPos + delta
        if (targetPos < 0) {
            // Out-of-range targets clamp to the range: below zero goes to position 0 and past the end to
            // itemCount - 1, the first and last items.
            targetPos = 0
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1
        }
        return targetPos
    }

    /**
     * Converts the velocity into a jump counted in items. calculateScrollDistance gives the pixel
     * distance of the fling. That distance is divided by the average item size, which is the span
     * from the lowest to the highest attached position divided by the number of positions. For
     * example, positions 4 to 7 spanning 1200 px give 300 px; 950 px then floors to 3, and -950 px
     * ceils to -3.
     */
    private fun computeFlingDistance(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int
    ): Int {
        val distances = calculateScrollDistance(velocityX, velocityY)
        // Keeps its starting value of 1 unless positioned children span a non-zero distance.
        var avgSize = 1f
        val childCount = layoutManager.childCount

        if (childCount != 0) {
            var minPos = Integer.MAX_VALUE
            var maxPos = Integer.MIN_VALUE
            var minView: View? = null
            var maxView: View? = null

            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                // 配置が存在しないビューをスキップ
                val position = layoutManager.getPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    continue
                }

                if (position < minPos) {
                    minPos = position
                    minView = child
                }
                if (position > maxPos) {
                    maxPos = position
                    maxView = child
                }
            }

            // 有効なviewが見つかった場合のみ計算を行う
            if (minView != null && maxView != null) {
                // Taking the min of the starts and the max of the ends covers the span whichever
                // of the two views lies first on screen.
                val start = minOf(helper.getDecoratedStart(minView), helper.getDecoratedStart(maxView))
                val end = maxOf(helper.getDecoratedEnd(minView), helper.getDecoratedEnd(maxView))
                val distance = end - start

                // distanceが0でないことを確認
                if (distance != 0) {
                    avgSize = distance * 1f / (maxPos - minPos + 1)
                }
            }
        }

        if (avgSize <= 0f) {
            return 0
        }

        // Each caller passes velocity on only one axis, so this picks the distance along that
        // axis.
        val larger = if (abs(distances[0]) > abs(distances[1]))
            distances[0] else distances[1]
        val result = if (larger > 0)
            floor((larger / avgSize).toDouble()).toInt()
        else
            ceil((larger / avgSize).toDouble()).toInt()
        return result
    }

    companion object {
        /**
         * For example, a 2000 px/s fling is treated as 600 px/s.
         */
        private const val FLING_SCALE_DOWN_FACTOR = 0.3f // Scales the fling velocity down

        private fun findStartView(
            layoutManager: RecyclerView.LayoutManager,
            helper: OrientationHelper
        ): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }

            // Checks the last adapter position, then returns the last attached child by index.
            // This keeps the list end from being pulled back to align a start.
            if (layoutManager is LinearLayoutManager) {
                val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastVisiblePosition == layoutManager.itemCount - 1) {
                    return layoutManager.getChildAt(layoutManager.childCount - 1)
                }
            }

            var closestChild: View? = null
            // With clipToPadding off, children are measured against the raw edge at 0.
            val paddedStart = if (layoutManager.clipToPadding) {
                helper.startAfterPadding
            } else {
                0
            }
            var absClosest = Integer.MAX_VALUE

            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)
                val childStart = helper.getDecoratedStart(child)
                val absDistance = abs(childStart - paddedStart)

                /** if the child's start is closer than the previous closest, set it as closest  */
                if (absDistance < absClosest) {
                    absClosest = absDistance
                    closestChild = child
                }
            }
            return closestChild
        }
    }
}
