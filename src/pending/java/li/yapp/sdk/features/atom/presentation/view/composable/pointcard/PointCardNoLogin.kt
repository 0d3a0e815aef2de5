/*
 * Renders an Item.NoLogin blueprint as a styled container holding, top to bottom, an image, a
 * message and two buttons. PointCardNoLogin lays out the column and hands each part to a private
 * composable that returns early when that part is hidden, so hidden parts take no space. Taps are
 * not handled here: the image and the buttons pass their actions to the matching handler on the
 * shared AtomInterface, and only when the action reports hasAction. A preview at the end builds a
 * full sample blueprint with an empty anonymous AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Container styling (background, border, margin, padding, corners, elevation) comes straight from
 * the blueprint, while vertical alignment is fixed to Top so the column starts at the container's
 * top edge whatever its height.
 */
@Composable
internal fun PointCardNoLogin(blueprint: Item.NoLogin, atomInterface: AtomInterface) {
    AtomContainer(
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
    ) {
        // wrapContentHeight lets the column grow to fit whichever children are shown; with every
        // part hidden it has no content at all.
        Column(
            modifier = Modifier
                .wrapContentHeight(),
        ) {
            // The call order here is the visual order. These calls resolve to the private Image,
            // Text and Button composables below, not the appearance types of the same names,
            // because only those composables accept these argument types.
            Image(blueprint.image, atomInterface = atomInterface)
            Text(blueprint.message)
            Button(blueprint.button1, atomInterface = atomInterface)
            Button(blueprint.button2, atomInterface = atomInterface)
        }
    }
}

@Composable
private fun Image(image: Item.NoLogin.Image, atomInterface: AtomInterface) {
    // A hidden image returns before any request is built, so nothing is loaded and no space is
    // taken.
    if (image.appearance.hidden) return

    // Clickability is added only when the action reports hasAction, so an image without an action
    // shows no tap feedback and does not take taps.
    val clickModifier = Modifier.let { modifier ->
        if (image.action.hasAction) modifier.clickable {
            // The image handler receives just the action, unlike the button handler below, which
            // also gets the appearance, text and eventAnalytics.
            atomInterface.image.onClick(image.action)
        } else {
            modifier
        }
    }

    // Coil loads image.uri and crossfades it in once it arrives. Modifier order matters: the
    // margin is applied as padding before clickModifier, so the tap area covers only the box
    // inside the margin, not the margin itself.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(image.uri).crossfade(true).build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(image.appearance.margin)
            .then(clickModifier),
        contentScale = ContentScale.FillHeight
    ) {
        // The background colour is set on the content slot, not on the outer modifier, so it
        // paints behind whatever painter the slot shows, inside the margin. Color(Int) reads the
        // stored ARGB int, as produced by toArgb() in the preview.
        SubcomposeAsyncImageContent(
            modifier = Modifier.background(Color(image.appearance.backgroundColor))
        )
    }
}

@Composable
private fun Text(message: Item.NoLogin.Message) {
    if (message.hidden) return
    // The Box turns textMargin into outer spacing around the text, because AtomText here receives
    // only a width modifier.
    Box(modifier = Modifier.padding(message.textMargin)) {
        // fillMaxWidth gives the text the full width inside the margin, so the appearance's
        // alignment (CENTER in the preview) places the lines relative to that width.
        AtomText(Modifier.fillMaxWidth(), message.appearance, message.text)
    }
}

@Composable
private fun Button(button: Item.NoLogin.Button, atomInterface: AtomInterface) {
    // Hidden buttons are skipped entirely; with both hidden, the column ends right after the
    // message.
    if (button.hidden) return
    // Uri.EMPTY is passed for uri, so this block supplies no link of its own and routes taps
    // through onClick instead.
    AtomButton(
        modifier = Modifier.fillMaxWidth(),
        blueprint = button.appearance,
        text = button.text,
        uri = Uri.EMPTY,
        onClick = if (button.action.hasAction) {
            {
                // Besides the action and eventAnalytics, the handler also gets the button's
                // appearance and label text.
                atomInterface.button.onClick(button.appearance, button.text, button.action, button.eventAnalytics)
            }
        } else {
            // Without an action, null is passed instead of an empty lambda, which leaves it to
            // AtomButton how a button with no handler behaves.
            null
        }
    )
}

