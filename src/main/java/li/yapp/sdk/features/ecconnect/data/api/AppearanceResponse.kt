package li.yapp.sdk.features.ecconnect.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * EcConnect の見た目設定 API (appearance) のレスポンス
 *
 * 一覧・詳細・フリーワード検索・絞り込みの画面と、カテゴリ・ブランド・カラー・サイズの選択画面
 * それぞれのレイアウトと見た目を持つ。
 */
@Keep
data class AppearanceResponse(
    @SerializedName("list_view") val listViewAppearance: AppearanceInfo,
    @SerializedName("detail_view") val detailViewAppearance: AppearanceInfo,
    @SerializedName("free_word_search_view") val freeWordSearchViewAppearance: AppearanceInfo,
    @SerializedName("search_view") val searchViewAppearance: AppearanceInfo,
    @SerializedName("search_category_view") val searchCategoryViewAppearance: AppearanceInfo,
    @SerializedName("search_brand_view") val searchBrandViewAppearance: AppearanceInfo,
    @SerializedName("search_color_view") val searchColorViewAppearance: AppearanceInfo,
    @SerializedName("search_size_view") val searchSizeViewAppearance: AppearanceInfo,
)
