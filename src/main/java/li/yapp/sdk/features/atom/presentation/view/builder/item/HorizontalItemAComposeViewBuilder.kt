/*
 * Renders a HorizontalItemAViewBlueprint by narrowing the generic blueprint to that type and
 * delegating to the HorizontalItemA composable with the caller's modifier and atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Has no fields, so the same instance can be reused across items and recompositions.
 */
class HorizontalItemAComposeViewBuilder: ComposableBuilder {

    /**
     * Called during composition with no remembered state, so every recomposition repeats the cast
     * and the call to HorizontalItemA.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // A blueprint of any other type fails the safe cast. The elvis operator then throws
        // InvalidParameterException rather than passing null on.
        val horizontalItemA = blueprint as? HorizontalItemAViewBlueprint
            ?: throw InvalidParameterException("HorizontalItemAComposeViewBuilder only supports HorizontalItemAViewBlueprint.")
        // The arguments are forwarded as given. Only the blueprint's static type has been
        // narrowed.
        HorizontalItemA(
            modifier = modifier,
            blueprint = horizontalItemA,
            atomInterface = atomInterface
        )
    }
}
