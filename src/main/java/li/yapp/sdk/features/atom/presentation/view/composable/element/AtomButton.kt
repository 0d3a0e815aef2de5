/*
 * Draws a button from a Button appearance. The outer container carries the background, border,
 * margin, padding, radius, shadow and click handler. Inside it is a centered row with an optional
 * icon, a spacer and an optional label. The icon is loaded from a URI at the label's font size and
 * drops out of the layout once loading fails. In inspection mode, a bundled camera drawable serves
 * as the icon's placeholder.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

import coil.compose.AsyncImage

import kotlin.math.roundToInt

import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 * ボタンを表示
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    appearance: Button,
    label: String,
    iconImageUri: Uri,
    onClick: (() -> Unit)?,
) {
    // Merged semantics with Role.Button let accessibility services treat the icon and label as a
    // single button.
    AtomContainer(
        modifier = modifier
            .semantics(mergeDescendants = true) { this.role = Role.Button },
        contentAlignment = appearance.alignment.composeAlignment,
        background = appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.radius,
        elevation = appearance.shadowElevation,
        onClick = onClick,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn at the label's font size, before or after the label.
            val icon = @Composable {
                // No icon is drawn when the appearance hides it or when the URI is Uri.EMPTY.
                if (!appearance.iconImageHidden && iconImageUri != Uri.EMPTY) {
                    FontIcon(
                        font = appearance.text.font,
                        uri = iconImageUri,
                    )
                }
            }
            // START puts the icon first. Any other position value puts it after the label below.
            if (appearance.iconPosition == Button.IconPosition.START) icon()
            // The gap between the icon and the label comes from the appearance.
            Spacer(
                modifier = Modifier
                    .width(appearance.spaceBetweenTextAndIcon.composeDp)
            )
            if (!appearance.textHidden) {
                AtomText(
                    appearance = appearance.text,
                    text = label,
                )
            }
            // Exactly one of this check and the START check runs, so the icon appears at most
            // once.
            if (appearance.iconPosition != Button.IconPosition.START) icon()
        }
    }
}

/**
 * フォントとアイコンを表示
 */
@Composable
private fun FontIcon(
    modifier: Modifier = Modifier,
    font: Font,
    uri: Uri,
) {
    // isError is remembered across recompositions. Once AsyncImage reports an error, it becomes
    // true and the icon's layout is no longer composed.
    var isError by remember { mutableStateOf(false) }
    if (!isError) {
        val density = LocalDensity.current
        // SubcomposeLayout lets the image be measured with fixed constraints taken from the font
        // size instead of the incoming constraints.
        SubcomposeLayout(modifier = modifier.wrapContentSize()) { constraints ->
            // The icon is measured at the font's size, converted with the composition's density
            val iconSize = with(density) { font.size.composeSp.toPx().let { Size(it, it) } }
            // The URI is the slot id, so a different URI is composed in its own slot.
            val placeable = subcompose(uri) {
                // onError only sets the flag, and the next recomposition removes this layout.
                AsyncImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = previewPlaceholder(uri),
                    onError = {
                        isError = true
                    }
                )
            }.first().measure(
                Constraints.fixed(iconSize.width.roundToInt(), iconSize.height.roundToInt())
            )
            // The layout takes exactly the measured icon size and places the image at its top-left
            // corner.
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    }
}

/**
 * プレビュー時のプレースホルダー
 */
@Composable
private fun previewPlaceholder(uri: Uri): Painter? =
    if (LocalInspectionMode.current && uri != Uri.EMPTY) {
        // The camera drawable is the placeholder only in inspection mode with a non-empty URI.
        painterResource(R.drawable.ic_camera)
    } else {
        // Outside inspection mode no placeholder is set, so nothing shows in the icon's square
        // until the image loads.
        null
    }
