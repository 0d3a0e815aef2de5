/*
 * Chooses where a popup sits over the step graph: centered on the selected bar, or pinned to the
 * graph's left or right edge when a centered popup would cross that edge.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.geometry.Rect

/**
 * ポップアップの位置を表す
 */
sealed class PopupAlign {
    /**
     * グラフの左端
     */
    data object Left : PopupAlign()

    /**
     * グラフの右端
     */
    data object Right : PopupAlign()

    /**
     * 棒グラフ上
     */
    data class Bar(val index: Int) : PopupAlign()

    companion object {
        /**
         * ポップアップの位置を返す。値が揃っていないか測定中のときはnullを返す
         */
        fun getAlign(
            selectedIndex: Int?,
            barBounds: Rect?,
            width: Int?,
            left: Int?,
            right: Int?,
            isMeasuring: Boolean
        ): PopupAlign? {
            // A missing value or an ongoing measurement yields null, so no position is chosen
            // until layout has settled.
            if (
                selectedIndex == null ||
                barBounds == null ||
                width == null ||
                left == null ||
                right == null ||
                isMeasuring
            ) {
                return null
            }
            val pivotX = barBounds.center.x.toInt()
            val rightPivotX = width / 2 + pivotX
            val leftPivotX = pivotX - width / 2
            // The left edge is checked first; for example, bar center 40, popup width 100 and left
            // 0 give leftPivotX -10, so the result is Left.
            return when {
                leftPivotX < left -> Left
                rightPivotX > right -> Right
                else -> Bar(selectedIndex)
            }
        }
    }
}
