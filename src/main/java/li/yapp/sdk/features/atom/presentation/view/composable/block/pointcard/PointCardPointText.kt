/*
 * Lays out the point balance line of a point card: a unit label, a fixed gap, then the value.
 * There are two public entry points, one for barcode cards used inside a Row and one for QR code
 * cards. They differ only in their sizing modifier, and both hand the card's pointText appearance
 * to a shared private row as its margin. That row swaps the left and right margins and mirrors
 * Left/Right alignment, because callers wrap it in a right-to-left layout direction. In that
 * direction the first child, the unit, lands on the right of the value.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeArrangementHorizontal
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * Point text of a barcode card: takes the rest of the row (weight 1). The caller lays it out
 * right to left, so margin and alignment are mirrored here to land where the appearance says.
 */
@Composable
fun RowScope.PointCardPointText(
    pointCard: PointCardBlockViewBlueprint.Item.Barcode,
    pointText: PointCardBlockViewBlueprint.PointText,
) {
    // weight(1f) takes the width left over after the unweighted siblings in the caller's Row.
    PointTextRow(
        modifier = Modifier
            .weight(1f)
            .wrapContentHeight(),
        margin = pointCard.pointText.appearance,
        pointText = pointText,
    )
}

/**
 * Point text of a QR code card: a full-width row, mirrored like the barcode card's.
 */
@Composable
fun PointCardPointText(
    pointCard: PointCardBlockViewBlueprint.Item.QRCode,
    pointText: PointCardBlockViewBlueprint.PointText,
) {
    // fillMaxWidth gives the horizontal arrangement the full card width to align the pair within.
    PointTextRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        margin = pointCard.pointText.appearance,
        pointText = pointText,
    )
}

/**
 * The unit text, an 8 dp gap, then the point value, both on one baseline. Colour, style and
 * weight come from the main text font; only the unit's size comes from the unit font.
 */
@Composable
private fun PointTextRow(
    modifier: Modifier,
    margin: PointCardItemAppearance.PointText,
    pointText: PointCardBlockViewBlueprint.PointText,
) {
    // The margin comes from the card's pointText appearance, while the font and alignment come
    // from the pointText argument.
    val rect = margin.margin
    val font = pointText.appearance.text.font
    // Left and right are exchanged before padding: left 4 and right 12 are passed as left 12 and
    // right 4, and the right-to-left layout flips them back onto their intended sides.
    Row(
        modifier = modifier.padding(rect.copy(left = rect.right, right = rect.left)),
        horizontalArrangement = when (pointText.appearance.alignment) {
            // Left becomes Right so the requested side survives the right-to-left flip.
            HorizontalAlignment.Left -> HorizontalAlignment.Right
            // Center is symmetric, so it needs no mirroring.
            HorizontalAlignment.Center -> HorizontalAlignment.Center
            HorizontalAlignment.Right -> HorizontalAlignment.Left
        }.composeArrangementHorizontal,
        verticalAlignment = Alignment.Top,
    ) {
        // alignByBaseline on both texts lines up their baselines even though their font sizes
        // differ. The Top vertical alignment then applies only to the Spacer.
        Text(
            text = pointText.unit,
            modifier = Modifier
                .wrapContentWidth()
                .alignByBaseline(),
            color = Color(font.color),
            fontSize = pointText.appearance.unitText.font.size.composeSp,
            fontStyle = font.fontStyle,
            fontWeight = font.fontWeight,
        )
        // The 8 dp gap is fixed and is not read from the appearance.
        Spacer(modifier = Modifier.width(8.dp))
        // With wrapContentWidth neither text stretches, so the arrangement alone decides where the
        // pair sits in the row.
        Text(
            text = pointText.value,
            modifier = Modifier
                .wrapContentWidth()
                .alignByBaseline(),
            color = Color(font.color),
            fontSize = font.size.composeSp,
            fontStyle = font.fontStyle,
            fontWeight = font.fontWeight,
        )
    }
}
