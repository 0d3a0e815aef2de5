/*
 * Implements AtomInterface with empty method bodies, giving callers an instance whose event and
 * measurement calls have no effect.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PreviewAtomInterface : AtomInterface{
    override fun event(event: AtomInterface.Event) {
    }

    /**
     * The reported height, margin and padding are discarded; nothing is stored or passed on.
     */
    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
    }
}
