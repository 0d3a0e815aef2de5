/*
 * Removes leading zeros from entered text by parsing it as an integer. Text of zero or one
 * character is left alone, so a lone "0" stays.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.text.Editable
import android.text.TextWatcher

class PriceTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.length <= 1) return
        val sHead = s.getOrNull(0)
        if (sHead == '0') {
            // Example: "007" parses to 7 and becomes "7". The replace calls afterTextChanged
            // again, which then stops because the text no longer starts with '0'.
            s.replace(0, s.length, s.toString().toInt().toString())
        }
    }
}
