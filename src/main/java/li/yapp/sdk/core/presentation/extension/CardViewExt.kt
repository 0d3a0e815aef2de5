/*
 * Keeps a card's corner radius proportional to its shorter side. The radius is set at once if the
 * card is already laid out, and again on each later resize.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.cardview.widget.CardView
import kotlin.math.min

/**
 * Rounds the card's corners by a percentage of its shorter side (e.g. 10 on a 200x100 px card
 * gives a 10 px radius), again whenever the card's size changes.
 */
fun CardView.setCardCornerRadiusPercent(cornerRadiusPercent: Float) {
    val applyRadius = { radius = min(width, height) * cornerRadiusPercent / 100f }
    // Before the first layout, width and height are zero, so the radius waits for the listener.
    if (isLaidOut) applyRadius()
    addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) applyRadius()
    }
}
