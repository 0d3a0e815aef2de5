/*
 * Describes one coupon usage history entry as it appears on screen, pairing a shared
 * HistoryAppearance with display-ready texts. The usedDate and expiredAt fields are
 * AnnotatedString, so they can carry styling. The companion supplies fixed sample entries for
 * previews.
 */
package li.yapp.sdk.features.coupon2.presentation.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Only title is nullable, and every other text is required for each entry. The samples use a dash
 * for usedDate when a coupon has not been used.
 */
data class HistoryCoupon(
    val appearance: HistoryAppearance,
    /**
     * 画像のurl
     */
    val imgUrl: String,
    /**
     * クーポンのタイトル
     */
    val title: String?,
    /**
     * 回数制限のテキスト
     */
    val labelTimes: String,
    /**
     * 使用日時
     */
    val usedDate: AnnotatedString,
    /**
     * 有効期限のテキスト
     */
    val expiredAt: AnnotatedString,
    /**
     * クーポンの有効期限が終了しているかどうか
     */
    val isExpired: Boolean,
) {
    companion object {
        /**
         * This is composable because it reads default colors from resources. The five samples
         * cover these cases: no use limit, a one-time limit, an n-times limit, and a five-times
         * limit. They also include unused entries shown with a dash, and both a fixed expiry and
         * no expiry.
         */
        @Composable
        fun getPreviewListData(): List<HistoryCoupon> {
            // This is built once and shared by every sample, so all preview entries show the same
            // colors.
            val appearance = HistoryAppearance.createDefaultForCompose()
            // Only the first three samples are marked expired. The last two are not expired, and
            // their used text shows the second of five uses.
            return listOf(
                HistoryCoupon(
                    appearance = appearance,
                    imgUrl = "https://assets.example/asset/XTLZWHOHQND2PL5GFQEKOW6GHY.0.0.900.488.1242.673.jpg",
                    title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
                    labelTimes = "回数制限なし",
                    usedDate = AnnotatedString("-"),
                    expiredAt = AnnotatedString("2025/07/23  23:59まで"),
                    isExpired = true
                ),
                HistoryCoupon(
                    appearance = appearance,
                    imgUrl = "https://assets.example/asset/NVQFXLV3ZZAL3CIBFKNVPMRGIU.0.0.800.400.1242.621.jpg",
                    title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
                    labelTimes = "1回限り",
                    usedDate = AnnotatedString("2023/10/02 13:00"),
                    expiredAt = AnnotatedString("2025/07/23  23:59まで"),
                    isExpired = true
                ),
                HistoryCoupon(
                    appearance = appearance,
                    imgUrl = "https://assets.example/asset/NVQFXLV3ZZAL3CIBFKNVPMRGIU.0.0.800.400.1242.621.jpg",
                    title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
                    labelTimes = "n回まで",
                    usedDate = AnnotatedString("-"),
                    expiredAt = AnnotatedString("2025/07/23  23:59まで"),
                    isExpired = true
                ),
                HistoryCoupon(
                    appearance = appearance,
                    imgUrl = "https://assets.example/asset/NVQFXLV3ZZAL3CIBFKNVPMRGIU.0.0.800.400.1242.621.jpg",
                    title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
                    labelTimes = "5回まで",
                    usedDate = AnnotatedString("2025/07/23 23:23（2/5回目）"),
                    expiredAt = AnnotatedString("2025/07/23  23:59まで"),
                    isExpired = false
                ),
                HistoryCoupon(
                    appearance = appearance,
                    imgUrl = "https://assets.example/asset/NVQFXLV3ZZAL3CIBFKNVPMRGIU.0.0.800.400.1242.621.jpg",
                    title = "オリジナルグレーズド ドーナッツおひとつプレゼントあああああああああああ",
                    labelTimes = "5回まで",
                    usedDate = AnnotatedString("2025/07/23 23:23（2/5回目）"),
                    expiredAt = AnnotatedString("有効期限なし"),
                    isExpired = false
                )
            )
        }
    }
}
