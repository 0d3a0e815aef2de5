/*
 * Holds three inset rectangles and sums whichever ones a bit mask selects, so callers can get
 * navigation bar and tab bar insets combined in one call.
 */
package li.yapp.sdk.core.presentation.view.util

import li.yapp.sdk.core.domain.util.RectDp

/**
 * Activityが持つinsetsの情報
 * システムバーとタブバーのInsetsを合成したもの
 */
class ActivityInsets(
    private val navigationBarInsets: RectDp,
    private val tabBarBaseInsets: RectDp,
    private val tabBarCenterTabInsets: RectDp,
) {
    /**
     * [Type]から補助を行うgetInsetsメソッド
     */
    fun getInsets(typeMask: Int): RectDp {
        // Starting from RectDp.EMPTY means a mask of 0 returns RectDp.EMPTY, and each set bit adds
        // its rectangle with +.
        var insets = RectDp.EMPTY
        if (typeMask and ActivityInsets.Type.NAVIGATION_BAR != 0) {
            insets += navigationBarInsets
        }
        if (typeMask and ActivityInsets.Type.TAB_BAR_BASE != 0) {
            insets += tabBarBaseInsets
        }
        if (typeMask and ActivityInsets.Type.TAB_BAR_CENTER_TAB != 0) {
            insets += tabBarCenterTabInsets
        }
        return insets
    }

    object Type {
        const val NAVIGATION_BAR = 1 shl 0
        const val TAB_BAR_BASE = 1 shl 1
        const val TAB_BAR_CENTER_TAB = 1 shl 2
        /**
         * Each flag is its own bit, so flags can be or-ed together; TAB_BAR is 2 or 4 = 6 and
         * selects both tab bar rectangles.
         */
        const val TAB_BAR = TAB_BAR_BASE or TAB_BAR_CENTER_TAB
    }
}
