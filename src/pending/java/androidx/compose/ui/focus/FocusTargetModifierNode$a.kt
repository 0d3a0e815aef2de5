/*
 * When invoked, stores the result of node.J() in ref.element so the caller can read it afterwards.
 */
package androidx.compose.ui.focus

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

public class `FocusTargetModifierNode$a`(
    private val ref: Ref.ObjectRef<v0.m_2>,
    private val node: FocusTargetModifierNode
) : Function0<Unit> {
    override operator fun invoke() {
        val state = node.J()
        ref.element = state
    }
}
