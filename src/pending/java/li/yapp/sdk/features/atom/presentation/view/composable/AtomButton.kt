/*
 * Renders a button atom in Compose. AtomContainer takes the background, border, margin, padding,
 * corners, elevation and click callback from the Button appearance, and a Row inside it lays out
 * an optional icon and an optional label. The icon goes before or after the label according to
 * iconPosition, and the gap spacer is added only when both are drawn. Icon sizes the image to one
 * text line of the label's font. The previews cover text only, icon at start, icon at end and icon
 * only.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

/**
 * onClick may be null and is passed unchanged to AtomContainer. An iconImageUri equal to Uri.EMPTY
 * hides the icon even when iconHidden is false.
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    appearance: Button,
    label: String,
    iconImageUri: Uri,
    onClick: (() -> Unit)?,
) {
    // Vertical alignment inside the container is fixed to Top. appearance.align drives both the
    // container alignment and the Row's arrangement.
    AtomContainer(
        modifier = modifier,
        alignment = appearance.align.composeAlignment,
        background = appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
        onClick = onClick,
    ) {
        // Only an element equal to a plain wrapContentWidth() matches. Any other modifier leaves
        // the Row at full width, so horizontalArrangement positions the content within that width.
        Row(
            // 外側が内容幅のときは Row も内容幅にする
            modifier = if (modifier.any { it == Modifier.wrapContentWidth() }) Modifier.wrapContentWidth()
            else Modifier
                .fillMaxWidth(),
            horizontalArrangement = appearance.align.composeArrangementHorizontal,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For an icon at the start, the spacer follows it only when a label is also drawn, so
            // an icon-only button has no trailing gap. For example, PreviewIconOnly has textHidden
            // true, so only the icon is emitted.
            if (!appearance.iconHidden && appearance.iconPosition == Button.IconPosition.START) {
                if (iconImageUri != Uri.EMPTY) {
                    Icon(Modifier, appearance.text.font, iconImageUri)
                    if (!appearance.textHidden && label.isNotEmpty()) {
                        Spacer(Modifier.width(appearance.gap.composeDp))
                    }
                }
            }
            // This is the same visibility test used for the spacers, and an empty label is treated
            // like a hidden one.
            if (!appearance.textHidden && label.isNotEmpty())
                // weight(1f, fill = false) measures the label after the icon and spacer. A long
                // label is limited to the remaining width instead of pushing the icon out, while a
                // short label keeps its own width.
                AtomText(Modifier.weight(1f, fill = false), appearance.text, label)
            // This mirrors the start case: the spacer goes before the icon, again only when a
            // label is drawn.
            if (!appearance.iconHidden && appearance.iconPosition == Button.IconPosition.END) {
                if (iconImageUri != Uri.EMPTY) {
                    if (!appearance.textHidden && label.isNotEmpty()) {
                        Spacer(Modifier.width(appearance.gap.composeDp))
                    }
                    Icon(Modifier, appearance.text.font, iconImageUri)
                }
            }
        }
    }
}

/**
 * Shows the icon image scaled to the height of one text line in the given font.
 */
@Composable
private fun Icon(modifier: Modifier = Modifier, font: Font, uri: Uri) {
    // The Box height is bounded by IntrinsicSize.Min, and fillMaxHeight makes the image take that
    // height rather than its own. The invisible text supplies the line height, so with a 20 sp
    // font the icon follows a 20 sp line.
    Box(modifier.height(IntrinsicSize.Min)) {
        // フォントサイズ分の高さを確保するための文字
        androidx.compose.material.Text(
            text = "\u200B",
            fontSize = font.size.composeSp,
            fontStyle = font.fontStyle,
            fontWeight = font.fontWeight,
        )
        // The camera placeholder is used only in inspection mode, such as @Preview, so previews
        // show something in the icon's place. At runtime no placeholder is set, and a null
        // contentDescription marks the icon as decorative.
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            placeholder = if (LocalInspectionMode.current && uri != Uri.EMPTY)
                painterResource(id = R.drawable.ic_camera)
            else null,
        )
    }
}


/**
 * In the text-only case iconHidden is true and the URI is empty, so neither the icon nor a spacer
 * is emitted.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewTextOnly() {
    AtomButton(
        appearance = Button(
            Background(Color.Blue.toArgb(), Uri.EMPTY),
            Border(Color.Red.toArgb(), RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 0.dp,
            text = Text(
                font = Font(
                    Color.White.toArgb(),
                    20.sp,
                    1
                ),
                line = 0,
                align = Text.Align.CENTER
            ),
            iconHidden = true,
            textHidden = false,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Left,
        ),
        label = "ATOM",
        iconImageUri = Uri.EMPTY,
        onClick = null
    )
}

/**
 * The icon comes before the label, with a 20 dp gap between them.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewWithLeftIcon() {
    AtomButton(
        appearance = Button(
            Background(Color.Blue.toArgb(), Uri.EMPTY),
            Border(Color.Red.toArgb(), RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 20.dp,
            text = Text(
                font = Font(
                    Color.White.toArgb(),
                    20.sp,
                    1
                ),
                line = 0,
                align = Text.Align.CENTER
            ),
            iconHidden = false,
            textHidden = false,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Left,
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://cdn.example/icon/example.png"),
        onClick = null
    )
}

/**
 * The icon comes after the label, and the 20 dp spacer now sits before the icon.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewWithRightIcon() {
    AtomButton(
        appearance = Button(
            Background(Color.Blue.toArgb(), Uri.EMPTY),
            Border(Color.Red.toArgb(), RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 20.dp,
            text = Text(
                font = Font(
                    Color.White.toArgb(),
                    20.sp,
                    1
                ),
                line = 0,
                align = Text.Align.CENTER
            ),
            iconHidden = false,
            textHidden = false,
            iconPosition = Button.IconPosition.END,
            align = HorizontalAlignment.Left,
        ),
        label = "ATOM",
        iconImageUri = Uri.parse("https://cdn.example/icon/example.png"),
        onClick = null
    )
}

/**
 * In the icon-only case textHidden and the empty label drop the text and spacer. fillMaxWidth does
 * not match wrapContentWidth, so the Row fills the width and Left alignment places the icon.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewIconOnly() {
    AtomButton(
        modifier = Modifier.fillMaxWidth(),
        appearance = Button(
            Background(Color.Blue.toArgb(), Uri.EMPTY),
            Border(Color.Red.toArgb(), RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            gap = 0.dp,
            text = Text(
                font = Font(
                    Color.White.toArgb(),
                    20.sp,
                    1
                ),
                line = 0,
                align = Text.Align.CENTER
            ),
            iconHidden = false,
            textHidden = true,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Left,
        ),
        label = "",
        iconImageUri = Uri.parse("https://cdn.example/icon/example.png"),
        onClick = null
    )
}
