/*
 * Adjusts a view for system bar insets and reports the stored top and right values to a
 * surface-size callback. As an insets listener, it picks one of two layouts by rule: rule 0 adds
 * the insets to the margins, and any other value adds them to the padding. The insets are
 * consumed, so child views receive none.
 */
package appinit

import P2.U_2
import S2.g_2
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

internal class WindowInsetsApplier(
    private val top: Int,
    private val right: Int,
    private val rule: Int,
) : OnApplyWindowInsetsListener, g_2<U_2> {

    override fun onApplyWindowInsets(target: View, insets: WindowInsetsCompat): WindowInsetsCompat {

        when (rule) {
            0 -> {
                // Shift the top and right margins by the system bar insets.
                val safeInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast throws if the target's layout params are not margin params.
                val lp = target.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a top of 16 and a 24 px status bar give a 40 px top margin. The
                // stored values act as bases, so repeated dispatches do not stack.
                lp.topMargin = top + safeInset.top
                lp.rightMargin = right + safeInset.right
                // Assigning the params again makes the view lay out with the new margins.
                target.layoutParams = lp
            }
            else -> {
                // Pad left, right and bottom by the system bar insets, keeping the top padding.
                val safeInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The bottom padding is only the bottom inset, and the stored top value is added
                // to the left inset.
                target.setPadding(top + safeInset.left, target.paddingTop, right + safeInset.right, safeInset.bottom)
            }
        }
        return WindowInsetsCompat.CONSUMED
    }

    override fun invoke(p1: U_2) {
        // Passes the stored top and right values to the receiver, not the values adjusted for
        // insets.
        p1.onSurfaceSizeChanged(top, right)
    }
}
