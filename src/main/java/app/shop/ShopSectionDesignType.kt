/*
 * Two list cell kinds; declaration order fixes their ordinals at 0 and 1.
 */
package app.shop

/**
 * 店舗一覧のセルの種類 (RecyclerView の view type)。
 * Section はセクション見出し (0)、Shop は店舗セル (1)。
 */
enum class ShopSectionDesignType {
    Section,
    Shop,
}
