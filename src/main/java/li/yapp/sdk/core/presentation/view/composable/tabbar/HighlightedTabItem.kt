/*
 * Draws the enlarged circular tab used for the highlighted slot of the tab bar. Two stateful entry
 * points each remember a MutableInteractionSource and pass it, with a scale factor, to one private
 * stateless composable that does all the drawing. The plain variant fixes the scale at 1.0, and
 * the animated variant derives it from the press state of that same source. The stateless
 * composable reads the tab bar design settings and colors from composition locals, so both must be
 * provided above it.
 */
package li.yapp.sdk.core.presentation.view.composable.tabbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem.Icon
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.localYappliColors

/**
 * 強調表示のタブ項目
 */
@Composable
internal fun StateFulHighlightedTabItem(
    modifier: Modifier = Modifier,
    title : String,
    icon: Icon,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The source is remembered so that the same instance survives recomposition. It is handed to
    // clickable in the stateless item, but this variant never reads its state.
    val interactionSource = remember { MutableInteractionSource() }
    // The scale is fixed at 1.0f, so this variant's circle never shrinks when pressed.
    StatelessHighlightedTabItem(
        modifier = modifier,
        title = title,
        icon = icon,
        selected = selected,
        scale = 1.0f,
        interactionSource = interactionSource,
        onClick = onClick
    )
}

/**
 * スケールアニメーションのタブ項目
 */
@Composable
internal fun StateFulScaleAnimationHighlightedTabItem(
    modifier: Modifier = Modifier,
    title : String,
    icon: Icon,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // This one source has to feed both collectIsPressedAsState here and clickable in the stateless
    // item. If they were different instances, presses would never reach isPressed.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // A press sets the target to 0.7 and a release sets it back to 1.0. The 50 ms tween with no
    // delay means a tap briefly shrinks the circle to 70% and then animates it back.
    // remember(isPressed) recomputes the target only when the press state flips.
    val scale by animateFloatAsState(
        targetValue = remember(isPressed) { if (isPressed) 0.7f else 1.0f },
        animationSpec = tween(durationMillis = 50, delayMillis = 0),
        label = "TabItemScaleAnimation"
    )
    StatelessHighlightedTabItem(
        modifier = modifier,
        title = title,
        icon = icon,
        selected = selected,
        scale = scale,
        interactionSource = interactionSource,
        onClick = onClick
    )
}


@Composable
private fun StatelessHighlightedTabItem(
    modifier: Modifier = Modifier,
    title : String,
    icon: Icon,
    selected: Boolean,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {

    val designSettings = LocalApplicationDesignSettings.current.tabBar
    val yappliColors = localYappliColors.current

    // clearAndSetSemantics drops the children's semantics and exposes only the title, so
    // accessibility services announce the tab once. Because indication is null there is no ripple,
    // and the optional scale is the only press feedback. The bottom padding is applied after
    // clickable, so the margin also counts as touch area.
    Box(
        modifier = modifier
            .clearAndSetSemantics {
                contentDescription = title
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ).padding(bottom = dimensionResource(R.dimen.tabbar_center_circle_margin_bottom))
            .wrapContentHeight(),
        contentAlignment = Alignment.Center,
        ) {

        // aspectRatio(1f) keeps the sized box square so CircleShape yields a circle. scale comes
        // before background, so the colored circle shrinks together with its content. Scaling does
        // not change the measured size, so neighbouring tabs do not move.
        Column(modifier = Modifier
            .size(dimensionResource(R.dimen.tabbar_center_circle_size))
            .aspectRatio(1f)
            .scale(scale)
            .background(
                color = if (selected) {
                    // The background color follows selected and is taken from the highlighted-tab
                    // palette, not the regular tab colors.
                    yappliColors.tabBarHighlightedBackgroundColor.selected
                } else {
                    yappliColors.tabBarHighlightedBackgroundColor.normal
                },
                shape = CircleShape
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is tinted with the highlighted icon color so it contrasts with the circle
            // background.
            TabBarIcon(
                icon = icon,
                color = yappliColors.tabBarHighlightedIconColor,
                selected = selected
            )

            // When textHidden is set, the label is omitted and the icon alone is centered in the
            // circle by the Column's center arrangement.
            if(!designSettings.textHidden){
                TabBarLabel(
                    modifier = Modifier
                        .padding(start = 6.dp, top = 2.dp, end = 6.dp)
                        .fillMaxWidth(),
                    text = title,
                    color = yappliColors.tabBarHighlightedIconColor,
                    selected = selected,
                    boldMode = designSettings.textBold
                )
            }
        }
    }
}
