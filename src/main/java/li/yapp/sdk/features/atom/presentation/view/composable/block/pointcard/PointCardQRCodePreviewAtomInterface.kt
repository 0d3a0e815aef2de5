/*
 * Offers a file-private AtomInterface whose two overrides are empty, so events and reported space
 * measurements have no effect anywhere.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

private class PointCardQRCodePreviewAtomInterface : AtomInterface {

    /**
     * Nothing is forwarded or recorded, so any event passed here is simply lost.
     */
    override fun event(event: AtomInterface.Event) {

    }

    override fun reportSpaceMeasurementResult(
        contentsHeight: Dp,
        margin: RectDp,
        padding: RectDp
    ) {
        // ignored.
    }
}
