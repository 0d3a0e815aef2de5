/*
 * Renders a vertical item card: one image and two text lines stacked in a column inside a styled
 * container, with taps forwarded to the atom view model. VerticalItemB takes everything from a
 * VerticalItemBViewBlueprint. Container styling goes to AtomContainer, imageViewPosition picks
 * where the image sits in the column, and a click becomes a LinkAction event sent through
 * AtomInterface. The private preview builds a sample blueprint and a no-op interface so the layout
 * can be viewed in the IDE.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Column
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
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws the item from the blueprint and reports clicks through atomInterface. The composable holds
 * no state of its own, so the same blueprint always produces the same layout.
 */
@Composable
fun VerticalItemB(modifier: Modifier, blueprint: VerticalItemBViewBlueprint, atomInterface: AtomInterface) {
    // The container gets the blueprint's background, border, margin, padding, corner radius and
    // elevation, with its content aligned to the top. onClick is null whenever the action equals
    // Action.EMPTY, so only items with a real action pass a handler.
    AtomContainer(
        modifier,
        backgroundAppearance = blueprint.background,
        contentAlignment = VerticalAlignment.Top,
        borderAppearance = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action makes the item not clickable
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            {
                // The lambda captures the action and blueprint.actionEventTracking, and each tap
                // sends a new LinkAction carrying both. What the link does is left to the
                // AtomInterface implementation.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action,
                        blueprint.actionEventTracking,
                    )
                )
            }
        },
    ) {
        // fillMaxWidth makes every child span the container's width. wrapContentHeight lets the
        // card's height follow the image and the two texts.
        Column(Modifier.fillMaxWidth().wrapContentHeight()) {
            // The image is drawn at most once: above the texts for TOP and below them for BOTTOM.
            // For any other imageViewPosition value no image is drawn.
            if (blueprint.imageViewPosition == VerticalItemImagePosition.TOP) {
                AtomImage(
                    modifier = Modifier.fillMaxWidth(),
                    img = blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                    margin = blueprint.imageViewMargin
                )
            }
            // Both texts are always composed, in this order. Each margin is applied as padding
            // inside the full width, so it insets the text without narrowing the column.
            AtomText(
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView1Margin),
                appearance = blueprint.text1Appearance,
                value = blueprint.text1
            )
            // text2 uses its own appearance and margin. In the preview its 10dp top margin is the
            // gap below text1.
            AtomText(
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView2Margin),
                appearance = blueprint.text2Appearance,
                value = blueprint.text2
            )
            // Uses the same arguments as the TOP branch, so moving the image changes only its
            // place in the column.
            if (blueprint.imageViewPosition == VerticalItemImagePosition.BOTTOM) {
                AtomImage(
                    modifier = Modifier.fillMaxWidth(),
                    img = blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                    margin = blueprint.imageViewMargin
                )
            }
        }
    }
}

/**
 * The preview uses TOP, so the 16:9 image, with its 10dp top margin, sits above both texts inside
 * a red, blue-bordered card with 6dp padding.
 */
@Preview
@Composable
private fun Preview() {
    // The preview action is not Action.EMPTY, so the card still receives an onClick handler.
    VerticalItemB(
        modifier = Modifier,
        blueprint = VerticalItemBViewBlueprint(
            imageUri = Uri.parse("http://images.example/image.jpg"),
            imageAppearance = Image(
                weight = 0.3f,
                ratio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                cornerRadius = 0.dp,
                alignment = VerticalAlignment.Center,
                isPlaceholderEnabled = true,
                placeholder = Color.GRAY,
            ),
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    style = 0
                ),
                lines = 4,
                align = Text.Align.START
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 14.sp,
                    style = 0
                ),
                lines = 2,
                align = Text.Align.START
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(
                start = 6.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 6.dp
            ),
            textView1Margin = RectDp(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            imageViewPosition = VerticalItemImagePosition.TOP,
            imageViewMargin = RectDp(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            textView2Margin = RectDp(
                start = 0.dp,
                top = 10.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                image = Uri.parse("http://images.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                widths = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            elevation = 10.dp,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                relation = "alternate"
            ),
            actionEventTracking = EventAnalytics(itemBoxId = "", docId = ""),
        ),
        atomInterface = object : AtomInterface {
            // The handler ignores every event, so tapping in the preview does nothing.
            override fun event(event: AtomInterface.Event) {}
        },
    )
}
