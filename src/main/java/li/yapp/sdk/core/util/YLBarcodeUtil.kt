package li.yapp.sdk.core.util

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Locale

/**
 * Barcode util to convert the configured barcode types into barcode format flags
 */
@Instrumented
@Suppress("SpellCheckingInspection")
object YLBarcodeUtil {
    private const val TAG = "YLBarcodeUtil"

    /**
     * Convert a comma separated list of barcode types into barcode format bit flags
     *
     * @param typeString comma separated barcode types
     * @return bit flags of the given barcode types, the QR code flag when none is recognized
     */
    @JvmStatic
    fun parseBarcodeType(typeString: String?): Int {
        var result = 0
        // A null or empty input skips parsing and returns the QR fallback.
        if (typeString != null && typeString.isNotEmpty()) {
            val codetypeArray = typeString.split(",")

            // it can give multiple type, so result should treat with bit
            for (element in codetypeArray) {
                if (element.isNotEmpty()) {
                    // Names are matched case-insensitively; unknown names and empty items, such as
                    // from "qr,,ean8", are ignored, and spaces around a name are not trimmed.
                    when (element.lowercase(Locale.US)) {
                        "qr" -> result = result or 0x100
                        "code128" -> result = result or 0x1
                        "code93" -> result = result or 0x4
                        "code39" -> result = result or 0x2
                        "nw-7" -> result = result or 0x8
                        "datamatrix" -> result = result or 0x10
                        "ean8" -> result = result or 0x40
                        "ean13" -> result = result or 0x20
                        "itf14" -> result = result or 0x80
                        "upc-a" -> result = result or 0x200
                        "upce" -> result = result or 0x400
                        "pdf417" -> result = result or 0x800
                        "aztec" -> result = result or 0x1000
                        else -> {}
                    }
                }
            }
        }

        LogInstrumentation.d(TAG, "current codetype = $result")
        // Falls back to the QR code flag
        return if (result == 0) {
            // When no type is recognised, the result defaults to the QR flag, so it is never 0.
            0x100
        } else result
    }
}
