package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * HorizontalItemC の表示に必要な情報をまとめたクラス
 * @param imageUri 画像の URI
 * @param imageAppearance 画像の表示設定
 * @param text1 １段目テキストに表示する文字列
 * @param text2 ２段目テキストに表示する文字列
 * @param text3 ３段目テキストに表示する文字列
 * @param text1Appearance １段目テキストの表示設定
 * @param text2Appearance ２段目テキストの表示設定
 * @param text3Appearance ３段目テキストの表示設定
 * @param margin 外部余白
 * @param padding 内部余白
 * @param imageViewMargin 画像の外部余白
 * @param imageViewPosition 画像の表示位置
 * @param textView1Margin １段目テキストの外部余白
 * @param textView2Margin ２段目テキストの外部余白
 * @param textView3Margin ３段目テキストの外部余白
 * @param elevation 影の濃さ
 * @param background 背景
 * @param border 境界線
 * @param cornerRadius 角の丸みの半径
 * @param action タッチイベントアクション
 * @param actionEventTracking アクションイベントトラッキング
 */
public data class HorizontalItemCViewBlueprint(
    val imageUri: Uri,
    val imageAppearance: Image,
    val text1: String,
    val text1Appearance: Text,
    val text2: String,
    val text2Appearance: Text,
    val text3: String,
    val text3Appearance: Text,
    val margin: RectDp,
    val padding: RectDp,
    val imageViewMargin: RectDp,
    val imageViewPosition: HorizontalItemImagePosition,
    val textView1Margin: RectDp,
    val textView2Margin: RectDp,
    val textView3Margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val action: Action,
    val actionEventTracking: EventAnalytics
) : ViewBlueprint
