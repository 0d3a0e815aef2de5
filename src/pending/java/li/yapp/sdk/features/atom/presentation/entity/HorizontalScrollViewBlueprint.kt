/*
 * Describes a horizontally scrolling view as plain data: the outer class carries the container's
 * styling, and its content is a Content holding item wrappers, its own padding and an item width
 * fraction. Nothing here ties itemWidthFractionHint to Content.itemWidthFraction; they are kept
 * separately.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import ul.g_2

/**
 * HorizontalScrollView の表示に必要な情報をまとめたクラス
 *
 * @property[content] 表示するアイテムの定義
 * @property[margin] 外部余白
 * @property[elevation] 影の深さ
 * @property[background] 背景
 * @property[border] 境界線
 * @property[cornerRadius] 角の丸みの半径
 * @property[dividerWidth] アイテム間の区切りの幅
 *
 */
public data class HorizontalScrollViewBlueprint(
    val content: g_2<Content>,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemWidthFractionHint: Float,
    val dividerWidth: Dp,
) : ViewBlueprint {
    /**
     * Wraps any ViewBlueprint, so an item can itself be a HorizontalScrollViewBlueprint, which
     * also implements ViewBlueprint.
     */
    public data class Item(val blueprint: ViewBlueprint)

    /**
     * @property[itemWidthFraction] アイテムの幅を HorizontalScrollView の幅に対する割合で表したもの
     */
    public data class Content(
        val items: List<Item>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )
}
