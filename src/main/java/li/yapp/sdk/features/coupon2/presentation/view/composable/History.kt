/*
 * Draws one coupon history entry as a rounded card holding the coupon image and title. Below the
 * title come an optional expired badge, a label chip with its used-date text, and, in compact
 * mode, the expiration text. The label chip takes its colors from the passed HistoryAppearance,
 * while the expired badge uses a fixed color resource and white text. LabelText lays out the chip
 * and the text beside it. The previews render History with sample data in inspection mode, where
 * previewImagePainter gives a local drawable instead of loading the URL.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryAppearance

@Composable
internal fun History(
    modifier: Modifier = Modifier,
    appearance: HistoryAppearance,
    imgUrl: String,
    title: String?,
    labelTimes: String,
    usedDate: AnnotatedString,
    expiredAt: AnnotatedString,
    isCompact: Boolean = true,
    isExpired: Boolean = false,
) {

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp)
    ) {
        Row(modifier = Modifier.padding(16.dp)) {
            // The URL string is parsed into a Uri for the image request; contentDescription is
            // null, so accessibility services skip the image.
            Image(
                painter = previewImagePainter(Uri.parse(imgUrl)),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
            )
            Column(modifier = Modifier.padding(start = 16.dp)) {
                // A null title is shown as an empty line, keeping the column's layout the same.
                Text(text = title.orEmpty())
                // An expired coupon carries a small "expired" badge under its title.
                if (isExpired) {
                    // Same chip size and shape as in LabelText, but its color comes from a
                    // resource rather than from the appearance.
                    Box(
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .heightIn(min = 22.dp)
                            .widthIn(min = 70.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colorResource(R.color.history_label_bg_color)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = stringResource(R.string.mycoupon_history_expired),
                            color = Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
                // Color.Unspecified lets Text fall back to the color from its style and the
                // content color, not an appearance color.
                LabelText(
                    appearance = appearance,
                    labelText = labelTimes,
                    text = usedDate,
                    color = Color.Unspecified,
                )
                // isCompact defaults to true, so the expiration text is hidden only when a caller
                // passes false.
                if (isCompact) {
                    Text(text = expiredAt, fontSize = 12.sp)
                }
            }
        }
    }
}


/**
 * The three previews differ only in labelTimes and usedDate: no use yet, a single use date, and a
 * date with a use count. None sets isExpired, so the badge is never shown.
 */
@Preview
@Composable
private fun HistoryPreview1() {
    History(
        modifier = Modifier.padding(16.dp),
        appearance = HistoryAppearance.createDefaultForCompose(),
        imgUrl = "https://example.com/image.jpg",
        title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
        labelTimes = "1回限り",
        usedDate = AnnotatedString("-"),
        expiredAt = AnnotatedString("2025/07/23 23:59まで"),
        isCompact = true
    )
}

@Preview()
@Composable
private fun HistoryPreview2() {
    History(
        modifier = Modifier.padding(16.dp),
        appearance = HistoryAppearance.createDefaultForCompose(),
        imgUrl = "https://example.com/image.jpg",
        title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
        labelTimes = "1回限り",
        usedDate = AnnotatedString("2025/07/23 23:23"),
        expiredAt = AnnotatedString("2025/07/23 23:59まで"),
        isCompact = true
    )
}

@Preview()
@Composable
private fun HistoryPreview3() {
    History(
        modifier = Modifier.padding(16.dp),
        appearance = HistoryAppearance.createDefaultForCompose(),
        imgUrl = "https://example.com/image.jpg",
        title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
        labelTimes = "5回まで",
        usedDate = AnnotatedString("2025/07/23 23:23（2/5回目）"),
        expiredAt = AnnotatedString("2025/07/23 23:59まで"),
        isCompact = true
    )
}

/**
 * Lays out a colored label chip followed by the text; weight(1f) lets the text fill the rest of
 * the row and wrap there instead of pushing the chip aside.
 */
@Composable
private fun LabelText(
    appearance: HistoryAppearance,
    labelText: String,
    text: AnnotatedString,
    color: Color
) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip is at least 70 by 22 dp and grows with longer label text, which keeps 12 dp of
        // horizontal padding inside it.
        Box(
            modifier = Modifier
                .padding(end = 4.dp)
                .heightIn(min = 22.dp)
                .widthIn(min = 70.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(appearance.labelBackgroundColor),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = labelText,
                color = appearance.labelTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            text = text,
            color = color,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
