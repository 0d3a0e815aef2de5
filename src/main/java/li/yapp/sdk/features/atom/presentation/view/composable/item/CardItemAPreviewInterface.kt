/*
 * Implements AtomInterface with methods that do nothing, so click events and space measurement
 * reports passed to it are discarded. The class is private to this file.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

private class CardItemAPreviewInterface : AtomInterface {
    override fun event(
        event: AtomInterface.Event,
    ) {
        // do nothing
    }

    override fun reportSpaceMeasurementResult(
        contentsHeight: Dp,
        margin: RectDp,
        padding: RectDp,
    ) {
        // do nothing
    }
}
