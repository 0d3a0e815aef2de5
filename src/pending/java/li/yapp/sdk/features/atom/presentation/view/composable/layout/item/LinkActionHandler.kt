/*
 * Turns a tap on a vertical item into a link event: when invoked, it pairs the item's action with
 * the blueprint's tracking data and forwards both through the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class LinkActionHandler(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val blueprint: VerticalItemCViewBlueprint
): Function0<Unit> {
    override fun invoke() {
        val event = AtomInterface.Event.LinkAction(
            action = action,
            eventTracking = blueprint.actionEventTracking
        )
        atomInterface.event(event)
    }
}
