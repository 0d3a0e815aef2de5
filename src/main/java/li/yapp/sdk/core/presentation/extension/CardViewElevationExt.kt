/*
 * Scales a dp elevation by the screen density, so 4 dp becomes 12 px at density 3.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.cardview.widget.CardView

/**
 * Sets the card's shadow elevation from a value in dp (the layout settings give elevation in dp).
 */
fun CardView.setCardElevationDp(elevationDp: Float) {
    cardElevation = elevationDp * resources.displayMetrics.density
}
