/*
 * Ties whether the node is in the requester's `a` to the node's attached lifetime; with a null
 * requester, both callbacks do nothing.
 */
package ui.relocation

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import androidx.compose.ui.Modifier

/**
 * BringIntoViewRequester の修飾ノード。
 * onAttach で自身を Requester に登録し直し、onDetach で登録を外す。
 * shouldAutoInvalidate は常に false。
 */
internal class BringIntoViewRequesterNode : Modifier.Node() {
    /**
     * Set this before attach, or the node is never registered.
     */
    var requester: BringIntoViewRequesterImpl? = null

    @Suppress("OVERRIDE_BY_INLINE")
    override inline val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        // Removing before adding avoids a second entry when the node is already present.
        requester?.a?.apply {
            remove(this@BringIntoViewRequesterNode)
            add(this@BringIntoViewRequesterNode)
        }
    }

    override fun onDetach() {
        requester?.a?.remove(this)
    }
}
