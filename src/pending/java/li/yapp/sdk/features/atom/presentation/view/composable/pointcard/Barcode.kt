/*
 * Draws a code image on a white, centered column with 12 dp of top and bottom padding, and
 * optionally shows the code as text beneath it. The image size is picked from three fixed dp sizes
 * and converted to pixels for the current density before the bitmap is obtained from b_2.a. If
 * that call throws t_2, a blank bitmap of the same pixel size is drawn instead, so the layout does
 * not shift.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hf.t_2
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType
import mg.b_2

@Composable
fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    hideCode: Boolean,
) {
    val barcodePadding = 12f
    Column(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .padding(
                top = barcodePadding.dp,
                bottom = barcodePadding.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val density = LocalDensity.current
        // Each pair is width and height in dp, converted to whole pixels. For example, Medium at
        // density 2.0 gives 488 by 144 px, and toInt truncates any fractional pixel.
        val (barcodeWidth, barcodeHeight) = when (size) {
            PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
        }.map { with(density) { it.toPx().toInt() } }
        val imageBitmap = try {
            b_2.a(code, codeType.format, barcodeWidth, barcodeHeight)
        } catch (e: t_2) {
            // A fresh ARGB_8888 bitmap is fully transparent, so a failed code shows as empty space
            // on the white background rather than crashing composition.
            Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888)
        }
        Image(bitmap = imageBitmap.asImageBitmap(), contentDescription = null)
        // hideCode removes both the 8 dp spacer and the text, leaving the image directly above the
        // bottom padding.
        if (!hideCode) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Sample call with a 13-digit EAN13 code at Medium size, with the code text shown.
 */
@Composable
private fun Preview() {
    Barcode(
        modifier = Modifier,
        code = "0123456789012",
        codeType = CodeType.EAN13,
        size = PointCardItemAppearance.Size.Medium,
        hideCode = false,
    )
}
