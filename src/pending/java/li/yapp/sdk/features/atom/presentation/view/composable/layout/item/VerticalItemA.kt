/*
 * Draws one card-style item that stacks an image and a text block vertically, driven entirely by a
 * VerticalItemAViewBlueprint. The blueprint supplies the container styling, the image and text
 * content with their appearances, and where the image sits relative to the text. Taps go to the
 * AtomInterface as a LinkAction event carrying the blueprint's action and its event tracking, but
 * a tap handler is built only when the action is not Action.EMPTY. A preview function builds a
 * sample blueprint with a do-nothing interface so the layout can be rendered in the IDE.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri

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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Content is always aligned to the top of the container, whatever the blueprint says. The
 * actionFlow is null when blueprint.action equals Action.EMPTY; otherwise it is a lambda that
 * captures the non-empty action and sends it to the AtomInterface when invoked.
 */
@ExperimentalFoundationApi
@Composable
public fun VerticalItemA(
    modifier: Modifier,
    blueprint: VerticalItemAViewBlueprint,
    atomInterface: AtomInterface
) {
    // Todo: ContentScale の実装

    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        actionFlow = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let {
                {
                    // The event is created fresh on each invocation, pairing the captured action
                    // with blueprint.actionEventTracking so the receiver gets both the link target
                    // and its analytics data in one event.
                    atomInterface.event(
                        event = AtomInterface.Event.LinkAction(
                            action = it,
                            eventTracking = blueprint.actionEventTracking
                        )
                    )
                }
            }
    ) {
        // The column takes the full width offered by the container and grows only as tall as its
        // children, with every child aligned to the start edge.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalAlignment = Alignment.Start
        ) {

            // With imageViewPosition TOP, the column order is image then text. If the value is
            // neither TOP nor BOTTOM, neither image branch runs and only the text is shown.
            if (blueprint.imageViewPosition == VerticalItemImagePosition.TOP) {
                // The image's margin goes to AtomImage as a parameter, while the text's margin is
                // applied through the padding modifier extension instead.
                AtomImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = blueprint.imageUri,
                    imageAppearance = blueprint.imageAppearance,
                    margin = blueprint.imageViewMargin
                )
            }

            // The text is always rendered, between the two possible image slots. Its margin is
            // added after fillMaxWidth, so the text gets the column width minus that margin.
            AtomText(
                modifier = Modifier.fillMaxWidth().padding(blueprint.textViewMargin),
                textAppearance = blueprint.textAppearance,
                text = blueprint.text
            )

            // With imageViewPosition BOTTOM, the order is text then image.
            if (blueprint.imageViewPosition == VerticalItemImagePosition.BOTTOM) {
                // Takes the same arguments as the top image, so moving the image between positions
                // changes only its place in the column.
                AtomImage(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = blueprint.imageUri,
                    imageAppearance = blueprint.imageAppearance,
                    margin = blueprint.imageViewMargin
                )
            }
        }
    }
}

@ExperimentalFoundationApi
@Composable
@Preview
private fun Preview() {
    // The three RectDp values after textAppearance are passed by position, so their meaning
    // follows the order of the blueprint's constructor parameters. The sample uses TOP, so the
    // image draws above the text. Its action is not empty, so a tap handler is built.
    VerticalItemA(
        modifier = Modifier,
        blueprint = VerticalItemAViewBlueprint(
            imageUri = "http://preview.example/image.jpg".toUri(),
            imageAppearance = Image(
                imageRatio = Ratio(16f, 9f),
                imageTrimType = Image.TrimType.Circumscribed,
                imageBorderWidth = 0.dp,
                imageShape = VerticalAlignment.Center,
                elevation = true,
                imageBackgroundColor = Color.Gray.toArgb(),
                imageRadius = 0.3f
            ),
            text = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            textAppearance = Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 16.sp,
                    0
                ),
                maxLine = 4,
                alignment = Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(
                left = 6.dp,
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp
            ),
            RectDp(
                left = 0.dp,
                top = 0.dp,
                right = 0.dp,
                bottom = 0.dp
            ),
            imageViewPosition = VerticalItemImagePosition.TOP,
            imageViewMargin = RectDp(
                left = 0.dp,
                top = 10.dp,
                right = 0.dp,
                bottom = 0.dp
            ),
            cornerRadius = 20.dp,
            background = Background(
                backgroundColor = Color.Red.toArgb(),
                backgroundImage = "http://preview.example/background.jpg".toUri()
            ),
            border = Border(
                color = Color.Blue.toArgb(),
                borderWidth = RectDp(
                    left = 4.dp,
                    top = 4.dp,
                    right = 4.dp,
                    bottom = 4.dp
                )
            ),
            elevation = 10.dp,
            action = Action("https://www.google.com".toUri(), "text/html", "alternate"),
            actionEventTracking = EventAnalytics(
                category = "",
                label = ""
            ),
        ),
        atomInterface = object : AtomInterface {
            // The event handler ignores every event, so taps in the preview produce no effect.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )

}
