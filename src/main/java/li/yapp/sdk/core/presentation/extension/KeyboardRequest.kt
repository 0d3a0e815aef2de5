/*
 * Delayed task that shows or hides the soft keyboard for an EditText. It acts only while it is
 * still the shared pending request, so a newer focus change makes it a no-op. Hiding uses the
 * window token saved at the focus change.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

internal class KeyboardRequest(
    private val showKeyboard: Boolean,
    private val view: EditText,
    private val token: TokenRef
) : Runnable {
    override fun run() {
        if (pendingKeyboardRequest != this) return
        pendingKeyboardRequest = null
        if (showKeyboard) {
            view.context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            view.context.getSystemService(InputMethodManager::class.java)
                ?.hideSoftInputFromWindow(token.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
