/*
 * Draws a point card code as an image. The requested size and screen density set the bitmap's
 * pixel size, the ZXing-based BarcodeEncoder encodes the code into it, and it is shown centred
 * above an optional line with the code text. An encoding failure is reported and replaced by a
 * blank bitmap of the same size, so the composable always draws something of the expected
 * dimensions.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
import com.newrelic.agent.android.NewRelic
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance.Size
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * The bitmap is built during composition from code, codeType.format and the pixel size, with white
 * background and 12dp vertical padding around it.
 */
@Composable
fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: Size,
    hideText: Boolean
) {
    // The white fill sits behind the bitmap, so a transparent fallback bitmap still shows as a
    // plain white area.
    val paddedModifier = modifier
        .background(Color.White, RectangleShape)
        .padding(top = 12.dp, bottom = 12.dp)

    val density = LocalDensity.current
    // Sizes are converted from dp to whole pixels for the bitmap. For example, Medium at density
    // 2.0 gives 488 × 144 px. toInt truncates fractional pixels.
    val (barcodeWidth, barcodeHeight) = when (size) {
        Size.Small -> listOf(224.dp, 40.dp)
        Size.Medium -> listOf(244.dp, 72.dp)
        Size.Large -> listOf(304.dp, 92.dp)
    }.map { with(density) { it.toPx().toInt() } }
    // If generation throws WriterException, the failure is reported with the code and its type. A blank
    // ARGB_8888 bitmap of the same size is drawn instead, keeping the layout height stable.
    val bitmap = try {
        // Only WriterException is caught here; any other exception from encoding leaves this
        // composable.
        BarcodeEncoder().encodeBitmap(code, codeType.format, barcodeWidth, barcodeHeight)
    } catch (e: WriterException) {
        // The report carries the failing code and its type as attributes alongside the exception.
        NewRelic.recordHandledException(
            e,
            mapOf(
                "errorNo" to "202311-133",
                "data" to mapOf("code" to code, "type" to codeType)
            )
        )
        Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_8888)
    }

    Column(
        modifier = paddedModifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Image takes the bitmap's own pixel size, which maps back to the chosen dp size at
        // the current density.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null
        )
        // With hideText set, only the image is shown, and the spacer is skipped too.
        if (!hideText) {
            Spacer(modifier = Modifier.height(8.dp))
            // Shows the raw code string as given, in black at 13sp, centred under the image.
            Text(
                text = code,
                color = Color.Black,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
