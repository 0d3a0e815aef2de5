/*
 * When a SheetDialog is shown, makes its Material bottom-sheet container full height and opens it
 * fully expanded below a top margin, never collapsed. It does nothing for other dialogs or if the
 * container is missing.
 */
package dialog.popup

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog

import sheet.SheetDialog

internal class BottomSheetOnShowListener(
    private val dialog: YLFragmentBaseBottomSheetDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        (di as? SheetDialog)?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheetView ->
            val margin =
                dialog.resources.getDimensionPixelSize(R.dimen.dialog_fragment_bottom_sheet_margin_top)
            with(bottomSheetView.layoutParams) {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                // Reassigning the params makes the view apply the new height.
                bottomSheetView.layoutParams = this
            }
            // The expanded sheet sits margin pixels down, so its bottom margin pixels fall
            // off-screen; this padding keeps content clear of them.
            bottomSheetView.setPadding(
                bottomSheetView.paddingLeft,
                bottomSheetView.paddingTop,
                bottomSheetView.paddingRight,
                margin,
            )
            bottomSheetView.clipToOutline = true
            BottomSheetBehavior.from<FrameLayout>(bottomSheetView).apply {
                // Without this, expandedOffset is ignored and the top margin gap would not appear.
                isFitToContents = false
                skipCollapsed = true
                expandedOffset = margin
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
