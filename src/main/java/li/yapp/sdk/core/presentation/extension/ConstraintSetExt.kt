/*
 * Short helpers over ConstraintSet.connect that pin a view's edge to the parent or link two views,
 * with size as the margin in pixels.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet

/** Ties the top of [viewId] to the parent's top, [size] pixels apart. */
fun ConstraintSet.connectParentTop(@IdRes viewId: Int, size: Int) {
    // With size 16, the view's top sits 16 px below the parent's top.
    connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, size)
}

/** Ties the bottom of [viewId] to the parent's bottom, [size] pixels apart. */
fun ConstraintSet.connectParentBottom(@IdRes viewId: Int, size: Int) {
    connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, size)
}

/** Ties the start of [viewId] to the parent's start, [size] pixels apart. */
fun ConstraintSet.connectParentStart(@IdRes viewId: Int, size: Int) {
    connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, size)
}

/** Ties the end of [viewId] to the parent's end, [size] pixels apart. */
fun ConstraintSet.connectParentEnd(@IdRes viewId: Int, size: Int) {
    connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, size)
}

/** Stacks [endView] under [startView] with [size] pixels between them, linked both ways. */
fun ConstraintSet.connectPileUp(@IdRes startView: Int, @IdRes endView: Int, size: Int) {
    // The back link carries margin 0 so the gap is counted once; linking both ways makes the two
    // views a vertical chain in ConstraintLayout.
    connect(startView, ConstraintSet.BOTTOM, endView, ConstraintSet.TOP, 0)
    connect(endView, ConstraintSet.TOP, startView, ConstraintSet.BOTTOM, size)
}

/** Puts [endView] after [startView] with [size] pixels between them, linked both ways. */
fun ConstraintSet.connectSideBySide(@IdRes startView: Int, @IdRes endView: Int, size: Int) {
    // As in connectPileUp, the gap lives only on endView's start link, and the pair form a
    // horizontal chain.
    connect(startView, ConstraintSet.END, endView, ConstraintSet.START, 0)
    connect(endView, ConstraintSet.START, startView, ConstraintSet.END, size)
}
