/*
 * Builds a tab bar item from an icon and an optional title label inside a clickable box. It has
 * two public entry points that each own a remembered MutableInteractionSource. One turns press
 * state into an animated shrink, and the other keeps the scale at 1. Both pass the scale and the
 * source to one private renderer. That renderer reads the tab bar settings and colors from
 * composition locals and decides whether the label is shown.
 */
package li.yapp.sdk.core.presentation.view.composable.tabbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

@Composable
fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: NavigationItem.Icon,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The same remembered source goes to clickable below, so the press state collected here comes
    // from taps on this item.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The target scale is recomputed only when the press state flips: 0.7 while pressed, 1.0 when
    // released.
    val targetScale = remember(isPressed) { if (isPressed) 0.7f else 1.0f }

    // The scale animates toward the target over 50ms. A press shrinks it from 1.0 to 0.7, and
    // releasing the press grows it back to 1.0.
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(50),
        label = "TabItemScaleAnimation",
    )

    StatelessTabItem(
        modifier = modifier,
        title = title,
        icon = icon,
        selected = selected,
        scale = scale,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Composable
fun StateFulTabItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: NavigationItem.Icon,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Remembering the source keeps the same instance across recompositions, and the fixed scale of
    // 1 means presses never shrink this variant.
    val interactionSource = remember { MutableInteractionSource() }

    StatelessTabItem(
        modifier = modifier,
        title = title,
        icon = icon,
        selected = selected,
        scale = 1f,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Composable
private fun StatelessTabItem(
    modifier: Modifier = Modifier,
    title: String,
    icon: NavigationItem.Icon,
    selected: Boolean,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {

    // Both values come from composition locals, so this item must be composed under providers for
    // the design settings and the colors.
    val tabBar = LocalApplicationDesignSettings.current.tabBar
    val colors = LocalYappliColors.current

    Box(
        // Clicks show no indication; the whole item is read out as its title only
        modifier =
            modifier
                .clearAndSetSemantics {
                    contentDescription = title
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = true,
                    onClick = onClick,
                )
                .height(dimensionResource(R.dimen.tabbar_height)),
    ) {
        // The scale is applied to the inner Row, not the Box. The content shrinks as it is drawn,
        // while the Box keeps its clickable area and its tab bar height.
        Row(
            modifier =
                Modifier
                    .fillMaxSize()
                    .scale(scale),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // アイコン部分
            TabBarIcon(
                icon = icon,
                color = colors.tabBarIconColor,
                selected = selected,
            )
            // ラベル部分
            if (tabBar.textHidden.not()) {
                // The label is composed only when textHidden is false. When it is shown, it uses
                // the same color pair as the icon and takes its bold mode from the tab bar
                // settings.
                TabBarLabel(
                    modifier = Modifier.fillMaxSize(),
                    text = title,
                    color = colors.tabBarIconColor,
                    selected = selected,
                    boldMode = tabBar.textBold,
                )
            }
        }
    }
}
