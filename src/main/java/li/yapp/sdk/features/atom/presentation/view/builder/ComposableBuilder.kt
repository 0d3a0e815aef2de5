/*
 * Contract for the builders that each turn one kind of view blueprint into Compose UI, given a
 * modifier, the action interface and screen state shared across builders.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/*
@param blueprint: 建築図

@param modifier: 適用すべき modifier

@param atomInterface: アクション処理などを行う
*/
interface ComposableBuilder {
    /**
     * Called during composition; the caller passes the blueprint together with the screen state
     * shared by every builder on the screen.
     */
    @Composable
    fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    )
}
