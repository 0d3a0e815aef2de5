/*
 * Close-button composables built on one base: CloseButton draws the close drawable tinted with a
 * given color inside a circle-clipped box, and the three themed wrappers each pass a fixed
 * background and icon color pair inside YappliTheme. The previews render each wrapper with default
 * arguments.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters: clip comes before clickable and background, so the touch ripple and
    // the fill are both cut to the circle. The 10dp padding comes last, so in the default 44dp box
    // the icon is drawn in the inner 24dp. When onClick is null no clickable is added, so the
    // button takes no clicks.
    Image(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .background(backgroundColor)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(iconColor)
    )
}

/**
 * The receiver is BoxScope because align(Alignment.TopEnd) only exists there, which pins the
 * button to the top-right corner of the enclosing Box.
 */
@Composable
fun BoxScope.ErrorScreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = YappliTheme {
    CloseButton(
        modifier = modifier.align(Alignment.TopEnd),
        backgroundColor = Color.Transparent,
        iconColor = Color.White,
        onClick = onClick
    )
}

/**
 * No onClick is passed, so this button has no click handling of its own.
 */
@Composable
fun PopupCloseButton(modifier: Modifier = Modifier) = YappliTheme {
    CloseButton(
        modifier = modifier,
        backgroundColor = Color.Transparent,
        iconColor = Color.Black
    )
}

/**
 * The caller's size(48.dp) comes before CloseButton's size(44.dp), and the inner size cannot
 * exceed the fixed outer size, so the button ends up 48dp and the icon 28dp after 10dp padding on
 * each side.
 */
@Composable
fun FullscreenCloseButton(modifier: Modifier = Modifier, onClose: (() -> Unit)? = null) = YappliTheme {
    CloseButton(
        modifier = modifier.size(48.dp),
        backgroundColor = Color.Black,
        iconColor = Color.White,
        onClick = onClose
    )
}

@Preview
@Composable
internal fun PreviewDefaultErrorScreenCloseButton() {
    // A Box is needed here only to supply the BoxScope receiver that ErrorScreenCloseButton
    // requires.
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        ErrorScreenCloseButton {}
    }
}

@Preview
@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}

@Preview
@Composable
internal fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}
