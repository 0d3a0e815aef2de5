package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep

/**
 * ショップ詳細。一覧と同じ形で、フィードが店舗、エントリが詳細の各行
 */
@Keep
class YLShopDetailJSON : YLShopJSON()
