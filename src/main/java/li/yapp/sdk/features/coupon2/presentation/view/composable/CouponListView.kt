/*
 * Builds the coupon list page, which takes one of two layouts depending on whether
 * `listViewData.coupons` is empty. Both layouts show the same pieces: a count header from
 * `CouponCountText`, then the coupons (non-empty case only), then the used/expired history link.
 * Clicks go two ways. Detail and history clicks go to the optional `cli`, and coupon button clicks
 * go to `onClickButton`. The two functions at the end render the page with a three-coupon sample
 * list and with an empty list.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData

/**
 * クーポン一覧ページ
 * @param listViewData 状態
 * @param cli 操作インターフェース
 * @param state リストのスクロール状態
 * @param onClickButton クーポンのボタン押下時の処理
 */
@Composable
fun CouponListView(
    modifier: Modifier = Modifier,
    listViewData: ListViewData,
    cli: CouponListInterface? = null,
    state: LazyListState = rememberLazyListState(),
    onClickButton: (ListCoupon) -> Unit = {},
) {
    // The empty case uses a plain `Column` instead of the `LazyColumn`, so `state` is only used
    // when there is at least one coupon.
    if (listViewData.coupons.isEmpty()) {
        // 空の場合
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing 0 makes the header pick the zero quantity form of the plural resource.
            CouponCountText(count = 0)
            // `weight(1f)` gives this box all the height the header and link leave over. This
            // centres the empty message and pushes the history link to the bottom of the screen.
            Box(
                modifier = Modifier.weight(1.0f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.mycoupon_list_empty),
                    color = colorResource(R.color.coupon_empty_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            // Because of `?.`, tapping does nothing when `cli` is null, as in the preview
            // functions.
            CouponUsedExpiredLink(onClick = { cli?.onCouponHistoryClick() })
        }
    } else {
        // `spacedBy(16.dp)` puts the same gap between the header, each coupon and the history
        // link, because all three are items of this list.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            state = state,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The header is the first list item, so it scrolls away with the coupons instead of
            // staying fixed.
            item {
                CouponCountText(count = listViewData.coupons.size)
            }
            // In each row, the detail click is sent to `cli` and the button click to
            // `onClickButton`, both given the same coupon.
            items(listViewData.coupons) { coupon ->
                Coupon(
                    Modifier.animateItem(),
                    coupon,
                    { cli?.onDetailClick(coupon) },
                    { onClickButton(coupon) },
                )
            }
            // The history link is the last item, so it appears only after scrolling past every
            // coupon.
            item {
                CouponUsedExpiredLink(onClick = { cli?.onCouponHistoryClick() })
            }
        }
    }

}

/**
 * クーポン枚数表示
 * @param count 表示枚数
 */
@Composable
fun CouponCountText(
    count: Int){
    Text(
        text = getCountString(count),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp,
    )
}

/**
 * 枚数表示文字列の生成
 * @param count クーポン枚数
 */
@Composable
fun getCountString(count: Int): AnnotatedString {
    val baseString = pluralStringResource(R.plurals.mycoupon_list_header, count, count)
    // This finds the first place the count's digits appear in the formatted text. For count 12
    // with a header like "12 coupons", the start is 0.
    val startIndex = baseString.indexOf(count.toString())
    // The end index is exclusive, so for 12 the styled range is [0, 2).
    val endIndex = startIndex + count.toString().length
    val annotated = buildAnnotatedString {
        append(baseString)
        // Only the number is restyled. It becomes 16sp bold, with a small negative baseline shift
        // that lowers it slightly against the 13sp surrounding text.
        addStyle(
            style = SpanStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                baselineShift = BaselineShift(-0.07f)
            ), start = startIndex, end = endIndex
        )
    }
    return annotated
}

/**
 * 過ぎたクーポンリンク
 */
@Composable
fun CouponUsedExpiredLink(
    onClick: () -> Unit
    ) {
    // Modifier order matters here. The outer 16dp padding lies outside the clickable area, but the
    // 24dp bottom padding comes after `clickable`, so it is part of the tap target.
    Text(
        text = stringResource(R.string.mycoupon_list_used_expired_link),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clickable { onClick() }
            .padding(bottom = 24.dp),
        color = colorResource(R.color.coupon_empty_text_color),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textDecoration = TextDecoration.Underline,
        textAlign = TextAlign.Center,
        lineHeight = 23.sp,
    )
}

@Composable
fun CouponListPreview() {
    YappliTheme {
        CouponListView(listViewData = ListViewData(coupons = ListCoupon.getPreviewListData().take(3)))
    }
}

@Composable
fun CouponListPreviewEmpty() {
    YappliTheme {
        CouponListView(listViewData = ListViewData(coupons = emptyList()))
    }
}
