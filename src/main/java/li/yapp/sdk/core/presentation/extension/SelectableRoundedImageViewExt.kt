/*
 * Keeps a SelectableRoundedImageView's corner radius at a percentage of its shorter side. View
 * tags hold the percentage, the last radius applied and the pre-draw listener. Each call first
 * removes the listener stored by the previous call, so repeated calls don't pile up listeners.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.ViewTreeObserver

import com.joooonho.SelectableRoundedImageView

import li.yapp.sdk.R

import kotlin.math.min

fun SelectableRoundedImageView.setCornerRadiusPercent(cornerRadiusPercent: Float) {
    (this.getTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener) as? ViewTreeObserver.OnPreDrawListener)
        .let { viewTreeObserver.removeOnPreDrawListener(it) }
    setTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener, null)

    setTag(R.id.selectableRoundedImageViewCornerRadiusPercent, cornerRadiusPercent)

    if (cornerRadiusPercent > 0f) {
        // 描画前に、タグに保持した割合から角丸の半径を算出する
        val onPreDrawListener = ViewTreeObserver.OnPreDrawListener {
            val percent = getTag(R.id.selectableRoundedImageViewCornerRadiusPercent) as? Float ?: 0f
            // The radius is in dp; e.g. a 200x100 px view at 50 percent with density 2 gives 100 *
            // 50 / 100 / 2 = 25.
            val cornerRadius = min(width, height) * percent / 100f / resources.displayMetrics.density
            // Comparing against the cached radius means the corners are set and the view
            // invalidated only when a size or percentage change alters the radius, not on every
            // draw.
            if (getTag(R.id.selectableRoundedImageViewCornerRadius) != cornerRadius) {
                setCornerRadiiDP(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                setTag(R.id.selectableRoundedImageViewCornerRadius, cornerRadius)
                invalidate()
            }
            // Returning true lets the current draw go ahead.
            true
        }
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
        setTag(
            R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener,
            onPreDrawListener,
        )
    } else {
        // A percentage of zero or less clears the corners and caches 0, so the radius tag matches
        // what is shown.
        setCornerRadiiDP(0f, 0f, 0f, 0f)
        setTag(R.id.selectableRoundedImageViewCornerRadius, 0f)
        invalidate()
    }
}
