/*
 * Draws a BasicPageViewBlueprint and hands the drawing of its spaces to other builders. Content
 * casts the blueprint and gives BasicPage a spaceFactory lambda. Whenever BasicPage invokes that
 * lambda, it looks up a builder by the space blueprint's runtime class in the injected map. It
 * then composes that builder with this page's atomInterface and atomScreenState, so nested views
 * share the same screen state.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * The map is keyed by exact class, because the lookup uses spaceBlueprint::class.java; a subclass
 * of a registered blueprint class finds no entry.
 */
internal class BasicPageViewBuilder(
    val builders: Map<@JvmSuppressWildcards Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Blueprintのキャスト
        val basicPageViewBlueprint = blueprint as? BasicPageViewBlueprint
            ?: throw InvalidParameterException("BasicPageViewBuilder only supports BasicPageViewBlueprint.")

        BasicPage(
            modifier = modifier,
            blueprint = basicPageViewBlueprint,
            spaceFactory = { spaceBlueprint, spaceModifier ->
                // 各個別Viewのレンダリング
                builders[spaceBlueprint::class.java]?.get()?.Content(
                    blueprint = spaceBlueprint,
                    modifier = spaceModifier,
                    atomInterface = atomInterface,
                    atomScreenState = atomScreenState
                )
            }
        )
    }
}
