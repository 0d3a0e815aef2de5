/*
 * One row of the press-release search list, either a search result or a history entry. A tap calls
 * onClick, which passes the cell itself to whatever Callback was attached. Cells carrying a null
 * link are keyword history entries.
 */
package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * プレスリリース検索画面のセル (検索結果、または検索履歴)
 *
 * 検索履歴のうち、検索した単語の履歴は link が null
 */
data class YLPrSearchCell(
    val cellType: CellType,
    val imageUrl: String,
    val title: String,
    val link: YLLink?,
) {
    enum class CellType {
        SEARCH_RESULT,
        HISTORY,
    }

    interface Callback {
        fun onCellClick(cell: YLPrSearchCell)
    }

    /**
     * Not part of equals, so a list diff ignores which callback a cell carries.
     */
    var callback: Callback? = null

    fun onClick() {
        callback?.onCellClick(this)
    }
}
