/*
 * Draws or removes an accessory frame on a LinearLayout. The frame has a 1dp stroke in the given
 * color, 5dp corners and a translucent white fill, sized from the display metrics. Without
 * metrics, the background is left unchanged.
 */
package li.yapp.sdk.features.telretor.view.extension

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout

fun LinearLayout.setAccessoryBackground(hasAccessoryBackground: Boolean, color: Int) {
    if (hasAccessoryBackground) {
        context?.resources?.displayMetrics?.let { metrics ->
            this.background = GradientDrawable().apply {
                // applyDimension returns a float pixel count, and toInt truncates it, so on a 1.5
                // density screen the stroke is 1px.
                val stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
                    .toInt()
                setStroke(stroke, color)
                cornerRadius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    metrics
                )
                setColor(Color.parseColor("#50FFFFFF"))
            }
        }
    } else {
        this.background = null
    }
}
