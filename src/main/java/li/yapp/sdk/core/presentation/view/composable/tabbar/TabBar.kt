/*
 * Lays out the tab bar as a fixed-height background strip anchored to the bottom of a Box, with a
 * Row drawn on top that gives every item an equal weight. For each NavigationItem it chooses one
 * of four item composables based on two facts: whether the index is the highlighted center slot,
 * and the configured animation type. A tap reports the NavigationItem itself to onSelectTab, while
 * the caller owns selectedIndex and passes it back in.
 */
package li.yapp.sdk.core.presentation.view.composable.tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.localYappliColors

/**
 * タブバー
 *
 * @param items タブバーの項目定義リスト
 * @param selectedIndex 選択されたタブのインデックス
 * @param onSelectTab タブが選択されたときの通知
 * @param modifier TabBar に渡す Modifier
 */
@Composable
internal fun TabBar(
    modifier: Modifier = Modifier,
    items: List<NavigationItem>,
    selectedIndex: Int,
    onSelectTab: (NavigationItem) -> Unit
) {

    // Design settings and colors come from composition locals, so callers must provide them.
    val designSettings = LocalApplicationDesignSettings.current.tabBar
    val yappliColors = localYappliColors.current
    // HighlightedTab は現状中央指定のみ対応
    val centerIndex = when (designSettings.highlightedTab.type) {
        // A center slot exists only for an odd number of items; for example, 5 items give 5 / 2 =
        // 2, the third tab. Even counts, including an empty list (0 % 2 == 0), yield -1, which
        // matches no index, so every tab is drawn as a regular item.
        ApplicationDesignSettings.TabBar.HighlightedTab.Type.CENTER -> if (items.size % 2 == 0)
            -1 else items.size / 2
        // With no highlighted type, -1 likewise means no index is treated as the center.
        ApplicationDesignSettings.TabBar.HighlightedTab.Type.NONE -> -1
    }

    // The outer Box wraps its content height, so if a highlighted item is taller than
    // tabbar_height it sticks out above the background strip instead of being clipped.
    Box(modifier = modifier.fillMaxWidth().wrapContentHeight()) {

        // タブバーの背景
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = dimensionResource(R.dimen.tabbar_height))
                .align(Alignment.BottomCenter)
                .background(
                    color = yappliColors.tabBarBackgroundColor
                )
        )

        // Bottom alignment puts tabs of different heights on the same bottom edge as the
        // background strip.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Bottom,
        ) {
            // weight(1f) splits the width evenly among all items, including the highlighted one.
            items.forEachIndexed { index, item ->
                val tabModifier = Modifier
                    .weight(1f)
                // selected is true only when selectedIndex equals the index. A selectedIndex of -1
                // or one out of range therefore leaves every tab unselected.
                if (index == centerIndex) {
                    when (designSettings.animationType) {
                        TabBarAnimationType.NONE -> StateFulHighlightedTabItem(
                            modifier = tabModifier,
                            title = item.title,
                            icon = item.icon,
                            selected = selectedIndex == index,
                            onClick = { onSelectTab.invoke(item) },
                        )

                        TabBarAnimationType.SCALE -> StateFulScaleAnimationHighlightedTabItem(
                            modifier = tabModifier,
                            title = item.title,
                            icon = item.icon,
                            selected = selectedIndex == index,
                            onClick = { onSelectTab.invoke(item) },
                        )

                    }
                } else {
                    when (designSettings.animationType) {
                        TabBarAnimationType.NONE -> StateFulTabItem(
                            modifier = tabModifier,
                            title = item.title,
                            icon = item.icon,
                            selected = selectedIndex == index,
                            onClick = { onSelectTab.invoke(item) },
                        )

                        TabBarAnimationType.SCALE -> StateFulScaleAnimationTabItem(
                            modifier = tabModifier,
                            title = item.title,
                            icon = item.icon,
                            selected = selectedIndex == index,
                            onClick = { onSelectTab.invoke(item) },
                        )
                    }
                }
            }
        }

    }
}
