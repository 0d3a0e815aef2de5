/*
 * Renders an ImageItemAViewBlueprint by type-checking it and then passing it to the ImageItemA
 * composable together with the caller's modifier and atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Holds no fields. All of its behaviour is in the composable method below.
 */
class ImageItemAComposeViewBuilder : ComposableBuilder {

    /**
     * Invoked during composition, with no remembered values, so each recomposition repeats the
     * same steps.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // A blueprint of the wrong type turns the as? result into null, and the elvis operator
        // throws InvalidParameterException instead.
        val imageItemA = blueprint as? ImageItemAViewBlueprint
            ?: throw InvalidParameterException("ImageItemAComposeViewBuilder only supports ImageItemAViewBlueprint.")
        // The modifier and atomInterface are handed on untouched.
        ImageItemA(
            modifier = modifier,
            blueprint = imageItemA,
            atomInterface = atomInterface
        )
    }
}
