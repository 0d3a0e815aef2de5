/*
 * A playback-speed picker that swaps between a pill showing the current speed and a row of round
 * speed buttons. Tapping the pill opens the row; tapping a button stores that speed, closes the
 * row and reports the speed to the caller. The open flag and the chosen speed live only in
 * MusicChangeSpeed. Stateful wrappers own the press tracking and animated values, then pass plain
 * values to stateless functions that only draw.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * The two AnimatedVisibility blocks use opposite flags, so at rest exactly one panel is shown.
 * During a switch, one panel exits while the other enters, so both can be on screen briefly.
 */
@kotlin.OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
internal fun MusicChangeSpeed(
    list: List<Float>,
    onChangeSpeed: (Float) -> Unit,
) {
    // Plain remember, not rememberSaveable, so the open flag resets to closed when the composable
    // leaves composition or the activity is recreated.
    val isOpened = remember {
        mutableStateOf(false)
    }
    // Starts at 1.0f whatever the list holds, and the caller is never told this initial value. If
    // the list has no exact 1.0f, no button shows as selected until the user picks one.
    val positiveOnceSpeed = remember {
        mutableStateOf(1.0f)
    }
    BoxWithConstraints {
        // The height is in pixels, so an offset equal to it starts or ends a panel fully below its
        // resting position.
        val maxHeightPx = constraints.maxHeight
        // Both panels slide vertically by the full available height
        val enterTransition = slideInVertically(
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f),
            initialOffsetY = { maxHeightPx },
        )
        // Exit uses a stiffer spring (400 against 200) with default damping, so it settles faster
        // than the bouncy 0.5-damped entry. The IntOffset threshold stops the spring once it is
        // within a pixel.
        val exitTransition = slideOutVertically(
            animationSpec = spring(
                stiffness = 400f,
                visibilityThreshold = IntOffset.VisibilityThreshold,
            ),
            targetOffsetY = { maxHeightPx },
        )
        AnimatedVisibility(
            visible = isOpened.value,
            enter = enterTransition,
            exit = exitTransition,
        ) {
            // The speed is stored before closing, so the pill already shows the new value as it
            // slides back in; the caller is notified last.
            MusicSpeedsSelectList(
                list = list,
                currentSpeed = positiveOnceSpeed.value,
                onChangeSpeed = { speed ->
                    positiveOnceSpeed.value = speed
                    isOpened.value = false
                    onChangeSpeed(speed)
                },
            )
        }
        AnimatedVisibility(
            visible = !isOpened.value,
            enter = enterTransition,
            exit = exitTransition,
        ) {
            StateFulCurrentMusicSpeed(
                speed = positiveOnceSpeed.value,
                onClick = {
                    isOpened.value = true
                },
            )
        }
    }
}

/**
 * Draws one button per list entry, in list order, centred with 12dp gaps. Selection uses exact
 * Float equality, so duplicate entries would all show as selected.
 */
@Composable
private fun MusicSpeedsSelectList(
    list: List<Float>,
    currentSpeed: Float,
    modifier: Modifier = Modifier,
    onChangeSpeed: (Float) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
    ) {
        for (speed in list) {
            MusicSpeedItem(
                speed = speed,
                isSelected = currentSpeed == speed,
                onClick = { onChangeSpeed(speed) },
            )
        }
    }
}

@Composable
internal fun MusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The same source is handed to clickable below, so the pressed state reflects touches on this
    // button's circle.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Selected or pressed buttons get the selected colour, so pressing an unselected button
    // highlights it with a 100ms fade.
    val backgroundColor: Color by animateColorAsState(
        targetValue = if (isSelected || isPressed.value) {
            colorResource(id = R.color.music_selected_speed_background)
        } else {
            colorResource(id = R.color.music_unselected_speed_background)
        },
        animationSpec = tween(
            durationMillis = 100,
        )
    )
    // The target is recomputed only when the pressed state flips: 0.8 while pressed, 1 otherwise.
    // animateFloatAsState then tweens to it over 100ms.
    val targetScale = remember(isPressed.value) {
        if (isPressed.value) 0.8f else 1f
    }
    val scaleSize = animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(
            durationMillis = 100,
        )
    )
    StatelessMusicSpeedItem(
        modifier = modifier,
        speed = speed,
        backgroundColor = backgroundColor,
        scaleSize = scaleSize.value,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

/**
 * Uses the same 80% press shrink as MusicSpeedItem, but with no colour change, because the pill
 * background is fixed.
 */
@Composable
private fun StateFulCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    val targetScale = remember(isPressed.value) {
        if (isPressed.value) 0.8f else 1f
    }
    val scaleSize = animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(
            durationMillis = 100,
        )
    )
    StatelessCurrentMusicSpeed(
        modifier = modifier,
        speed = speed,
        scaleSize = scaleSize.value,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Composable
private fun StatelessCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    scaleSize: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Scaling on the outer box changes only how it is drawn, not its layout size, so the shrink
    // does not shift neighbouring layout.
    Box(
        modifier = modifier
            .scale(scaleSize)
    ) {
        // Clipping comes before background so the colour takes the rounded 16dp shape. With
        // indication null there is no ripple; the press shows only as the scale. wrapContentSize
        // centres the text inside the fixed 72 by 32dp area.
        Box(
            modifier = Modifier
                .size(width = 72.dp, height = 32.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(color = colorResource(id = R.color.music_current_speed_background))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .wrapContentSize(align = Alignment.Center)
        ) {
            // The label uses Float's toString, so 1.0f reads "1.0x" and 0.5f reads "0.5x".
            Text(
                text = "${speed}x",
                modifier = Modifier.background(color = Color.Transparent),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}

@Composable
private fun StatelessMusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    backgroundColor: Color,
    scaleSize: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .scale(scaleSize)
    ) {
        // A 56dp circle; the background colour comes animated from MusicSpeedItem.
        Box(
            modifier = modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(color = backgroundColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .wrapContentSize(align = Alignment.Center)
        ) {
            Text(
                text = "${speed}x",
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Shows the whole control in its starting state: the pill reads 1.0x with the row hidden.
 */
@Preview
@Composable
private fun MusicSpeedPreview() {
    MaterialTheme {
        MusicChangeSpeed(
            list = listOf(0.5f, 1.0f, 1.5f, 2.0f),
            onChangeSpeed = {},
        )
    }
}

@Preview
@Composable
private fun MusicSpeedItemPreview() {
    MaterialTheme {
        MusicSpeedItem(
            speed = 1.0f,
            isSelected = true,
            onClick = {},
        )
    }
}

/**
 * Shows the open row with 1.0f matching an entry, so that button is drawn selected.
 */
@Preview
@Composable
private fun MusicSpeedSelectListPreview() {
    MaterialTheme {
        MusicSpeedsSelectList(
            list = listOf(0.5f, 1.0f, 1.5f, 2.0f),
            currentSpeed = 1.0f,
            onChangeSpeed = {},
        )
    }
}

@Preview
@Composable
private fun CurrentSpeedPreview() {
    MaterialTheme {
        StateFulCurrentMusicSpeed(
            speed = 1.0f,
            onClick = {},
        )
    }
}
