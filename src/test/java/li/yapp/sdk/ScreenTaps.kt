/*
 * Finds the Compose roots under a view, lays each out, and walks all its semantics nodes for one
 * showing a text. The tap then goes through the nearest click action up the tree or, when there is
 * none, as a touch sent to the root view.
 */
package li.yapp.sdk

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** What a finger does on Compose screens: taps the element that shows a text. */
object ScreenTaps {

    /** Every Compose semantics node under [view] (laid out first, as Robolectric draws nothing). */
    fun nodes(view: View): List<SemanticsNode> = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /**
     * Taps the nearest clickable element around the text (or content description) [text] under
     * [view]; an element whose click is hidden from semantics gets a touch at its centre.
     */
    fun tapText(view: View, text: String) {
        for (root in roots(view)) {
            // The first match in depth-first order wins, within the first root that has one; a
            // text or description must equal the given text, not merely contain it.
            val node = all(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
            } ?: continue
            // Walks from the node up to the root, so text inside a button reaches the button's
            // click.
            val clickable = generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            if (clickable != null) {
                // Runs the click's lambda directly; no touch event is delivered.
                clickable.config[SemanticsActions.OnClick].action!!.invoke()
            } else {
                // Bounds in root coordinates match the coordinates the root view itself receives
                // touches in.
                val centre = node.boundsInRoot.center
                val time = SystemClock.uptimeMillis()
                for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    // Both events carry the same down time and an event time ten ms later, a down
                    // then an up at one spot.
                    val event = MotionEvent.obtain(time, time + 10, action, centre.x, centre.y, 0)
                    root.view.dispatchTouchEvent(event)
                    event.recycle()
                }
            }
            return
        }
        // Reached only when no root has a node showing the text.
        throw NoSuchElementException("no element shows \"$text\"")
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun roots(view: View): List<ViewRootForTest> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> { view.measureAndLayoutForTest(); listOf(view) }
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
}
