/*
 * Renders a title block: a styled container whose content is one fixed-height cell holding a
 * single line of text, aligned to the start edge and vertically centred. The background, border,
 * margin, padding, corner radius and elevation are copied straight from the blueprint into
 * AtomContainer, and the text and its appearance go to AtomText. The cell height reuses
 * TitleButtonHeight from the title-button block, so both blocks get the same row height. No
 * onClick argument is passed, so this block wires no tap action of its own.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.domain.util.getSp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/**
 * Builds a Title from a hard-coded blueprint for inspecting the layout. The RectDp and dp
 * arguments are positional, so what each one sets follows the constructor order of
 * TitleBlockViewBlueprint.
 */
@Composable
fun PreviewTitle() {
    Title(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        blueprint = TitleBlockViewBlueprint(
            "title",
            Text(
                Font(
                    Color.BLUE,
                    20.getSp(),
                    1
                ),
                0,
                Text.Align.START
            ),
            Background(
                Color.GRAY,
                Uri.EMPTY
            ),
            Border(
                Color.WHITE,
                RectDp(
                    1.getDp(),
                    1.getDp(),
                    1.getDp(),
                    1.getDp()
                )
            ),
            RectDp(
                10.getDp(),
                4.getDp(),
                10.getDp(),
                4.getDp()
            ),
            RectDp(
                10.getDp(),
                10.getDp(),
                10.getDp(),
                10.getDp()
            ),
            10.getDp(),
            10.getDp()
        ))
}

@Composable
fun Title(
    modifier: Modifier,
    blueprint: TitleBlockViewBlueprint
) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
    ) {
        // The height is fixed rather than wrapped, so the row measures TitleButtonHeight dp (70dp)
        // whatever the text size.
        AtomBlockCell(
            modifier = Modifier.fillMaxWidth()
                .height(TitleButtonHeight.dp)
        ) {
            AtomBlockCellAlign(
                contentAlignment = Alignment.CenterStart
            ) {
                AtomText(
                    text = blueprint.text,
                    appearance = blueprint.textAppearance,
                )
            }
        }
    }
}
