/*
 * Turns the like button's icon setting into a constant. The match is exact and case-sensitive,
 * falling back to Heart.
 */
package li.yapp.sdk.features.telretor.data

/**
 * いいねボタンのアイコン
 */
enum class IconType(val value: String) {
    Heart("heart"),
    Good("good");

    companion object {
        /**
         * 設定値に合うアイコン。未設定・不明な値はハート
         */
        fun get(value: String?): IconType = entries.firstOrNull { it.value == value } ?: Heart
    }
}
