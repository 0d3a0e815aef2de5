package li.yapp.sdk.features.atom.presentation.view.composable.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint

/**************************************************************************************************
 * ページのRoot View
 **************************************************************************************************/
@Composable
fun BasicPage(
    modifier: Modifier,
    blueprint: BasicPageViewBlueprint,
    spaceFactory: @Composable (spaceBlueprint: ViewBlueprint, modifier: Modifier) -> Unit
) {
    // Only a page with exactly one MainSpaceViewBlueprint gets past this check, and any other
    // layout, including an empty one, renders nothing.
    if (blueprint.spaces.size != 1 || blueprint.spaces[0] !is MainSpaceViewBlueprint) {
        // MainSpaceが1つだけの構成以外は何も表示しない
        return
    }

    // The caller's modifier is handed to the single main space unchanged, so the page adds no
    // layout of its own.
    spaceFactory(blueprint.spaces[0], modifier)
}
