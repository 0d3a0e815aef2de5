package li.yapp.sdk.features.barcode.domain.entity

/**
 * ライトボタンの情報を保持するためのデータクラス.
 * @param buttonIconColor 画像色
 * @param buttonIconBackColor 背景色
 * @param buttonIconBackColorAlpha 背景透過率
 */
internal data class LightButtonInfo(val buttonIconColor: Int, val buttonIconBackColor: Int, val buttonIconBackColorAlpha:Float)
