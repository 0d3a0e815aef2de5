package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep

/**
 * EcConnect の商品詳細 API (product/{id}) のレスポンス
 *
 * 項目は商品詳細のユースケースが読み取る。
 */
@Keep
class ProductResponse
