package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.domain.entity.element.Image

/**
 * 縦配置のアイテムを表示する Item の種類「VerticalItemA」で扱う View の情報をすべて保持した Blueprint クラス
 *
 * @property image 表示する画像
 * @property imageAppearance 画像の Appearance のオプションに従う様式に関するオプション
 * @property text 表示する文字列
 * @property textAppearance テキストの様式に関するオプション（フォント、色など）
 * @property margin Item View とそれをを囲むスペースとの距離
 * @property padding 内側のコンテンツ（[image], [text], accessories）と Item View の縁との距離
 * @property imageViewMargin 画像要素を囲むスペース
 * @property imageViewPosition 画像の View 内の相対位置
 * @property textViewMargin テキスト要素を囲むスペース
 * @property elevation Item View の縦方向の深さ
 * @property background Item View の背景の情報
 * @property border Item View の枠線の情報
 * @property cornerRadius Item View のコーナーの丸めの半径
 * @property disclosureIndicator ディスクロージャーインジケーターの情報
 * @property contentsAccessories 内側に配置する Accessory の情報
 * @property imageAccessories [image] に配置する [Accessory] の情報
 * @property textAccessories テキストに配置する [Accessory] の情報
 * @property action この Item がタップされたときに実行される操作の情報
 * @property actionEventTracking タップされたときのロギングに関する情報
 */
data class VerticalItemAViewBlueprint(
    val image: Image,
    val imageAppearance: ImageAppearance,
    val text: String,
    val textAppearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: VerticalItemImagePosition,
    val textViewMargin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
    val contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    val textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    val action: Action,
    val actionEventTracking: EventAnalytics,
) : ItemViewBlueprint
