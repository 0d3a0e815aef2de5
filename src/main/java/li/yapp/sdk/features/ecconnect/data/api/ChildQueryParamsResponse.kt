/*
 * Both lists are nullable, so a response may omit colors or sizes; ChildQueryParamsMapper treats
 * null as empty.
 */
package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep

/**
 * EcConnect の子検索条件 API (childqueryparams) のレスポンス
 *
 * 選んだカテゴリ・ブランドで選べるカラーとサイズ。
 */
@Keep
data class ChildQueryParamsResponse(
    val colors: List<Item>?,
    val sizes: List<Item>?,
) {
    @Keep
    data class Item(
        val id: String,
        val label: String,
    )
}
