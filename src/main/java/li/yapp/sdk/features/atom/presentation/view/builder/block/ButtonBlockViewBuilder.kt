/*
 * Builds a button block: a container styled from the block appearance that holds one button, and a
 * tap on the button sends a link action event. The blueprint's appearance feeds both layers, with
 * the block-level fields going to AtomContainer and the nested button appearance going to the
 * private TextButton composable. Any blueprint other than ButtonBlockViewBlueprint makes Content
 * throw.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * Stateless builder; each Content call reads everything it needs from the blueprint passed in.
 */
class ButtonBlockViewBuilder: ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // The type check also smart casts blueprint; an unsupported blueprint throws
        // InvalidParameterException instead of drawing nothing.
        when (blueprint) {
            is ButtonBlockViewBlueprint -> {
                // The container places the button by the button's own alignment, pins it to the
                // top vertically, and applies the block's background, border, margin, padding,
                // corner radius and elevation around it. The caller's modifier goes on the
                // container, not on the button. On tap, the blueprint's action and event tracking
                // data are wrapped in a single LinkAction event and passed to atomInterface.event.
                AtomContainer(
                    modifier = modifier,
                    contentAlignment = blueprint.appearance.button.alignment.composeAlignment,
                    background = blueprint.appearance.background,
                    verticalAlignment = VerticalAlignment.Top,
                    border = blueprint.appearance.border,
                    margin = blueprint.appearance.margin,
                    padding = blueprint.appearance.padding,
                    cornerRadius = blueprint.appearance.cornerRadius,
                    elevation = blueprint.appearance.elevation,
                    content = {
                        TextButton(
                            appearance = blueprint.appearance,
                            text = blueprint.text,
                            icon = blueprint.icon,
                            onClick = {
                                atomInterface.event(
                                    AtomInterface.Event.LinkAction(
                                        action = blueprint.action,
                                        eventTracking = blueprint.eventTracking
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
@param appearance ブロックとボタンのスタイル
@param text ボタンのラベル
@param icon ボタンのアイコン
@param onClick タップ時の処理
*/
@Composable
private fun TextButton(
    appearance: ButtonBlockAppearance,
    text: String,
    icon: Uri,
    onClick: () -> Unit
) {
    // The button takes the block's width when its width setting is FULL, else its contents' width.
    AtomButton(
        modifier = if (appearance.buttonWidthSetting == ButtonBlockAppearance.ButtonWidthSetting.FULL) Modifier.fillMaxWidth() else Modifier,
        appearance = appearance.button,
        label = text,
        iconImageUri = icon,
        onClick = onClick,
    )

}
