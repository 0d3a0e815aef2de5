/*
 * Holds one grid cell's three image views; all start null and are assigned by whoever builds the
 * cell.
 */
package app.weldetor

import android.widget.ImageView

/**
 * The image views of one stamp card grid cell, kept in the cell's tag so a recycled cell skips the
 * lookups.
 */
class ViewHolder(val adapter: WeldetorGridAdapter) {
    var backgroundImage: ImageView? = null
    var stampImage: ImageView? = null
    var badgeImage: ImageView? = null
}
