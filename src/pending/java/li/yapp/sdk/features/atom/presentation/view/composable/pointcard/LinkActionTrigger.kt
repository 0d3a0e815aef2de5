/*
 * Packages a link action and a barcode item as a no-argument callback that sends a link-action
 * event, tagged with the barcode's action tracking, to the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class LinkActionTrigger(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val barcode: PointCardViewBlueprint.Item.Barcode,
) : () -> Unit {

    /**
     * Each call builds a new event from the same stored action and tracking data, so repeated
     * invocations send identical events.
     */
    override fun invoke() {
        atomInterface.event(
            AtomInterface.Event.LinkAction(
                action = action,
                eventTracking = barcode.actionEventTracking
            )
        )
    }
}
