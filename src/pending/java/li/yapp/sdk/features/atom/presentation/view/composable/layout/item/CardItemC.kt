/*
 * Renders a card with a full-width image and a text block, both inside one AtomContainer that
 * takes the blueprint's background, border, margin, corner radius and elevation. blueprint.padding
 * does not go to the outer frame: it goes to CardItemTextContainer. A tap is wired only when the
 * blueprint carries a non-empty action, and it is reported through atomInterface.event as a link
 * action with the blueprint's tracking data. A preview builds a sample blueprint and a no-op
 * interface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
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
import li.yapp.sdk.features.atom.presentation.entity.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.util.CardItemTextContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The caller's modifier goes only to the outer container. The image and the text use their own
 * modifiers, so outside sizing affects the card frame, not its children.
 */
@Composable
internal fun CardItemC(
    modifier: Modifier,
    blueprint: CardItemCViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container's padding is fixed at RectDp.EMPTY, and blueprint.padding is used only by the
    // text container. The action argument is null when blueprint.action equals Action.EMPTY, so a
    // card without a link gets no click handler.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        action = blueprint.action.takeIf { it != Action.EMPTY }?.let {
            {
                // Runs on each tap and sends a LinkAction that holds the captured non-empty action
                // and blueprint.actionEventTracking. The AtomInterface implementation decides what
                // happens to it.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = it,
                        eventTracking = blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // The image fills the width and wraps its height. It gets no margin of its own, because
        // imageMargin is RectDp.EMPTY.
        AtomImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            image = blueprint.imageUri,
            imageSettings = blueprint.imageAppearance,
            imageMargin = RectDp.EMPTY
        )
        // This is declared after the image and receives the container's scope as boxScope, and
        // textPosition places the text within that scope. overlayColor and blueprint.padding are
        // applied here, not by AtomContainer.
        CardItemTextContainer(
            boxScope = this,
            textPosition = blueprint.textPosition,
            overlayColor = blueprint.overlayColor,
            padding = blueprint.padding
        ) {
            // The text lines themselves are produced from the same blueprint.
            cardItemTextContent(viewBlueprint = blueprint)
        }
    }
}

/**
 * The blueprint is built from positional arguments, so their order must match
 * CardItemCViewBlueprint's constructor.
 */
@androidx.compose.ui.tooling.preview.Preview(widthDp = 328, heightDp = 50)
@Composable
private fun Preview() {
    CardItemC(
        modifier = Modifier,
        blueprint = CardItemCViewBlueprint(
            Uri.parse("http://app.example/image.jpg"),
            Image(
                width = 0.30f,
                ratio = Ratio(width = 4f, height = 3f),
                trimType = Image.TrimType.Circumscribed,
                margin = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                isFavorite = true,
                backgroundColor = Color.Gray.toArgb()
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 16.sp,
                    shadowColor = Color.Transparent.toArgb()
                ),
                maxLine = 1,
                align = Text.Align.START
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 14.sp,
                    shadowColor = Color.Transparent.toArgb()
                ),
                maxLine = 2,
                align = Text.Align.START
            ),
            "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 12.sp,
                    shadowColor = Color.Transparent.toArgb()
                ),
                maxLine = 2,
                align = Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            VerticalAlignment.Center,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(
                backgroundColor = Color.Red.toArgb(),
                image = Uri.parse("http://app.example/background.jpg")
            ),
            Border(
                lineColor = Color.Blue.toArgb(),
                thickness = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            OverlayColor(
                backgroundColor = Color.Red.toArgb(),
                opacity = 0
            ),
            Action(
                url = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                type = "alternate"
            ),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // This handler ignores every event, so taps in the preview do nothing even though the
            // sample action is non-empty.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}
