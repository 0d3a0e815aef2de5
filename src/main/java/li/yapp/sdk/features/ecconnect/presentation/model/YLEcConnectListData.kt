package li.yapp.sdk.features.ecconnect.presentation.model

/**
 * EcConnect の商品一覧 1 ページ分の結果
 *
 * @property cartUrl カート画面の URL
 * @property countText 件数の表示文字列
 * @property count 件数
 * @property itemList 商品のセル
 * @property screenNameId 画面計測に付ける ID
 */
data class YLEcConnectListData(
    val cartUrl: String,
    val countText: String,
    val count: Int,
    val itemList: List<YLEcConnectCell>,
    val screenNameId: String,
) {
    /** 検索結果の総件数 */
    val totalCount: Long get() = count.toLong()
}
