/*
 * View helpers for a touch ripple, a layout callback that also fires for the current layout, and a
 * pull-down gesture that drags a header and dismisses past a threshold.
 */
package li.yapp.sdk.core.presentation.extension

import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

/**
 * Draws the platform's touch ripple over the view when it is pressed.
 */
fun View.enableRippleEffect() {
    val value = TypedValue()
    // If the theme lacks the attribute, the foreground is left unchanged.
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
        foreground = ContextCompat.getDrawable(context, value.resourceId)
    }
}

/**
 * Runs [action] now when the view is laid out, and again after every later layout. The returned
 * listener can be removed to stop.
 */
fun View.doOnEachLayout(action: (View) -> Unit): View.OnLayoutChangeListener {
    val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> action(view) }
    addOnLayoutChangeListener(listener)
    // When a layout is pending, the listener will run anyway, so calling now would run the action
    // twice.
    if (isLaidOut && !isLayoutRequested) {
        action(this)
    }
    return listener
}

/**
 * Pulling the view down while it is scrolled to the top moves [headerView] with the finger;
 * releasing after the threshold distance calls [onDismiss], otherwise the header moves back.
 */
fun View.setSwipeDismissGestureCallback(headerView: View, onDismiss: () -> Unit) {
    val threshold = resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    var startY = Float.NaN
    setOnTouchListener { _, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = if (scrollY == 0) event.rawY else Float.NaN
            }
            MotionEvent.ACTION_MOVE -> {
                // A drag that began while scrolled down starts tracking once the view reaches the
                // top.
                if (startY.isNaN() && scrollY == 0) {
                    startY = event.rawY
                }
                if (!startY.isNaN()) {
                    // Clamping at zero keeps the header from moving up.
                    headerView.translationY = (event.rawY - startY).coerceAtLeast(0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // With a threshold of 100 px, a 150 px pull dismisses and an 80 px one animates
                // back; a cancel never dismisses.
                val distance = if (startY.isNaN()) 0f else event.rawY - startY
                startY = Float.NaN
                if (event.actionMasked == MotionEvent.ACTION_UP && distance > threshold) {
                    onDismiss()
                } else {
                    headerView.animate().translationY(0f).start()
                }
            }
        }
        // Returning false leaves the event to the view, so scrolling still works.
        false
    }
}
