/*
 * Shows the error state of a point card by passing most of the error blueprint's styling to
 * AtomContainer and placing a centred message inside it. The private Preview builds a sample Error
 * blueprint with fixed colors and sizes so the layout can be seen in the IDE.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun PointCardError(
    blueprint: PointCardViewBlueprint.Item.Error
) {
    AtomContainer(
        background = blueprint.background.copy(drawableResId = Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp(12.dp, 60.dp, 12.dp, 60.dp),
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation
    ) {
        Text(
            text = blueprint.message,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            color = Color(blueprint.textColor),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun Preview() {
    PointCardError(
        PointCardViewBlueprint.Item.Error(
            background = Background(
                color = Color.Blue.toArgb(),
                drawableResId = Uri.EMPTY
            ),
            border = Border(Color.Red.toArgb(), RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            elevation = 20.dp,
            cornerRadius = 10.dp,
            textColor = Color.White.toArgb(),
            message = "エラーメッセージをここに表示します。"
        )
    )
}
