/*
 * Renders a string as a square QR code image inside a white box, sized by the point card's Small,
 * Medium or Large setting. The dp side length is turned into pixels with the current density, the
 * bitmap is encoded at that pixel size, and the result is shown as an image. If encoding throws
 * WriterException, the failure is reported to New Relic and a blank bitmap of the same size is
 * shown instead.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.graphics.createBitmap

import com.journeyapps.barcodescanner.BarcodeEncoder

import com.google.zxing.WriterException

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * QRコードを表示
 */
@Composable
fun QRCode(
    text: String,
    size: PointCardItemAppearance.Size,
) {
    Box(
        modifier = Modifier.background(color = Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Each size gives a width and height pair in dp, converted to whole pixels. For example,
        // Medium at density 2.0 gives 104 dp, which is 208 px, so both entries hold 208. toInt
        // drops any fractional pixel.
        val qrCodeSize = with(LocalDensity.current) {
            when (size) {
                PointCardItemAppearance.Size.Small -> {
                    listOf(84.dp, 84.dp)
                }

                PointCardItemAppearance.Size.Medium -> {
                    listOf(104.dp, 104.dp)
                }

                PointCardItemAppearance.Size.Large -> {
                    listOf(124.dp, 124.dp)
                }
            }.map { it.toPx().toInt() }
        }
        val qrCodeBitmap = try {
            // Width and height are read from index 0 and 1 of the pixel list, and
            // CodeType.QR.format selects the barcode format.
            BarcodeEncoder().encodeBitmap(
                text,
                CodeType.QR.format,
                qrCodeSize[0],
                qrCodeSize[1],
            )
        } catch (e: WriterException) {
            // The encoded text is attached to the handled exception so the failing input appears
            // in the report.
            NewRelic.recordHandledException(
                e, mapOf(
                    "errorNo" to "202311-134",
                    "data" to text,
                )
            )
            // The fallback bitmap has the same pixel size, so the white box keeps the size the
            // code would have had.
            createBitmap(width = qrCodeSize[0], height = qrCodeSize[1])
        }

        Image(
            bitmap = qrCodeBitmap!!.asImageBitmap(),
            contentDescription = null,
        )
    }
}
