/*
 * Makes an EditText show the soft keyboard on gaining focus and hide it on losing focus, by
 * posting a KeyboardRequest 100 ms later. Only one pending request is shared, so only the latest
 * focus change runs.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView

internal var pendingKeyboardRequest: Runnable? = null
fun EditText.setDisplayKeyboardWhenGettingFocus(enabled: Boolean) {
    if (!enabled) return
    // Kept so that a listener set before this call still receives focus changes.
    val originalOnFocusChangeListener = onFocusChangeListener
    val token = TokenRef()
    setOnFocusChangeListener { _, hasFocus ->
        originalOnFocusChangeListener?.onFocusChange(this, hasFocus)
        token.windowToken = windowToken
        pendingKeyboardRequest?.also(this::removeCallbacks)
        val request = KeyboardRequest(hasFocus, this, token)
            .also { pendingKeyboardRequest = it }
        postDelayed(request, 100)
    }
}

fun EditText.setEditorActionListener(listener: TextView.OnEditorActionListener?) {
    setOnEditorActionListener(listener)
}

fun EditText.setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
    (this as? AutoCompleteTextView)?.setOnItemClickListener(listener)
}
