package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * VerticalAItemの外観設定
 *
 * @property background 背景
 * @property border 境界線
 * @property margin 外側余白
 * @property padding 内側余白
 * @property cornerRadius 角の丸み
 * @property elevation 影の深さ
 * @property image 画像
 * @property imageMargin 画像の余白
 * @property imagePosition 画像位置
 * @property text テキスト
 * @property textMargin テキストの余白
 */
data class VerticalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: VerticalItemImagePosition,
    val text: Text,
    val textMargin: RectDp
) : Appearance
