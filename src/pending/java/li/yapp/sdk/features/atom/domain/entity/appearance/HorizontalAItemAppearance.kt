package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * HorizontalAItem を表す。
 *
 * @property background 背景
 * @property border 枠線
 * @property margin 外側の余白
 * @property padding 内側の余白
 * @property cornerRadius 角丸
 * @property elevation 影のはっきり具合
 * @property image 画像
 * @property imageMargin 画像の外側の余白
 * @property imagePosition 画像の配置位置
 * @property text テキスト
 * @property textMargin テキストの外側の余白
 */
data class HorizontalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text: Text,
    val textMargin: RectDp,
) : Appearance
