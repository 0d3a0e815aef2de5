/*
 * Holds one color or size variation of a product detail. Tapping the cell asks the callback to
 * switch products only when it is not the product already shown.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

/**
 * 商品詳細のカラー・サイズのバリエーション 1 つ
 *
 * @property variation バリエーションの商品
 * @property isSelected 表示中の商品か
 * @property type カラーかサイズか
 */
data class YLEcConnectVariationCell(
    val variation: Variation,
    val isSelected: Boolean,
    val type: VariationType,
    val callback: Callback,
) {
    /**
     * @property productId このバリエーションの商品 ID
     * @property label 表示名
     * @property thumbnail カラーの見本画像
     * @property quantity 在庫数
     */
    data class Variation(
        val productId: String,
        val label: String,
        val thumbnail: String?,
        val quantity: Int,
    )

    interface Callback {
        fun onVariationSelected(cell: YLEcConnectVariationCell)
    }

    /**
     * True only when quantity is above zero, so zero or a negative count shows as out of stock.
     */
    fun hasStock(): Boolean = variation.quantity > 0

    /** 表示中でないバリエーションを選ぶと、その商品に切り替える */
    fun onClick() {
        // A tap on the already shown variation does nothing.
        if (!isSelected) callback.onVariationSelected(this)
    }

    companion object {
        enum class VariationType {
            COLOR,
            SIZE,
        }
    }
}
