/*
 * Shared contract that the Bio screen reads from every cell: width share, appearance, media, texts
 * and link, with itemViewType choosing the layout.
 */
package li.yapp.sdk.features.telretor.data

import androidx.annotation.LayoutRes
import li.yapp.sdk.model.gson.YLLink

/**
 * Bio 画面の1セル。セルの種類ごとに表示するレイアウトが決まる ([itemViewType])
 *
 * widthFraction は行の幅に占める割合で、行の合計が1に満たないとき並べ直しで書き換える。
 */
interface YLBioCell {
    /**
     * The only mutable member, so a row's cells can be rewidened after creation.
     */
    var widthFraction: Float
    val cellAppearance: CellAppearance
    val border: Border?
    val imageUrl: String
    val imageCornerRadius: Float
    val videoUrl: String
    val videoType: String
    val isVideoLoop: Boolean
    val title: Text?
    val body: Text?
    val accessory: Accessory?
    val link: YLLink?

    /**
     * セルのレイアウト。RecyclerView のビュータイプとしても使う
     */
    @get:LayoutRes
    val itemViewType: Int
}
