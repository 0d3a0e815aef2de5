package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * カードアイテムです。
 *
 * @property image 画像
 * @property imageAppearance 画像の見た目
 * @property text テキスト
 * @property textAppearance テキストの見た目
 * @property margin マージン
 * @property padding パディング
 * @property textPosition 画像に対するテキストの垂直方向の位置
 * @property textViewMargin テキストのマージン
 * @property elevation エレベーション
 * @property background 背景
 * @property border 枠線
 * @property cornerRadius 角丸の半径
 * @property overlayColor オーバーレイの色
 * @property contentsAccessories コンテンツ周りのアクセサリ
 * @property textAccessories テキスト周りのアクセサリ
 * @property action アクション
 * @property actionEventTracking アクションのイベント発行の設定
 */
data class CardItemAViewBlueprint(
    val image: Image,
    val imageAppearance: ImageAppearance,
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val textPosition: VerticalAlignment,
    val textViewMargin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val overlayColor: OverlayColor,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics
): ItemViewBlueprint
