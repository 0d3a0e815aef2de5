/*
 * Renders a card item that shows an image followed by two text blocks, using only values read from
 * a CardItemBViewBlueprint. AtomContainer receives the blueprint's background, border, margin,
 * corner radius and elevation. CardItemTextContainer receives the padding, text position and
 * overlay color, which both texts share. A tap becomes a LinkAction event sent through
 * AtomInterface, and only when the blueprint holds a non-empty action. A preview builds a sample
 * blueprint with two text and appearance pairs and an interface that ignores events.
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
import li.yapp.sdk.features.atom.presentation.entity.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.util.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * 画像と2つのテキストを表示するカードアイテム
 *
 * @param modifier 修飾子
 * @param blueprint 表示用データ
 * @param atomInterface リンクアクションの通知先
 */
@Composable
fun CardItemB(
    modifier: Modifier,
    blueprint: CardItemBViewBlueprint,
    atomInterface: AtomInterface
) {
    // Padding here is always RectDp.EMPTY and vertical alignment is always Top, so
    // blueprint.padding and blueprint.textPosition reach only the text container, not the image or
    // the card as a whole.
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
                // The lambda is built only after takeIf has rejected Action.EMPTY, so every call
                // sends a LinkAction for a non-empty action together with the blueprint's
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
        // The image spans the full container width and wraps its height, and it gets no padding of
        // its own.
        AtomImage(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            blueprint.imageUri,
            blueprint.imageAppearance,
            RectDp.EMPTY
        )

        // Both texts sit inside this one container, so a single padding, text position and overlay
        // color apply to the pair as a whole rather than to each text.
        CardItemTextContainer(
            textPosition = blueprint.textPosition,
            overlayColor = blueprint.overlayColor,
            padding = blueprint.padding
        ) {
            // The top text is emitted before the bottom text, and each pair keeps its own
            // appearance, so the two can differ in font and alignment.
            AtomText(blueprint.topText, blueprint.topTextAppearance)
            // The bottom text comes after the top text within the same container.
            AtomText(blueprint.bottomText, blueprint.bottomTextAppearance)
        }
    }
}

/**
 * Preview builds a sample card whose text appearances use different font sizes so the two texts
 * can be told apart.
 */
@Preview
@Composable
private fun Preview() {
    // Arguments are positional, and this blueprint has one more RectDp than CardItemA's, so their
    // order must follow the CardItemBViewBlueprint constructor exactly.
    CardItemB(
        modifier = Modifier,
        blueprint = CardItemBViewBlueprint(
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
                1,
                Text.Align.START
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                Font(Color.YELLOW, 14.sp, 0),
                2,
                Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            VerticalAlignment.Center,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 10.dp, 0.dp, 0.dp),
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
            // Events are dropped, so tapping the preview card does nothing.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}
