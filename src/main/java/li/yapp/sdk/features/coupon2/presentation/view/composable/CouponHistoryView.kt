/*
 * Shows the history content for loaded data. When the coupon list is empty, it centres a bold
 * message from the history-empty string and returns early. Otherwise it lays out a lazily composed
 * column where each HistoryCoupon is passed field by field to the History composable. The previews
 * cover the empty case and the sample list from HistoryCoupon.getPreviewListData.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.presentation.entity.HistoryCoupon
import li.yapp.sdk.features.coupon2.presentation.viewmodel.HistoryViewData

/**
 * The caller's modifier is applied only to the LazyColumn; the empty-state Box builds a fresh
 * Modifier, so a passed modifier has no effect when there are no coupons.
 */
@Composable
internal fun CouponHistoryView(
    modifier: Modifier,
    viewData: HistoryViewData
) {
    if (viewData.coupons.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.mycoupon_history_empty),
                color = colorResource(id = R.color.history_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // Returning here stops composition after the empty message, so the LazyColumn is never
        // emitted for an empty list.
        return
    }

    // The content padding scrolls with the items: the first coupon starts 24dp below the top, and
    // the last ends 24dp above the bottom. spacedBy puts 16dp only between items, so three coupons
    // get two gaps.
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each row receives the coupon's fields one by one, so a new HistoryCoupon field only
        // appears if it is also passed here.
        items(viewData.coupons) { coupon ->
            History(
                modifier = Modifier.fillMaxSize(),
                appearance = coupon.appearance,
                imgUrl = coupon.imgUrl,
                title = coupon.title,
                labelTimes = coupon.labelTimes,
                usedDate = coupon.usedDate,
                expiredAt = coupon.expiredAt,
                isExpired = coupon.isExpired
            )
        }
    }
}

/**
 * This previews the empty-list branch, which shows only the centred message.
 */
@Preview(widthDp = 320, heightDp = 640, showSystemUi = true, backgroundColor = 0xFFF2F2F7, showBackground = true)
@Composable
fun CouponHistoryViewPreview() {
    CouponHistoryView(
        modifier = Modifier.fillMaxSize(),
        viewData = HistoryViewData(
            coupons = emptyList()
        )
    )
}

@Preview(widthDp = 320, heightDp = 640, showSystemUi = true, backgroundColor = 0xFFF2F2F7, showBackground = true)
@Composable
fun CouponHistoryViewPreviewWithData() {
    CouponHistoryView(
        modifier = Modifier.fillMaxSize(),
        viewData = HistoryViewData(
            HistoryCoupon.getPreviewListData()
        )
    )
}
