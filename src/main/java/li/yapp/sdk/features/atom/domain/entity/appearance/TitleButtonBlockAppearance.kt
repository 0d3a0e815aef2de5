package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * TitleButtonBlockの外観設定
 *
 * @property background 背景
 * @property border 境界線
 * @property margin 外側余白
 * @property padding 内側余白
 * @property cornerRadius 角の丸み
 * @property elevation 影の深さ
 * @property gap タイトルとボタン間のスペース
 * @property title タイトルテキスト
 * @property button ボタン
 */
data class TitleButtonBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val gap: Dp,
    val title: Text,
    val button: Button
) : Appearance
