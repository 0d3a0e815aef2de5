package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * HorizontalBItem を表す。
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
 * @property text1 テキスト1
 * @property text1Margin テキスト1の外側の余白
 * @property text2 テキスト2
 * @property text2Margin テキスト2の外側の余白
 */
data class HorizontalBItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: HorizontalItemImagePosition,
    val text1: Text,
    val text1Margin: RectDp,
    val text2: Text,
    val text2Margin: RectDp,
) : Appearance
