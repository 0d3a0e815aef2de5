/*
 * Renders a point card barcode into an ImageView as a callable function object. It encodes the PIN
 * code in the format of the barcode's type at the view's measured size. It clears the image when
 * the barcode or its format is absent, and it reports any encoding failure to New Relic before
 * clearing.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.widget.ImageView
import barcode.BarcodeBitmapEncoder
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

internal class BarcodeImageLoader(private val view: ImageView) : (PointCardLayout.Barcode?) -> Unit {
    override fun invoke(barcode: PointCardLayout.Barcode?) {
        val imageData = barcode?.type?.format
        if (barcode == null || imageData == null) {
            view.setImageDrawable(null)
            return
        }

        try {
            val barcodeBitmap = BarcodeBitmapEncoder.encode(barcode.pinCode, imageData, view.measuredWidth, view.measuredHeight)
            view.setImageBitmap(barcodeBitmap)
        } catch (e: Exception) {
            // The report carries the PIN code and format so the input that failed can be
            // identified.
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-254",
                    "data" to mapOf(
                        "pinCode" to barcode.pinCode,
                        "format" to imageData
                    )
                )
            )
            view.setImageDrawable(null)
        }
    }
}
