/*
 * Builds the plain Android TextView used for step graph axis labels. createAxisLabel fixes the
 * style once, and setAxisText only swaps the text.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

/**
 * The view of a step graph's axis label: small grey text, right-aligned so the numbers line up
 * against the graph.
 */
internal fun createAxisLabel(context: Context): TextView = TextView(context).apply {
    gravity = Gravity.END or Gravity.CENTER_VERTICAL
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
    // The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long; toInt() keeps the same ARGB
    // bits.
    setTextColor(0xFF757575.toInt())
    maxLines = 1
}

internal fun setAxisText(view: TextView, label: String) {
    view.text = label
}
