/*
 * Builds the no-login variant of a point card block in Compose. The public composable maps the
 * blueprint's background, border, margin, padding, corner radius and elevation onto an
 * AtomContainer. It fills the container with a Column of private children: an image, a message and
 * two buttons. Each child gets only its own part of the blueprint and checks its hidden flag
 * first, returning before it composes anything. Taps on the image or a button become a LinkAction
 * event that carries the item's action and tracking data, which is passed to the AtomInterface's
 * event method. No state is kept here.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import android.net.Uri
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.request.crossfade
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders the card shown when there is no logged-in user: image, message and button stacked top to
 * bottom inside one container.
 */
@Composable
fun PointCardNoLogin(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.NoLogin,
    atomInterface: AtomInterface
) {
    // Vertical alignment is fixed at Top rather than read from the blueprint, unlike the QR code
    // card, which takes it from backgroundImagePosition.
    AtomContainer(
        modifier                            = modifier,
        background                          = blueprint.background,
        verticalAlignment                   = VerticalAlignment.Top,
        border                              = blueprint.border,
        margin                              = blueprint.margin,
        padding                             = blueprint.padding,
        cornerRadius                        = blueprint.cornerRadius,
        elevation                           = blueprint.elevation,
    ) {
        // The order here is the on-screen order; each child returns early when hidden, so a hidden
        // part takes no space.
        Column {
            // The image receives the AtomInterface so a tap can send its LinkAction; the message
            // takes none because it has no action.
            PointCardNoLoginImage(image = blueprint.image, ai = atomInterface)
            PointCardNoLoginMessage(message = blueprint.text)
            // button1 and button2 share one composable, and each is gated by its own hidden flag,
            // so either, both or neither may appear.
            PointCardNoLoginButton(button = blueprint.button1, ai = atomInterface)
            PointCardNoLoginButton(button = blueprint.button2, ai = atomInterface)
        }
    }
}

/**
 * Draws one full-width button. Its onClick is a lambda only when the action reports hasAction, and
 * is null otherwise.
 */
@Composable
private fun PointCardNoLoginButton(
    button      : PointCardBlockViewBlueprint.Item.NoLogin.Button,
    ai          : AtomInterface
) {
    // with(button) makes hidden, appearance, text, action and eventTrackingForAction resolve on
    // the button. Because with is inline, the return below exits the whole composable.
    with(button) {
        // A hidden button is not composed at all, rather than drawn invisible.
        if (hidden) return

        // iconImageUri is always Uri.EMPTY here, so these buttons never carry an icon image.
        AtomButton(
            modifier = Modifier.fillMaxWidth(),
            appearance = appearance,
            label = text,
            iconImageUri = Uri.EMPTY,
            onClick = if (action.hasAction) {
                {
                    // The event is built at tap time from the button's action and its
                    // eventTrackingForAction, so tracking goes out with the same click that
                    // triggers the link.
                    ai.event(AtomInterface.Event.LinkAction(action, eventTrackingForAction))
                }
            } else null
        )
    }
}

/**
 * Loads the image from its URI with Coil at full width inside the appearance margin. It becomes
 * tappable only when its action has one.
 */
@Composable
private fun PointCardNoLoginImage(
    image       : PointCardBlockViewBlueprint.Item.NoLogin.Image,
    ai          : AtomInterface
) {
    with(image) {
        // A hidden image leaves no margin behind, because the modifier below is never built.
        if (appearance.hidden) return     // ヒドゥン処理

        // 修飾付与処理
        var modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(image.appearance.margin)

        // Only attach clickable when there is an action, so a plain image gets no click ripple or
        // touch target.
        if (image.action.hasAction) {
            // clickable is chained after padding, so the touch area covers the image inside the
            // margin and not the margin itself.
            modifier = modifier.clickable {
                ai.event(AtomInterface.Event.LinkAction(image.action, image.eventTrackingForAction))
            }
        }
        // LocalContext must be read during composition, so the request is built here rather than
        // in the click lambda.
        val context = LocalContext.current
        // crossfade(true) fades the loaded picture in. Only the success slot is supplied below, so
        // nothing is drawn in this area while loading or after an error.
        val imageRequest = ImageRequest.Builder(context)
            .data(value.uri)
            .crossfade(true)
            .build()
        // FillWidth keeps the image's aspect ratio at full width, with height following from
        // wrapContentHeight.
        SubcomposeAsyncImage(
            model              = imageRequest,
            contentDescription = value.contentDescription,
            modifier           = modifier,
            contentScale       = ContentScale.FillWidth,
            success            = {
                SubcomposeAsyncImageContent(contentDescription = image.value.contentDescription)
            },
        )
    }
}

/**
 * Draws the message text inside a padded Box. A hidden message returns before any layout is built.
 */
@Composable
private fun PointCardNoLoginMessage(
    message                             : PointCardBlockViewBlueprint.Item.NoLogin.Message
) {
    with(message) {
        // A hidden message is skipped entirely, including its text margin.
        if (hidden) return     // ヒドゥン処理

        // textMargin is applied on the outer Box so the text's own fillMaxWidth measures inside
        // the margin.
        Box(modifier = Modifier.padding(maxLineNormal)) {
            // The text fills the padded Box's width, so where it sits across the card depends on
            // the appearance passed to AtomText.
            AtomText(
                modifier = Modifier.fillMaxWidth(),
                appearance = appearance,
                text = text
            )
        }
    }
}
