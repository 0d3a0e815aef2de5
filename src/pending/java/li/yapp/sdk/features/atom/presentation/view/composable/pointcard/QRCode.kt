/*
 * Draws a white-backed square code image for a text at one of three fixed sizes. The size is
 * turned into pixels with the current density and passed, together with the text and
 * CodeType.QR.format, to an outside call. The bitmap it returns is shown cropped to fill the
 * width, and if that call throws t_2, an empty bitmap of the same size is shown instead.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import hf.t_2

import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance.Size
import li.yapp.sdk.features.point2.domain.value.CodeType

import mg.b_2

@Composable
internal fun QRCode(text: String, size: Size) {
    Box(
        modifier = Modifier
            .background(Color.White, RectangleShape),
    ) {
        // Each size maps to a square in dp, converted to whole pixels by truncation: at density
        // 2.625, Medium gives 104 × 2.625 = 273 px, and Small gives 220.5, which becomes 220.
        val (width, height) = with(LocalDensity.current) {
            when(size) {
                Size.Small -> listOf(84.dp, 84.dp)
                Size.Medium -> listOf(104.dp, 104.dp)
                Size.Large -> listOf(124.dp, 124.dp)
            }.map { it.toPx().toInt() }
        }
        val bitmap = try {
            b_2.a(text, CodeType.QR.format, width, height)
        } catch (e: t_2) {
            // A freshly created ARGB_8888 bitmap is fully transparent, so the white Box shows
            // through where the code would be.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        Image(
            bitmap!!.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    QRCode("https://app.example", Size.Medium)
}
