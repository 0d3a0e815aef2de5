/*
 * Draws a recommendation card for the ebook feature over a dimmed full-screen backdrop, with an
 * optional image, title, body text and action button, each shown only when its string is
 * non-empty. Dismissal reaches the caller through onDismissRequest from two places: a tap on the
 * backdrop and a tap on the close button. The card's outer column swallows taps so touches on the
 * card itself do not dismiss. The gap between sections depends on which other sections are
 * present, and orientation changes the side padding and caps the image and button width.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * Stateless: it holds no visibility flag, so the caller must stop composing it after
 * onDismissRequest fires. buttonColor fills the button background, while color is applied to the
 * button label text.
 */
@Composable
fun BookRecommendDialog(
    imageUrl: String,
    title: String,
    text: String,
    buttonText: String,
    buttonColor: Color,
    color: Color,
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition; it is attached to the inner card
    // column only, so long content scrolls while the close button stays fixed above the card.
    val scrollState = rememberScrollState()
    // Reading LocalConfiguration makes a rotation recompose the dialog with the other padding and
    // width caps.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Side padding in dp; for example, on an 800dp-wide landscape screen the card gets 800 − 2 ×
    // 160 = 480dp of width. Only the top gets 16dp, and there is no bottom padding.
    val horizontalPadding = if (isLandscape) { 160 } else { 20 }

    // Dimmed backdrop; tapping outside the dialog dismisses it
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDismissRequest() },
            )
            .padding(start = horizontalPadding.dp, top = 16.dp, end = horizontalPadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Consumes taps so they do not reach the backdrop
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {},
                ),
        ) {
            // Sits outside the scrolling card, right-aligned above it. It needs its own clickable
            // because the surrounding column consumes taps with an empty handler.
            PopupCloseButton(
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .align(Alignment.End)
                    .clickable { onDismissRequest() },
            )
            // clip comes before verticalScroll and background so both the white fill and the
            // scrolled content are cut to the rounded corners. The trailing padding applies to the
            // scrolled content, so it scrolls along with it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .verticalScroll(scrollState)
                    .background(Color.White)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (imageUrl.isNotEmpty()) {
                    // The image is always the first section, so a 20dp bottom gap is added only if
                    // any of the title, text or button will follow it.
                    val imageModifier = if (buttonText.isNotEmpty() || title.isNotEmpty() || text.isNotEmpty()) {
                        Modifier.padding(bottom = 20.dp)
                    } else {
                        Modifier
                    }
                    // Landscape limits the width to 300dp instead of filling the card. Both
                    // orientations then cap the height at 300dp.
                    val sizedImageModifier = if (isLandscape) {
                        imageModifier.then(Modifier.widthIn(max = 300.dp))
                    } else {
                        imageModifier.then(Modifier.fillMaxWidth())
                    }.heightIn(max = 300.dp)
                    // The string is parsed without checking; whatever Uri results is handed to the
                    // image request as-is.
                    val imageUri = Uri.parse(imageUrl)
                    // Preview and inspection mode skip network loading and show a bundled drawable
                    // instead.
                    val painter = if (LocalInspectionMode.current) {
                        painterResource(R.drawable.ic_atom_no_image)
                    } else {
                        // Size.ORIGINAL asks for the image at its full source resolution rather
                        // than one sized to the layout bounds.
                        rememberAsyncImagePainter(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imageUri)
                                .size(Size.ORIGINAL)
                                .build(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // No content description, so accessibility services treat the image as
                    // decorative.
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = sizedImageModifier,
                        contentScale = ContentScale.Crop,
                    )
                }
                // The title carries no top padding of its own; its spacing from the image comes
                // from the image's bottom padding.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                }
                // The 4dp top gap is applied whenever text is shown, even if no title sits above
                // it.
                if (text.isNotEmpty()) {
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                    )
                }
                if (buttonText.isNotEmpty()) {
                    // This mirrors the image rule: the button gets a 20dp gap above it only if
                    // some section precedes it.
                    val buttonModifier = if (imageUrl.isNotEmpty() || title.isNotEmpty() || text.isNotEmpty()) {
                        Modifier.padding(top = 20.dp)
                    } else {
                        Modifier
                    }
                    Button(
                        onClick = { onButtonClick() },
                        modifier = if (isLandscape) {
                            // In landscape the width is capped at 300dp and fillMaxWidth fills up
                            // to that cap; in portrait the button spans the card. In both cases
                            // the height is at least 52dp.
                            buttonModifier.then(Modifier.widthIn(max = 300.dp))
                        } else {
                            // Chaining an empty Modifier leaves buttonModifier unchanged.
                            buttonModifier.then(Modifier)
                        }
                            .heightIn(min = 52.dp)
                            .fillMaxWidth(),
                        elevation = null,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = buttonColor,
                            contentColor = Color.White,
                        ),
                    ) {
                        // The explicit color here takes precedence over the white contentColor set
                        // in the button colors.
                        Text(text = buttonText, color = color)
                    }
                }
            }
        }
    }
}

/**
 * Renders the title, short text and button, with an empty image URL so no image section is drawn.
 */
@Preview
@Composable
fun BookRecommendDialogNoImagePreview() {
    YappliTheme() {
        BookRecommendDialog(
            imageUrl = "",
            title = "いつまで社畜やるの？",
            text = "本を無料で楽しめるご利用可能です。",
            buttonText = "アイキャッチ画像なし",
            buttonColor = Color(0),
            color = Color(0),
            onDismissRequest = {},
            onButtonClick = {}
        )
    }
}

/**
 * Renders the title and a long text with no button, which shows text wrapping inside the card.
 */
@Preview
@Composable
fun BookRecommendDialogTitleTextPreview() {
    YappliTheme() {
        BookRecommendDialog(
            imageUrl = "",
            title = "いつまで社畜やるの？",
            text = "あなたらしく生きるための、大胆なキャリアの構築方法。最短2週間で「一生食いはぐれない」稼ぎの柱を手に入れるメソッド。",
            buttonText = "",
            buttonColor = Color(0),
            color = Color(0),
            onDismissRequest = {},
            onButtonClick = {}
        )
    }
}
/**
 * Renders the title and short text only; the button and image sections are omitted.
 */
@Preview
@Composable
fun BookRecommendDialogImageTitlePreview() {
    YappliTheme() {
        BookRecommendDialog(
            imageUrl = "",
            title = "いつまで社畜やるの？",
            text = "本を無料で楽しめるご利用可能です。",
            buttonText = "",
            buttonColor = Color(0),
            color = Color(0),
            onDismissRequest = {},
            onButtonClick = {}
        )
    }
}
/**
 * Renders the title, short text and button together with an empty image URL.
 */
@Preview
@Composable
fun BookRecommendDialogImageOnlyPreview() {
    YappliTheme() {
        BookRecommendDialog(
            imageUrl = "",
            title = "いつまで社畜やるの？",
            text = "あなたらしくよ",
            buttonText = "あなたらしく生きるための方法は。",
            buttonColor = Color(0),
            color = Color(0),
            onDismissRequest = {},
            onButtonClick = {}
        )
    }
}

/**
 * Renders the title and a short text with no button, so the last section gets no extra gap below
 * it.
 */
@Preview
@Composable
fun BookRecommendDialogButtonOnlyPreview() {
    YappliTheme() {
        BookRecommendDialog(
            imageUrl = "",
            title = "いつまで社畜やるの？",
            text = "あなたらしく",
            buttonText = "",
            buttonColor = Color(0),
            color = Color(0),
            onDismissRequest = {},
            onButtonClick = {}
        )
    }
}
