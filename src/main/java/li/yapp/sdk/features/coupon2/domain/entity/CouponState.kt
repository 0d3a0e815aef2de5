package li.yapp.sdk.features.coupon2.domain.entity

/**
 * クーポンの利用状態
 */
enum class CouponState {
    /** 利用できる */
    AVAILABLE,

    /** 利用中 (店頭で提示している) */
    IN_USE,

    /** 利用済み (残り回数が無い、または再利用の待ち時間中) */
    USED,
}
