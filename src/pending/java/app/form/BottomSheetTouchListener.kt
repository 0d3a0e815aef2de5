/*
 * Handles touches in one of two ways, chosen by `kind`. Kind 0 inspects a touch on the form input
 * pager's bottom sheet. On a move, it calls `a(true)` on the expand transition when the current
 * group item needs expanding or the sheet is already expanded. On release or cancel with progress
 * at 0, it calls `a(false)`. Kind 0 never consumes the event. Any other kind records the touched
 * home entry on YLHomeVerticalFragment and forwards the event to its gesture detector, consuming
 * it.
 */
package app.form

import C2.E_2
import W6.X2_2
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem

class BottomSheetTouchListener(private val host: E_2, private val payload: Any, private val kind: Int) : OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val fragment = host as Form2InputPagerFragment
                val itemCount = X2_2.b(fragment.bottomSheetAdapter.d0)
                val binding = payload as FragmentForm2InputPagerBinding
                // With no items in the adapter, `needExpandable` is false and no item is looked
                // up.
                val needExpandable = if (itemCount > 0) {
                    val adapter = fragment.bottomSheetAdapter
                    // The item at the pager's current position must be a BottomSheetGroupItem, and
                    // a null flag counts as false.
                    val item = X2_2.a(binding.bottomSheetPager.currentItem, adapter.d0) as BottomSheetGroupItem
                    (item.needExpandable.d() as Boolean?) ?: false
                } else {
                    false
                }
                val isExpanded = binding.bottomSheet.currentState == R.id.bottom_sheet_expanded
                val transition = binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand)
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        // When no expansion is needed and the sheet is collapsed, the transition
                        // is left untouched.
                        if (!needExpandable && !isExpanded) {
                            return false
                        }
                        transition.a(true)
                        return false
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // `a(false)` is called only when the gesture left the sheet exactly at
                        // progress 0.
                        if (binding.bottomSheet.progress == 0f) {
                            transition.a(false)
                        }
                        // Returning false leaves the event to the view's own handling.
                        return false
                    }
                    else -> return false
                }
            }
            else -> {
                val fragment = host as YLHomeVerticalFragment
                // The entry is stored before the detector runs, so its callbacks can read which
                // entry was touched.
                fragment.touchedEntry = payload as YLHomeJSON.Entry
                fragment.gestureDetector.onTouchEvent(event)
                // Returning true consumes every event of this kind.
                return true
            }
        }
    }
}
