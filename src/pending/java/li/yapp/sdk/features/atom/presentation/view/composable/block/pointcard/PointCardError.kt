/*
 * Renders the error state of a point card block. The Error item's appearance settings are passed
 * into AtomContainer, and its message is shown inside as centered text. A preview builds a sample
 * Error item.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

/**
 * [PointCardBlockViewBlueprint]がエラーを含んでいた時に表示されるコンポーネント
 */
@Composable
internal fun PointCardError(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.Error
) {
    // The background color is kept, but its uri is replaced with Uri.EMPTY, so no background image
    // shows behind the error. Padding is fixed here, while the border, margin, corner radius and
    // elevation come from the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(uri = Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        // textColor is a packed ARGB Int, like android.graphics.Color.WHITE in the preview, and is
        // wrapped into a Compose Color. The text fills the container width so that
        // TextAlign.Center can center it.
        Text(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = blueprint.message,
            color = Color(blueprint.textColor),
            textAlign = TextAlign.Center,
            fontSize = 16.sp
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Sample Error item with a blue background, a red border and white message text.
    PointCardError(
        Modifier,
        PointCardBlockViewBlueprint.Item.Error(
            Background(android.graphics.Color.BLUE, Uri.EMPTY),
            Border(android.graphics.Color.RED, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            android.graphics.Color.WHITE,
            "エラーメッセージをここに表示します。"
        )
    )
}
