/*
 * Lists the sort and toggle choices the search API offers, plus interfaces for hierarchical
 * single-choice parameters. Gson maps the JSON key default_flg onto Sort.defaultFlg. Toggle.value
 * is mutable, so flipping it is seen by every list holding the same Toggle object, including a
 * SearchParam's toggles.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * EcConnect の検索条件として選べる値の一覧 (queryparams API の queryparams)
 *
 * @property sorts 並び順の選択肢
 * @property toggles セールなどのオン・オフで選ぶ条件
 */
@Parcelize
data class QueryParamInfo(
    val sorts: List<Sort> = emptyList(),
    val toggles: List<Toggle> = emptyList(),
) : Parcelable {

    /** 検索条件の選択肢に共通する表示名 */
    interface BaseParam : Parcelable {
        val label: String
    }

    /**
     * 階層をたどって 1 つだけ選ぶ条件 (カテゴリなど)
     *
     * @property value 選択肢の値
     * @property idBreadCrumb 最上位からこの選択肢までの id の並び
     * @property children 下の階層の選択肢
     */
    interface SingleSelectionParam : BaseParam {
        /**
         * Parameters form a tree: children hold the next level, and idBreadCrumb lists the ids
         * from the top level down to this one, for example a top category id followed by a
         * subcategory id.
         */
        val value: Value
        val idBreadCrumb: List<String>
        val children: List<SingleSelectionParam>
    }

    /** 選択肢の値 (id は検索クエリに使う) */
    @Parcelize
    data class Value(
        val id: String,
    ) : Parcelable

    /**
     * 並び順
     *
     * @property value 検索クエリに渡す並び順の値
     * @property defaultFlg 既定の並び順か (選んだ並び順のコピーでは選ばれているか)
     */
    @Parcelize
    data class Sort(
        override val label: String,
        val value: String,
        @SerializedName("default_flg") val defaultFlg: Boolean,
    ) : BaseParam

    /**
     * オン・オフで選ぶ条件
     *
     * @property name 検索クエリのキー
     * @property value オンか
     */
    @Parcelize
    data class Toggle(
        override val label: String,
        val name: String,
        var value: Boolean,
    ) : BaseParam
}