// region Preview

@Preview(showBackground = true, widthDp = 300)
@Composable
private fun Preview() {
    // In this preview the nested Text(...) and Button(...) calls build appearance entities, not
    // the private composables above, since their arguments fit only the imported constructors.
    // object : AtomInterface {} overrides nothing, so it compiles only if every member of
    // AtomInterface has a body, and taps in the preview reach those bodies.
    PointCardNoLogin(
        blueprint = Item.NoLogin(
            background = Background(
                backgroundColor = Color.Blue.toArgb(),
                backgroundImage = Uri.parse("https://media.example/assets/img/company/img-about.jpg"),
            ),
            border = Border(
                color = Color.Red.toArgb(),
                cornerRadius = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            ),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            margin = RectDp(
                top = 10.dp,
                right = 20.dp,
                bottom = 10.dp,
                left = 20.dp,
            ),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            image = Item.NoLogin.Image(
                appearance = PointCardBlockAppearance.NoLogin.Image(
                    margin = RectDp(
                        top = 0.dp,
                        right = 0.dp,
                        bottom = 0.dp,
                        left = 0.dp,
                    ),
                    cornerRadius = 0.dp,
                    elevation = 0.dp,
                    hidden = false,
                    backgroundColor = Color.Gray.toArgb()
                ),
                uri = Uri.parse("https://media.example/assets/img/company/img-about.jpg"),
                ratio = Ratio(16F,9F),
                action = Action(
                    Uri.parse("https://www.google.com"),
                    "text/html",
                    "alternate"
                ),
                eventAnalytics = EventAnalytics("", "")
            ),
            message = Item.NoLogin.Message(
                appearance = Text(
                    font = Font(color = Color.White.toArgb(), size = 20.sp, thickness = 0),
                    0,
                    align = Text.Align.CENTER,
                ),
                textMargin = RectDp(
                    top = 0.dp,
                    right = 20.dp,
                    bottom = 0.dp,
                    left = 20.dp
                ),
                text = "ポイントカードは\nログイン後に表示いただけます。",
                hidden = false,
            ),
            button1 = Item.NoLogin.Button(
                appearance = Button(
                    background = Background(
                        backgroundColor = Color.Blue.toArgb(),
                        backgroundImage = Uri.parse("https://media.example/assets/img/company/img-about.jpg"),
                    ),
                    border = Border(
                        Color.Red.toArgb(),
                        cornerRadius = RectDp(2.dp, 2.dp, 2.dp, 2.dp)
                    ),
                    padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    cornerRadius = 8.dp,
                    elevation = 8.dp,
                    stroke = 0.dp,
                    text = Text(
                        Font(color = Color.White.toArgb(), size = 12.sp, thickness = 0),
                        0,
                        align = Text.Align.CENTER,
                    ),
                    false,
                    false,
                    iconPosition = Button.IconPosition.START,
                    horizontalAlignment = HorizontalAlignment.Left,
                ),
                text = "ボタン1",
                hidden = false,
                action = Action(
                    Uri.parse("https://www.google.com"),
                    "text/html",
                    "alternate"
                ),
                eventAnalytics = EventAnalytics("", "")
            ),
            button2 = Item.NoLogin.Button(
                appearance = Button(
                    background = Background(
                        backgroundColor = Color.Green.toArgb(),
                        backgroundImage = Uri.parse("https://media.example/assets/img/company/img-about.jpg"),
                    ),
                    border = Border(
                        Color.Red.toArgb(),
                        cornerRadius = RectDp.EMPTY
                    ),
                    padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
                    cornerRadius = 8.dp,
                    elevation = 8.dp,
                    stroke = 0.dp,
                    text = Text(
                        Font(color = Color.Black.toArgb(), size = 16.sp, thickness = 1),
                        0,
                        align = Text.Align.CENTER,
                    ),
                    false,
                    false,
                    iconPosition = Button.IconPosition.START,
                    horizontalAlignment = HorizontalAlignment.Left,
                ),
                text = "ボタン2",
                hidden = false,
                action = Action(
                    Uri.parse("https://www.google.com"),
                    "text/html",
                    "alternate"
                ),
                eventAnalytics = EventAnalytics("", "")
            ),
        ),
        atomInterface = object : AtomInterface {},
    )
}

// endregion
