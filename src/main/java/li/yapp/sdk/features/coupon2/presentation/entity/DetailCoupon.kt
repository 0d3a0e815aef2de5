/*
 * Detail-screen coupon model that adds usage conditions and a non-null title, while the derived
 * flags of Coupon still apply. Its companion builds sample data for Compose previews. It reuses a
 * preview ListCoupon and attaches three fixed sample conditions.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.compose.runtime.Composable
import li.yapp.sdk.features.coupon2.domain.entity.Condition
import li.yapp.sdk.features.coupon2.domain.entity.Type

/**
 * クーポン詳細画面向けクーポンデータ構造
 *
 * @property memberCouponId member coupon id
 * @property masterCouponId master coupon id
 * @property type クーポンタイプ
 * @property imgUrl クーポン画像
 * @property title クーポンタイトル
 * @property availableUsageCount 利用可能回数
 * @property maxUsageCount 最大利用可能回数
 * @property expiration 有効期限
 * @property conditions クーポン利用条件
 * @property isUsed 利用状態
 */
data class DetailCoupon(
    override val memberCouponId: String,
    override val masterCouponId: String,
    override val type: Type,
    override val imgUrl: String,
    override val title: String,
    override val availableUsageCount: Int,
    override val maxUsageCount: Int,
    override val expiration: Expiration,
    val conditions: List<Condition>,
    override val isUsed: Boolean,
) : Coupon {
    companion object {
        /**
         * Marked Composable, so it can only be called from within composition.
         */
        @Composable
        fun getPreviewData(memberCouponId: String = ""): DetailCoupon {
            // Picks the preview list coupon with the matching memberCouponId. If none matches, it
            // falls back to the first entry, which means a second call to getPreviewListData.
            // first() throws NoSuchElementException if that list is empty.
            val listCoupon = ListCoupon.getPreviewListData().firstOrNull { it.memberCouponId == memberCouponId }
                ?: ListCoupon.getPreviewListData().first()
            return DetailCoupon(
                memberCouponId = listCoupon.memberCouponId,
                masterCouponId = listCoupon.masterCouponId,
                type = listCoupon.type,
                imgUrl = listCoupon.imgUrl,
                title = listCoupon.title ?: "",
                availableUsageCount = listCoupon.availableUsageCount,
                maxUsageCount = listCoupon.maxUsageCount,
                expiration = listCoupon.expiration,
                conditions = listOf(
                    Condition(
                        title = "利用条件タイトル1",
                        text = "本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト",
                    ),
                    Condition(
                        title = "利用条件タイト2",
                        text = "本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト",
                    ),
                    Condition(
                        title = "利用条件タイト3",
                        text = "本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト本文テキスト",
                    ),
                ),
                isUsed = false,
            )
        }
    }
}
