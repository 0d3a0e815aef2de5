/*
 * Renders a tappable card with an image beside a column of three text lines, all configured by one
 * HorizontalItemCViewBlueprint. AtomContainer applies the card's background, border, margin,
 * padding, corner radius and elevation, and turns a tap into a LinkAction event sent through
 * AtomInterface. Inside it, a Row splits the width between image and text column by weight, using
 * the image appearance width as the image's share. The blueprint's image position decides whether
 * the image is drawn before or after the text. A preview builds a sample blueprint with an
 * interface that ignores events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.domain.util.getSp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun HorizontalItemC(
    modifier: Modifier,
    blueprint: HorizontalItemCViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The click handler is built only when the blueprint's action differs from Action.EMPTY.
    // Otherwise null is passed, so an empty action never sends a LinkAction event.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        contentAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { action ->
                {
                    // The event carries the action together with the blueprint's
                    // actionEventTracking, so analytics for the tap travel with the link in one
                    // event.
                    atomInterface.event(
                        AtomInterface.Event.LinkAction(
                            action = action,
                            eventTracking = blueprint.actionEventTracking
                        )
                    )
                }
            },
    ) {
        // The container aligns its content to the top, but this Row centres the image and text
        // column vertically against each other. That matters when one side is taller than the
        // other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only START draws the image here. END draws it after the column at the bottom of the
            // Row. Because the two checks compare against different values, the image appears at
            // most once.
            if (blueprint.imageViewPosition == HorizontalItemImagePosition.START)
                // Compose requires a weight greater than zero, so imageAppearance.width must be
                // above 0. It is used as a fraction of the row. With fill = true, the image is
                // given its whole share even if its content is smaller.
                AtomImage(
                    modifier = Modifier
                        .weight(blueprint.imageAppearance.width, true),
                    blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                    viewMargin = blueprint.imageViewMargin
                )

            // The column takes whatever share the image leaves. For example, width 0.3 gives the
            // image 0.3 and the column 0.7, which is a 30/70 split of the row width. A width of 1
            // or more would make this weight zero or negative, which Compose rejects.
            Column(
                modifier = Modifier
                    .weight(1F - blueprint.imageAppearance.width, true),
                horizontalAlignment = Alignment.Start
            ) {
                // Each of the three texts fills the column width. Its per-line margin is applied
                // as inner padding through the padding extension taking a RectDp.
                AtomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(blueprint.textView1Margin),
                    appearance = blueprint.text1Appearance,
                    text = blueprint.text1,
                )

                AtomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(blueprint.textView2Margin),
                    appearance = blueprint.text2Appearance,
                    text = blueprint.text2,
                )

                AtomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(blueprint.textView3Margin),
                    appearance = blueprint.text3Appearance,
                    text = blueprint.text3,
                )
            }
            // This mirrors the START branch, with the same weight and margin, so switching the
            // position only changes which side the image sits on.
            if (blueprint.imageViewPosition == HorizontalItemImagePosition.END)
                AtomImage(
                    modifier = Modifier
                        .weight(blueprint.imageAppearance.width, true),
                    blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                    viewMargin = blueprint.imageViewMargin
                )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // The blueprint is built from positional arguments, so their order must match the constructor
    // exactly. Here the image width of 0.3 and the START position give a 30/70 split with the
    // image on the left. Because the action is not empty, a click handler is attached.
    HorizontalItemC(
        modifier = Modifier,
        blueprint = HorizontalItemCViewBlueprint(
            Uri.parse("http://images.example/image.jpg"),
            Image(
                0.3f,
                Ratio(
                    width = 4.0f,
                    height = 3.0f
                ),
                Image.TrimType.Circumscribed,
                getDp(0),
                VerticalAlignment.Center,
                true,
                0xFF888888.toInt(),
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                font = Font(
                    color = 0xFFFFFF00.toInt(),
                    size = getSp(16),
                    lineSpacing = 0,
                ),
                lines = 1,
                align = Text.Align.START,
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                font = Font(
                    color = 0xFFFFFF00.toInt(),
                    size = getSp(14),
                    lineSpacing = 0,
                ),
                lines = 2,
                align = Text.Align.START,
            ),
            "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            Text(
                font = Font(
                    color = 0xFFFFFF00.toInt(),
                    size = getSp(12),
                    lineSpacing = 0,
                ),
                lines = 2,
                align = Text.Align.START,
            ),
            RectDp.EMPTY,
            RectDp(getDp(6), getDp(6), getDp(6), getDp(6)),
            RectDp(getDp(0), getDp(0), getDp(0), getDp(0)),
            HorizontalItemImagePosition.START,
            RectDp(getDp(10), getDp(0), getDp(0), getDp(0)),
            RectDp(getDp(10), getDp(10), getDp(0), getDp(0)),
            RectDp(getDp(10), getDp(10), getDp(0), getDp(0)),
            getDp(20),
            Background(
                color = 0xFFFF0000.toInt(),
                image = Uri.parse("http://images.example/background.jpg")
            ),
            Border(
                color = 0xFF0000FF.toInt(),
                width = RectDp(getDp(4), getDp(4), getDp(4), getDp(4))
            ),
            getDp(10),
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // The event handler does nothing, so tapping the preview card sends the LinkAction
            // event but has no visible effect.
            override fun event(event: AtomInterface.Event) {
            }
        },
    )
}
