/*
 * Renders a full-screen error view for an ErrorViewBlueprint and turns its error type into the
 * actions offered to the user. The reload and back actions go to the atom interface as
 * RetryLoading and NavigateBack UI events. Any other blueprint type is rejected with an exception.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomUiEvent
import li.yapp.sdk.features.atom.presentation.viewmodel.dispatch

/*
エラー画面
*/
class ErrorViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // The type check smart casts blueprint so that blueprint.type can be read, which means
        // callers must route only ErrorViewBlueprint here.
        when (blueprint) {
            is ErrorViewBlueprint -> {
                // ErrorActionType.fromErrorType receives the error type and both callbacks, so
                // that call decides which actions appear.
                ErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    errorType = blueprint.type,
                    type = ErrorActionType.fromErrorType(
                        errorType = blueprint.type,
                        onReload = { atomInterface.dispatch(AtomUiEvent.RetryLoading) },
                        onBack = { atomInterface.dispatch(AtomUiEvent.NavigateBack) }
                    )
                )
            }
            else -> throw InvalidParameterException("ErrorViewBuilder only supports ErrorViewBlueprint.")
        }
    }
}
