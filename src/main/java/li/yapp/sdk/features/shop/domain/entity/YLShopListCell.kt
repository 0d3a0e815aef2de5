/*
 * Wraps a YLShopCell with its place in a section and a tap callback for one list row. convertCell
 * builds rows and fills a section title only for prefecture sections.
 */
package li.yapp.sdk.features.shop.domain.entity

/**
 * 店舗一覧の 1 行に表示する店舗のデータクラスです。
 *
 * @property shop 表示する店舗
 * @property index セクション内での位置
 * @property sectionType 属するセクション
 * @property sectionTitle セクション名 (空文字のときは見出しを出さない)
 * @property callback セルのタップを受け取る
 */
data class YLShopListCell(
    val shop: YLShopCell,
    val index: Int,
    val sectionType: SectionType,
    val sectionTitle: String,
    val callback: Callback?,
) {
    enum class SectionType {
        Favorite,
        Nearest,
        Pref,
    }

    interface Callback {
        fun onShopCellClick(cell: YLShopListCell)
    }

    val name: String get() = shop.name
    val address: String get() = shop.address
    val prefecture: String get() = shop.prefecture

    /**
     * With a null callback a tap does nothing.
     */
    fun onShopCellClick() {
        callback?.onShopCellClick(this)
    }

    /**
     * For example, a shop in a Pref section gets its prefecture as the title, while Favorite and
     * Nearest rows get an empty title.
     */
    companion object {
        /**
         * [YLShopCell] を [YLShopListCell] に変換します。都道府県のセクションではその都道府県名を
         * セクション名にします。
         */
        fun convertCell(
            cell: YLShopCell,
            index: Int,
            sectionType: SectionType,
            callback: Callback?,
        ) = YLShopListCell(
            shop = cell,
            index = index,
            sectionType = sectionType,
            sectionTitle = if (sectionType == SectionType.Pref) cell.prefecture else "",
            callback = callback,
        )
    }
}
