/*
 * Holds the product list's current sort, toggles and free word, turns them into a query string,
 * and reads sort and keyword back from a tab link.
 */
package li.yapp.sdk.features.ecconnect.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * 商品一覧の現在の検索条件
 *
 * @property sort 並び順の値 (null は未指定)
 * @property toggles オン・オフの条件 (null は未取得)
 * @property freeWord フリーワード (null は未指定)
 */
@Parcelize
data class SearchParam(
    var sort: String? = null,
    var toggles: List<QueryParamInfo.Toggle>? = null,
    val freeWord: String? = null,
) : Parcelable {

    /**
     * 検索条件を key=value の並びにして返す。値のない条件は入れない。
     *
     * @param separator 条件の区切り
     * @param encode 値を URL エンコードするか (画面名に使うときは false)
     */
    fun getStringParam(separator: String = "&", encode: Boolean = true): String {
        fun value(v: String) = if (encode) Uri.encode(v) else v
        val params = mutableListOf<String>()
        // The order is fixed: sort, then the toggles that are on, then the keyword. Sort "new",
        // toggle "sale" on and word "red bag" give sort=new&sale=1&keyword=red%20bag.
        sort?.takeIf { it.isNotEmpty() }?.let { params.add("$KEY_SORT=${value(it)}") }
        // Toggle names and the value 1 are not encoded, and toggles that are off are left out.
        toggles?.filter { it.value }?.forEach { params.add("${it.name}=1") }
        freeWord?.takeIf { it.isNotEmpty() }?.let { params.add("$KEY_KEYWORD=${value(it)}") }
        return params.joinToString(separator)
    }

    /**
     * Toggles stay null in a parsed param, since the link carries only sort and keyword.
     */
    companion object {
        private const val KEY_SORT = "sort"
        private const val KEY_KEYWORD = "keyword"

        /**
         * タブのリンクに付いた検索条件 (sort, keyword) を読み取る。
         */
        fun getSearchParamFromUri(uri: Uri): SearchParam = SearchParam(
            sort = uri.getQueryParameter(KEY_SORT),
            freeWord = uri.getQueryParameter(KEY_KEYWORD),
        )
    }
}
