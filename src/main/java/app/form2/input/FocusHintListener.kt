/*
 * Focus listener for a text input that toggles the placeholder hint, reports focus loss to the
 * view model and then forwards every event to the item's own listener.
 */
package app.form2.input

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem

internal class FocusHintListener(
    private val hintOnFocus: Boolean,
    private val editText: TextInputEditText,
    private val item: InputTextComponentItem,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hintOnFocus) {
            // With hintOnFocus, the translated placeholder shows only while focused and is cleared
            // on blur.
            val text = if (hasFocus) item.wovnSupport.translate(item.componentInfo.placeholder) else ""
            editText.hint = text
        }
        if (!hasFocus) {
            item.viewModel.onComponentLostFocus(item.componentInfo)
        }
        item.onFocusChangeListener?.onFocusChange(v, hasFocus)
    }
}
