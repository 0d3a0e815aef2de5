package li.yapp.sdk.features.atom.presentation.view.builder.space

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpace
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Renders a MainSpaceViewBlueprint using the same class-to-provider builder map as the page
 * builder.
 */
internal class MainSpaceViewBuilder(
    val builders: Map<@JvmSuppressWildcards Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any other blueprint type throws InvalidParameterException.
        val mainSpaceViewBlueprint = blueprint as? MainSpaceViewBlueprint
            ?: throw InvalidParameterException("MainSpaceViewBuilder only supports MainSpaceViewBlueprint.")

        MainSpace(
            modifier = modifier,
            mainSpaceState = atomScreenState.mainSpaceState,
            mainSpaceViewBlueprint = mainSpaceViewBlueprint,
            innerColumn = { columnModifier, content ->
                Column(
                    modifier = columnModifier,
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                ) {
                    // Children are stacked with a 1dp gap between them.
                    content()
                }
            },
            content = { currentIndex, blueprints ->
                blueprints.forEachIndexed { index, blueprint ->
                    // 各個別Viewのレンダリング
                    builders.forEach{ v ->
                        v.value.get().ApplyIfIsInstance(
                            blueprint = blueprint,
                            modifier = Modifier.onGloballyPositioned{
                                // 各個別Viewについて、実寸を取得しregisterView
                                atomInterface.registerView(it, blueprint.identifier, blueprint.type)
                            },
                            atomInterface = atomInterface,
                            atomScreenState = atomScreenState
                        )

                        // This check sits inside the builders loop, so updateCurrentIdentifier and
                        // applyScrollState run once per builder entry for the current index, not
                        // once per blueprint. With 3 builders, each is called 3 times. The order
                        // matters: the identifier is updated before the saved scroll state is
                        // applied.
                        if (index  == currentIndex) {
                            // currentIdentifierの更新
                            atomInterface.updateCurrentIdentifier(blueprint.identifier)
                            // 保存されたスクロール状態を適用
                            atomInterface.applyScrollState(blueprint.identifier)
                        }
                    }
                }
            },
            itemContent = { itemBlueprint ->
                // 各個別Viewのレンダリング
                builders.forEach{ v ->
                    v.value.get().ApplyIfIsInstance(
                        blueprint = itemBlueprint,
                        modifier = Modifier.onGloballyPositioned{
                            // 各個別Viewについて、実寸を取得しregisterView
                            atomInterface.registerView(it, itemBlueprint.identifier, itemBlueprint.type)
                        },
                        atomInterface = atomInterface,
                        atomScreenState = atomScreenState
                    )
                }
            },
            updateScrollPosition = { offset ->
                atomInterface.updateCurrentOffset(blueprint.identifier, offset)
            }
        )
    }
}
