/*
 * Reports and watches the software keyboard of an activity. It prefers window insets, falls back
 * to measuring the visible frame, and uses a global layout listener to run an action when the
 * keyboard opens or closes. The listener removes itself, so every action runs only once.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Whether the software keyboard covers part of the activity's window now.
 */
fun isSoftKeyboardShown(activity: Activity): Boolean {
    // Insets exist only while the decor view is attached.
    val decorView = activity.window.decorView
    ViewCompat.getRootWindowInsets(decorView)?.let { insets ->
        return insets.isVisible(WindowInsetsCompat.Type.ime())
    }
    // Without insets the keyboard is assumed when more than a quarter of the window is covered.
    val visible = Rect()
    decorView.getWindowVisibleDisplayFrame(visible)
    val height = decorView.rootView.height
    // For example, a root height of 2000 with a visible bottom at 1200 leaves 800 covered. That is
    // more than 500, so the keyboard counts as shown. A zero height counts as not shown.
    return height > 0 && height - visible.bottom > height / 4
}

/**
 * The listener is registered as a global layout listener, so it is called after every layout of
 * the window.
 */
fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

/**
 * Pass the same instance that was added, or the listener stays registered.
 */
fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}

/**
 * Runs [action] once the keyboard is open: at once when it already is.
 */
fun Activity.doOnSoftKeyboardOpened(action: () -> Unit) {
    // No listener is added when the keyboard is already open.
    if (isSoftKeyboardShown(this)) {
        action()
        return
    }
    addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onOpened() {
            // The listener is removed before the action runs, so the action runs once even when
            // layouts repeat.
            removeSoftKeyboardStateChangeListener(this)
            action()
        }
    })
}

/**
 * Runs [action] once the keyboard is closed: at once when it already is.
 */
fun Activity.doOnSoftKeyboardClosed(action: () -> Unit) {
    // No listener is added when the keyboard is already closed.
    if (!isSoftKeyboardShown(this)) {
        action()
        return
    }
    addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onClosed() {
            // Called after a layout pass finds the keyboard closed.
            removeSoftKeyboardStateChangeListener(this)
            // The action runs after the listener has removed itself.
            action()
        }
    })
}

/**
 * Hides the software keyboard of the focused view.
 */
fun Activity.closeSoftwareKeyboard() {
    // Without a focused view, the decor view's window token is used. hideSoftInputFromWindow is
    // then called with no flags, and the call is skipped if the service is not an
    // InputMethodManager.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
