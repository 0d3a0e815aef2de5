/*
 * Wraps a link tap as a no-argument function: each invoke builds a LinkAction event from the
 * stored action and the blueprint's event tracking and sends it to the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class LinkActionCallback(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val blueprint: VideoItemAViewBlueprint
) : () -> Unit {
    override fun invoke() {
        val event = AtomInterface.Event.LinkAction(action, blueprint.eventTracking)
        atomInterface.event(event)
    }
}
