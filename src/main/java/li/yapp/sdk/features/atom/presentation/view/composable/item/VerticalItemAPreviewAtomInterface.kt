/*
 * Implements AtomInterface with two empty methods, so click events and reported space measurements
 * are simply discarded.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

private class VerticalItemAPreviewAtomInterface: AtomInterface {
    override fun event(event: AtomInterface.Event) {
    }

    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
    }
}
