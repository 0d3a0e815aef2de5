/*
 * Provides three text buttons that differ only in a fixed height of 56, 48 or 44 dp. Each wraps
 * its text in BasicTextButtonContent and turns a null background or border colour into
 * Color.Unspecified. Each then passes everything to a private base, which builds a Material Button
 * with 4 dp rounded corners, no elevation and a border stroke. The optional icon and content
 * colour are not handled by Button; they are passed along to OutlinedButtonContent inside it.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.painter.Painter

// Large Medium Small の 3 種
@Composable
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    contentColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit,
){
    // The height is chained after the caller's modifier, so a height set earlier by the caller
    // constrains it first. textColor stays nullable and goes to BasicTextButtonContent unchanged.
    BaseTextButton(
        modifier = modifier.height(56.dp),
        content = {
            BasicTextButtonContent(text = text,
                                   textColor = textColor,
                                   fontSize = fontSize,
                                   textStyle = textStyle)
        },
        icon = icon,
        contentColor = contentColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Unspecified,
        onClick = onClick,
        borderWidth = borderWidth,
        borderColor = borderColor ?: Color.Unspecified,
    )

}
@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    contentColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit,
){
    // Same mapping as LargeTextButton, with a 48 dp height.
    BaseTextButton(
        modifier = modifier.height(48.dp),
        content = {
            BasicTextButtonContent(text = text,
                textColor = textColor,
                fontSize = fontSize,
                textStyle = textStyle)
        },
        icon = icon,
        contentColor = contentColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Unspecified,
        onClick = onClick,
        borderWidth = borderWidth,
        borderColor = borderColor ?: Color.Unspecified
    )
}
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean = true,
    icon: Painter? = null,
    contentColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 0.dp,
    fontSize: TextUnit = 14.sp,
    textStyle: TextStyle = TextStyle.Default,
    onClick: () -> Unit,
){
    // Same mapping again, with a 44 dp height, the smallest of the three.
    BaseTextButton(
        modifier = modifier.height(44.dp),
        content = {
            BasicTextButtonContent(text = text,
                textColor = textColor,
                fontSize = fontSize,
                textStyle = textStyle)
        },
        icon = icon,
        contentColor = contentColor,
        enabled = enabled,
        backgroundColor = backgroundColor ?: Color.Unspecified,
        onClick = onClick,
        borderWidth = borderWidth,
        borderColor = borderColor ?: Color.Unspecified
    )
}
/**
 * Shared by all three sizes; the colours are non-null here because every caller maps null to
 * Color.Unspecified.
 */
@Composable
private fun BaseTextButton(
    modifier: Modifier,
    content: @Composable () -> Unit,
    icon: Painter?,
    contentColor: Color?,
    enabled: Boolean,
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    onClick: () -> Unit,
){

    // When disabled, the button keeps the same background and gets a content colour of that
    // background at 40% alpha; for example, opaque blue becomes blue at alpha 0.4. The enabled
    // content colour is left Unspecified here.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = Color.Unspecified,
        disabledBackgroundColor = backgroundColor,
        disabledContentColor = backgroundColor.copy(alpha = 0.4f)
    )
    // Null elevation removes the shadow. The public functions default borderWidth to 0 dp, which
    // gives a stroke with no visible width unless the caller passes one.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        interactionSource = null,
        elevation = null,
        shape = RoundedCornerShape(4.dp),
        colors = colors,
        border = BorderStroke(width = borderWidth, color = borderColor),
    ) {
        // The icon and contentColor are handed on together with the text content, so the base
        // Button never applies them directly.
        OutlinedButtonContent(icon, content, contentColor)
    }
}
