/*
 * Draws a point-card block from a blueprint whose item arrives as a flow. The blueprint is
 * type-checked, then the item flow is collected as Compose state. Each emission recomposes into
 * one view: a loading placeholder, a not-logged-in prompt, a barcode, a QR code or an error view.
 * The modifier goes to whichever view is chosen, and atomInterface goes to the three card views.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.BlockErrorView
import li.yapp.sdk.features.atom.presentation.view.composable.block.BlockLoadingPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import kotlin.coroutines.EmptyCoroutineContext
import java.security.InvalidParameterException

class PointCardBlockViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Content accepts any ViewBlueprint, so a blueprint of another type stops here with
        // InvalidParameterException before anything is composed; the caller must route only
        // point-card blueprints to this builder.
        if (blueprint !is PointCardBlockViewBlueprint) {
            throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")
        }

        // Loading is the initial value, so the placeholder shows until the flow emits;
        // EmptyCoroutineContext is the coroutine context the flow is collected in.
        when (val item = blueprint.item.collectAsState(PointCardBlockViewBlueprint.Item.Loading, EmptyCoroutineContext).value) {
            // Loading is compared by equality rather than with is, matching the initial value
            // handed to collectAsState above.
            PointCardBlockViewBlueprint.Item.Loading -> {
                BlockLoadingPlaceHolder(modifier = modifier)
            }

            is PointCardBlockViewBlueprint.Item.NoLogin -> {
                PointCardNoLogin(
                    modifier = modifier,
                    blueprint = item,
                    atomInterface = atomInterface
                )
            }

            is PointCardBlockViewBlueprint.Item.Barcode -> {
                PointCardBarcode(
                    modifier = modifier,
                    barcode = item,
                    atomInterface = atomInterface
                )
            }
            is PointCardBlockViewBlueprint.Item.QRCode -> {
                PointCardQRCode(
                    modifier = modifier,
                    blueprint = item,
                    atomInterface = atomInterface
                )
            }
            is PointCardBlockViewBlueprint.Item.Error -> {
                BlockErrorView(
                    modifier = modifier,
                    errorAppearance = item.appearance,
                    message = item.message
                )
            }
        }
    }
}
