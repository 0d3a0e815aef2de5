package li.yapp.sdk.features.favorite.data.api

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * お気に入り一覧 (フィードのエントリがお気に入りに入れたクーポン・店舗)
 */
@Keep
open class YLFavoriteJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /** The feed's updated value is the signature: same value, same content. */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLFeed<Entry>() {
        /** 一覧の種類 ("coupon", "shop" またはその混在) */
        var type: String = ""

        @Transient
        private var parsedCategory: ParsedCategory? = null

        /** 最初の呼び出しで解析し、以後はその結果を使う */
        fun getParsedCategory(context: Context): ParsedCategory =
            parsedCategory ?: ParsedCategory().also {
                it.parse(context, category)
                parsedCategory = it
            }
    }

    @Keep
    class Entry : YLEntry() {
        @Transient
        private var parsedCategory: ParsedCategory? = null

        /** セルはすべて同じ形で表示する */
        fun getViewType(): Int = VIEW_TYPE_DEFAULT

        fun getParsedCategory(context: Context): ParsedCategory =
            parsedCategory ?: ParsedCategory().also {
                it.parse(context, category)
                parsedCategory = it
            }
    }

    /**
     * セルの見た目の設定。値のないキーは既定値のまま。
     */
    class ParsedCategory : YLBaseParsedCategory() {
        var margin: Int = 0
        var cornerRadius: Float = 0f
        var borderWidth: Int = 0
        var backgroundColor: Int = Color.WHITE
        private var borderColor: Int = Color.TRANSPARENT
        private var titleColor: Int = Color.BLACK
        private var titleFontSize: Float = 14f

        /** タイトルの内側の余白 (左, 上, 右, 下; px) */
        private var padding: List<Int> = listOf(0, 0, 0, 0)

        fun getBorderColor(): Int = borderColor

        fun getTitleColor(): Int = titleColor

        /** タイトルの文字の大きさ (sp) */
        fun getTitleFontSize(): Float = titleFontSize

        fun getPadding(): List<Int> = padding

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)
            val density = context.resources.displayMetrics.density
            categories.getCategoryValue(context, "cell?margin")?.toFloatOrNull()?.let {
                margin = (it * density).toInt()
            }
            categories.getCategoryValue(context, "cell?corner-radius")?.toFloatOrNull()?.let {
                cornerRadius = it * density
            }
            categories.getCategoryValue(context, "cell?border-width")?.toFloatOrNull()?.let {
                borderWidth = (it * density).toInt()
            }
            categories.getCategoryValue(context, "cell?background-color")?.let { parseColor(it) }?.let {
                backgroundColor = it
            }
            categories.getCategoryValue(context, "cell?border-color")?.let { parseColor(it) }?.let {
                borderColor = it
            }
            categories.getCategoryValue(context, "cell?title-color")?.let { parseColor(it) }?.let {
                titleColor = it
            }
            categories.getCategoryValue(context, "cell?title-font-size")?.toFloatOrNull()?.let {
                titleFontSize = it
            }
            // "左 上 右 下" (dp) の 4 つ。数が合わなければ既定のまま
            categories.getCategoryValue(context, "cell?title-padding")
                ?.split(" ")
                ?.mapNotNull { it.toFloatOrNull() }
                ?.takeIf { it.size == 4 }
                ?.let { values -> padding = values.map { (it * density).toInt() } }
        }

        private fun parseColor(value: String): Int? =
            runCatching { Color.parseColor(value) }.getOrNull()
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
