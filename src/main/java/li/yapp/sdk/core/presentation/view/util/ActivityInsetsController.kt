/*
 * Builds a stream of ActivityInsets for an activity. For YLMainActivity it combines the design
 * settings flow, reduced to whether the highlighted tab is the center type, with the tab bar items
 * flow, and rebuilds the insets whenever either emits. Any other activity gets a single value with
 * all three rectangles empty. Heights come from the theme's actionBarSize attribute, which is read
 * through the activity on each rebuild.
 */
package li.yapp.sdk.core.presentation.view.util

import android.app.Activity
import android.util.TypedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.YLMainActivity

class ActivityInsetsController(
    private val activity: Activity,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    getNavigationSettingsUseCase: GetNavigationSettingsUseCase
) {
    /**
     * [YLMainActivity] でのみ取得可能
     */
    val activityInsets: Flow<ActivityInsets> =
        if (activity is YLMainActivity) {
            combine(
                getApplicationDesignSettingsUseCase.observe().map { it.tabBar.highlightedTab.type == ApplicationDesignSettings.TabBar.HighlightedTab.Type.CENTER },
                getNavigationSettingsUseCase.tabBarItems,
                { isCenterTabHighlighted, tabBarItems ->
                    val tabBarInsets =
                        if (tabBarItems.isEmpty()) RectDp.EMPTY else RectDp(bottom = getAppBarHeightFromTheme())
                    // The navigation bar inset is the app bar height at the top. The center tab
                    // inset repeats the tab bar inset only when the center tab is highlighted, and
                    // is empty otherwise.
                    ActivityInsets(
                        RectDp(top = getAppBarHeightFromTheme()),
                        tabBarInsets,
                        if (isCenterTabHighlighted) tabBarInsets else RectDp.EMPTY,
                    )
                }
            )
        } else {
            flowOf(ActivityInsets(RectDp.EMPTY, RectDp.EMPTY, RectDp.EMPTY))
        }

    // Reads the app bar height attribute from the activity's theme, 0dp when it is not set
    private fun getAppBarHeightFromTheme(): Dp {
        val value = TypedValue()
        // Passing true makes resolveAttribute follow references. The dimension is then turned into
        // pixels and converted back to dp.
        return if (activity.theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) {
            val pixelSize = TypedValue.complexToDimensionPixelSize(value.data, activity.resources.displayMetrics)
            Dp.fromPixel(activity.resources, pixelSize)
        } else {
            0.dp
        }
    }
}
