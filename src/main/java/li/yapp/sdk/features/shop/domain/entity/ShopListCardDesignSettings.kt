package li.yapp.sdk.features.shop.domain.entity

import androidx.annotation.ColorInt

/**
 * ショップリストのカードのデザイン設定を保持するデータクラスです。
 */
data class ShopListCardDesignSettings(
    @ColorInt val contentBackgroundColor: Int,
    @ColorInt val backgroundColor: Int,
    @ColorInt val shopNameColor: Int,
    @ColorInt val shopAddressColor: Int,
    @ColorInt val shopDescriptionColor: Int,
    @ColorInt val shopDistanceColor: Int,
    @ColorInt val buttonColor: Int

)
