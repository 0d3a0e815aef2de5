/*
 * Renders a tappable horizontal list item: an optional image beside a column of two text lines,
 * wrapped in a styled container. All styling, content and layout choices come from one
 * HorizontalItemBViewBlueprint, and taps are sent back to the caller only through
 * AtomInterface.event. The image side is chosen by imageViewPosition, and the row splits its width
 * between image and text by weight.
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
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws one item from the blueprint; the caller supplies the outer modifier and receives link
 * events through atomInterface.
 */
@Composable
internal fun HorizontalItemB(
    modifier: Modifier,
    blueprint: HorizontalItemBViewBlueprint,
    atomInterface: AtomInterface
) {
    // Background, border, margin, padding, corner radius and elevation all come from the
    // blueprint. When the blueprint action equals Action.EMPTY, onAction is null, so the container
    // has no tap handler.
    AtomContainer(
        modifier = modifier,
        backgroundAppearance = blueprint.background,
        gravity = VerticalAlignment.Top,
        borderAppearance = blueprint.border,
        marginAppearance = blueprint.margin,
        paddingAppearance = blueprint.padding,
        radiusAppearance = blueprint.cornerRadius,
        elevationAppearance = blueprint.elevation,
        onAction = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            {
                // Runs on each tap and sends the captured non-empty action together with the
                // blueprint's tracking data as a LinkAction.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = action,
                        eventTracking = blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // Image and text share the row by weight. For example, an image width of 0.3 gives the
        // image weight 0.3 and the text column weight 0.7, a 30/70 split. Compose accepts only
        // positive weights, so the width must stay below 1, and above 0 whenever an image is
        // drawn.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 画像
            if (blueprint.imageViewPosition == HorizontalItemImagePosition.START) {
                // This draws the image only for START, before the text. For a position other than
                // START or END, no image is drawn and the text column, as the only weighted child,
                // fills the row.
                AtomImage(
                    modifier = Modifier.weight(blueprint.imageAppearance.width),
                    imageUri = blueprint.imageUri,
                    imageAppearance = blueprint.imageAppearance,
                    imageViewMargin = blueprint.imageViewMargin
                )
            }
            // テキスト1, 2
            Column(
                modifier = Modifier.weight(1.0f - blueprint.imageAppearance.width)
            ) {
                // The first text line fills the column width, inset by its own margin.
                AtomText(
                    modifier = Modifier.fillMaxWidth().padding(blueprint.textView1Margin),
                    textAppearance = blueprint.text1Appearance,
                    text = blueprint.text1
                )
                // The second line follows the first, with its own appearance and margin.
                AtomText(
                    modifier = Modifier.fillMaxWidth().padding(blueprint.textView2Margin),
                    textAppearance = blueprint.text2Appearance,
                    text = blueprint.text2
                )
            }
            // 画像
            if (blueprint.imageViewPosition == HorizontalItemImagePosition.END) {
                // This is the END case, with the same image drawn after the text column, so the
                // image appears at most once.
                AtomImage(
                    modifier = Modifier.weight(blueprint.imageAppearance.width),
                    imageUri = blueprint.imageUri,
                    imageAppearance = blueprint.imageAppearance,
                    imageViewMargin = blueprint.imageViewMargin
                )
            }
        }
    }
}

/**
 * Studio preview with sample values passed positionally, so the order must match the blueprint and
 * ImageAppearance constructors.
 */
@Preview
@Composable
private fun Preview() {
    // The sample action is not EMPTY, so the preview container is tappable.
    HorizontalItemB(
        modifier = Modifier,
        blueprint = HorizontalItemBViewBlueprint(
            Uri.parse("http://app.example/image.jpg"),
            Image(
                0.3f,
                Ratio(4.0f, 3.0f),
                Image.TrimType.Circumscribed,
                0.dp,
                VerticalAlignment.Center,
                true,
                -7829368
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(Font(-256, 16.sp, 0), 1, Text.Align.START),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(Font(-256, 14.sp, 0), 2, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            HorizontalItemImagePosition.START,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(-65536, Uri.parse("http://app.example/background.jpg")),
            Border(-16776961, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // The preview ignores events, so taps do nothing here.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}
