/*
 * Renders a card item that shows an image followed by one text block, using only values read from
 * a CardItemAViewBlueprint. The blueprint's background, border, margin, corner radius and
 * elevation go to AtomContainer, while its padding, text position and overlay color go only to the
 * CardItemTextContainer that wraps the text. A tap is the only thing passed back: it becomes a
 * LinkAction event sent through AtomInterface. A preview builds a sample blueprint and pairs it
 * with an interface that ignores events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.util.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * 画像とテキストを表示するカードアイテム
 *
 * @param modifier 修飾子
 * @param blueprint 表示用データ
 * @param atomInterface リンクアクションの通知先
 */
@Composable
fun CardItemA(
    modifier: Modifier,
    blueprint: CardItemAViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container's own padding is always RectDp.EMPTY and its vertical alignment is always Top,
    // so blueprint.padding and blueprint.textPosition affect the text area only.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // アクションが空の場合はタップ不可
        clickable = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            {
                // The handler exists only when takeIf passed a non-empty action; it then sends one
                // LinkAction per tap, pairing that captured action with the blueprint's
                // actionEventTracking.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = action,
                        eventTracking = blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // The image fills the container width and takes its height from its content, so the
        // blueprint supplies only the URI and appearance.
        AtomImage(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            blueprint.imageUri,
            blueprint.imageAppearance,
            RectDp.EMPTY
        )

        // Padding, text position and overlay color all come from the blueprint and apply to the
        // text and not to the image.
        CardItemTextContainer(
            textPosition = blueprint.textPosition,
            overlayColor = blueprint.overlayColor,
            padding = blueprint.padding
        ) {
            // The single text is rendered with its own appearance, which the preview builds from a
            // Font, a number and an alignment.
            AtomText(blueprint.text, blueprint.textAppearance)
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The blueprint arguments are positional, so their order must follow the
    // CardItemAViewBlueprint constructor exactly.
    CardItemA(
        modifier = Modifier,
        blueprint = CardItemAViewBlueprint(
            Uri.parse("http://cdn.example/image.jpg"),
            Image(
                0.3f,
                Ratio(4f, 3f),
                Image.TrimType.Circumscribed,
                0.dp,
                VerticalAlignment.Center,
                true,
                Color.GRAY
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                Font(Color.YELLOW, 16.sp, 0),
                4,
                Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            VerticalAlignment.Center,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            20.dp,
            Background(
                Color.RED,
                Uri.parse("http://cdn.example/background.jpg")
            ),
            Border(
                Color.BLUE,
                RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            OverlayColor(Color.RED, 0),
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Events are dropped, so tapping the preview card has no effect.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}
