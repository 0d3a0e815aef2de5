/*
 * On each window focus change, sizes the shop list inside the dialog's window. The list keeps
 * wrapping its content while its laid-out height fits the max-height dimension, and is otherwise
 * pinned to that height. For example, with a 300px maximum, a 250px list wraps its content and a
 * 400px list is fixed at 300px.
 */
package app.shop

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog

internal class ListDialogFocusListener(
    private val dialog: YLShopListDialog,
) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        LogInstrumentation.d(YLShopListDialog.TAG, "[onWindowFocusChanged] hasFocus=$hasFocus")
        val androidDialog = dialog.dialog
        // Without an underlying dialog there is no list to resize, so the call does nothing.
        if (androidDialog != null) {
            val shopList = androidDialog.findViewById<RecyclerView>(R.id.shop_list)
            val layoutParams = shopList.layoutParams
            val maxHeight = dialog.resources.getDimensionPixelSize(R.dimen.checkin_dialog_shop_list_max_height)
            // Wrap the list's content until it would exceed the maximum height
            layoutParams.height = if (shopList.height <= maxHeight) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
            // Assigning the params back makes the view request a new layout, so the new height
            // takes effect.
            shopList.layoutParams = layoutParams
        }
    }
}
