/*
 * Shows a point card as Compose content hosted by ComposableViewBuilder, bound to the fragment
 * view's lifecycle. Content collects the blueprint's item flow as state and draws one composable
 * per item state. It recomposes on each emission, so the card moves from loading to the no-login,
 * barcode, QR code or error view as data arrives.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The fragment view lifecycle goes to the base constructor, so the hosted composition follows the
 * view's lifetime rather than the fragment's.
 */
internal class PointCardViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint type is rejected with an exception before any UI is emitted.
        val blueprint = blueprint as? PointCardViewBlueprint ?: throw InvalidParameterException(
            "PointCardViewBuilder only supports PointCardViewBlueprint."
        )
        // Loading is shown until the flow emits its first value. Because item is a delegated
        // property, Kotlin cannot smart-cast it, which is why each branch below casts explicitly.
        val item by blueprint.item.collectAsState(PointCardViewBlueprint.Item.Loading)

        // Each Item state maps to exactly one composable, and only the states that can trigger
        // actions receive atomInterface.
        when (item) {
            PointCardViewBlueprint.Item.Loading -> {
                PointCardLoading()
            }
            is PointCardViewBlueprint.Item.NoLogin -> {
                PointCardNoLogin(item as PointCardViewBlueprint.Item.NoLogin, atomInterface)
            }
            is PointCardViewBlueprint.Item.Barcode -> {
                PointCardBarcode(item as PointCardViewBlueprint.Item.Barcode, atomInterface)
            }
            is PointCardViewBlueprint.Item.QRCode -> {
                PointCardQRCode(item as PointCardViewBlueprint.Item.QRCode, atomInterface)
            }
            is PointCardViewBlueprint.Item.Error -> {
                PointCardError(item as PointCardViewBlueprint.Item.Error)
            }
        }
    }
}
