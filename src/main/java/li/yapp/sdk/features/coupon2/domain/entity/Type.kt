/*
 * Maps each way-of-use string to a constant. fromValue compares exactly, so null, different letter
 * case and unknown strings all yield USE.
 */
package li.yapp.sdk.features.coupon2.domain.entity

/**
 * クーポンの使い方 (way_to_use.type)
 */
enum class Type(val value: String) {
    /** 利用ボタンで使う */
    USE("use"),

    /** 店頭のQRコードを読み取って使う */
    SCAN_QR("scan_qr"),

    /** バーコードを店頭で見せて使う */
    SHOW_BARCODE("show_barcode");

    companion object {
        /**
         * 不明な値は利用ボタンで使うクーポンとして扱う
         */
        fun fromValue(value: String?): Type = entries.firstOrNull { it.value == value } ?: USE
    }
}
