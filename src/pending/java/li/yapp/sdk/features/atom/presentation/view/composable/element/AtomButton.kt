package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
    // Merging descendants with the Button role makes the icon and label read as one button.
    AtomContainer(
        modifier = modifier
            .semantics(mergeDescendants = true) { this.role = Role.Button },
        horizontalAlignment = appearance.align.composeAlignment,
        background = appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
        onClick = onClick,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When no image is configured, a 16dp white icon from LocalBasicButtonIcon is used,
            // with no rotation.
            val image = appearance.image ?: Font(
                icon = LocalBasicButtonIcon.current,
                size = DpSize(16.dp, 16.dp),
                rotation = 0.0f,
                tintColor = Color.White,
            )
            FontIcon(
                font = image,
                uri = iconImageUri,
            )
            // The padding gives this empty Spacer a width of 10dp in total (5dp on each side)
            // between the icon and the label.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 5.dp)
            )
            // A line height of 1.0em together with NoPaddingTextScale keeps the label's height
            // close to its font size.
            Text(
                text = label,
                color = appearance.fontColor,
                fontSize = appearance.fontSize,
                textAlign = appearance.fontAlign.getComposeTextAlign(),
                lineHeight = 1.0f.em,
                textScale = NoPaddingTextScale,
                textDecoration = appearance.fontDecoration.getComposeTextDecoration(),
            )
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
    // Once loading fails, isError stays true for as long as this state is remembered, so the icon
    // is removed from the layout and the Row holds only the spacer and the label.
    var isError by remember { mutableStateOf(false) }
    if (!isError) {
        val density = LocalDensity.current
        // SubcomposeLayout measures the image at exactly the font size and ignores the incoming
        // constraints. The layout then takes the size of the placed image.
        SubcomposeLayout(modifier = modifier.wrapContentSize()) { constraints ->
            // The icon is measured at the font's size, converted with the composition's density
            val iconSize = with(density) { font.size.toSize() }
            // The uri is used as the subcomposition slot key, so a different uri gives a new slot.
            val placeable = subcompose(uri) {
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
        // The camera placeholder is shown only in inspection mode and only for a non-empty uri,
        // because the image cannot load there.
        painterResource(R.drawable.ic_camera)
    } else {
        // Outside inspection mode there is no placeholder, so nothing is drawn until the image
        // loads.
        null
    }
