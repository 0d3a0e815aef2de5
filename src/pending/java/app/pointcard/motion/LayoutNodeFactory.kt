/*
 * On each invocation, builds a new Writer2 from the stored context, layout factory, parameters,
 * layout config and flags, and returns its layoutNode. The owner view is cast to Compose's Owner,
 * and that cast throws if the view doesn't implement it.
 */
package app.pointcard.motion

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import app.callables.ViewParameters
import app.layout.LayoutNodeProvider

class LayoutNodeFactory(
    private val context: Context,
    private val layoutFactory: (Context) -> View,
    private val parameters: ViewParameters,
    private val layoutConfig: LayoutNodeProvider,
    private val flags: Int,
    private val owner: View,
) : () -> Any? {
    override fun invoke(): Any? =
        Writer2(
            context,
            layoutFactory,
            parameters,
            layoutConfig,
            flags,
            owner as Owner,
        ).layoutNode
}
