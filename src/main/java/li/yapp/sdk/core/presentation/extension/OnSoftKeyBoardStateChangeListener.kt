/*
 * Reports soft keyboard changes by checking the keyboard state on every global layout and calling
 * the hooks only when the state differs from the last one seen.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts as null so that the first layout always reports the current state.
     */
    private var lastSoftKeyboardShown: Boolean? = null

    override fun onGlobalLayout() {
        val show = isSoftKeyboardShown(activity)
        if (show != lastSoftKeyboardShown) {
            // onVisibleChanged runs before onOpened or onClosed.
            onVisibleChanged(show)
            when {
                show -> onOpened()
                else -> onClosed()
            }
            lastSoftKeyboardShown = show
        }
    }

    /**
     * ソフトキーボードの表示状態が変化した際に呼ばれる
     */
    open fun onVisibleChanged(shown : Boolean){}

    /**
     * ソフトキーボードが閉じた際に呼ばれる
     */
    open fun onClosed(){}

    /**
     * ソフトキーボードが開いた時に呼ばれる
     */
    open fun onOpened(){}
}
