/*
 * A smooth scroller that snaps the target row to the top, moves at half the default speed, and
 * calls onComplete after stopping.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class FormSmoothScroller(
    private val fragment: Form2InputPageFragment,
    private val onComplete: () -> Unit,
    context: Context?
) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun onStop() {
        super.onStop()
        // onComplete runs 100 ms after the scroll stops; nothing runs if recyclerView is null.
        fragment.recyclerView?.postDelayed({ onComplete() }, 100)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        super.calculateSpeedPerPixel(displayMetrics) * 2
}
