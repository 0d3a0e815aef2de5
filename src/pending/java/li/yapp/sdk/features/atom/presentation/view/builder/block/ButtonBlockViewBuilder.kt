package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.action.TapAction
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomUiEvent
import li.yapp.sdk.features.atom.presentation.viewmodel.dispatch

/**
 * Puts one button inside an AtomContainer styled from the blueprint's appearance, aligned to the
 * top.
 */
class ButtonBlockViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Throws InvalidParameterException for any blueprint other than ButtonBlockViewBlueprint.
        when (blueprint) {
            is ButtonBlockViewBlueprint -> {
                // The given modifier goes to the container, not to the button itself.
                AtomContainer(
                    modifier = modifier,
                    horizontalAlignment = blueprint.appearance.buttonAlignment.composeAlignment,
                    background = blueprint.appearance.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.appearance.border,
                    margin = blueprint.appearance.margin,
                    padding = blueprint.appearance.padding,
                    cornerRadius = blueprint.appearance.cornerRadius,
                    elevation = blueprint.appearance.elevation,
                    content = {
                        TextButton(
                            style = blueprint.text.style,
                            tapAction = blueprint.action.tapAction,
                            navigateToSpaceGroup = { space, group ->
                                atomInterface.dispatch(
                                    event = AtomUiEvent.NavigateToSpace(
                                        sourceViewBlueprint = blueprint,
                                        spaceId = space,
                                        groupId = group
                                    )
                                )
                            }
                        )
                    }
                )
            }
            else -> throw InvalidParameterException("ButtonBlockViewBuilder only supports ButtonBlockViewBlueprint.")
        }
    }

}

/*
Button Composable 本体
@param style テキストのスタイル
@param tapAction タップ時のアクション
@param navigateToSpaceGroup スペース・グループへの遷移処理
*/
@Composable
private fun TextButton(
    style: TextStyle,
    tapAction: TapAction,
    navigateToSpaceGroup: (space: String, group: String) -> Unit
) {
    // Read during composition, because CompositionLocals cannot be read inside onClick.
    val context = LocalContext.current
    // The tap action handles both the label and what happens on click; navigation to a space and
    // group is handed back as a NavigateToSpace event.
    Button(
        onClick = {
            tapAction.handle (
                context = context,
                navigateToSpaceGroup = navigateToSpaceGroup
            )
        },
    ) {
        Text(
            style = style,
            text = tapAction.text
        )
    }

}
