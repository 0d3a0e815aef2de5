package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws a code (barcode or QR code) as a black-on-white bitmap of the given size.
 */
object BarcodeBitmapEncoder {

    /** Throws when the contents cannot be written in the format (e.g. letters in an EAN-13). */
    fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): Bitmap =
        BarcodeEncoder().encodeBitmap(contents, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
}
