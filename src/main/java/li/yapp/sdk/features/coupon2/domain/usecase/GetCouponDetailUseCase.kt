/*
 * Fetches one coupon's detail from the repository. When needConvertId is true, it first turns the
 * master coupon ID into a member coupon ID through postCouponGet.
 */
package li.yapp.sdk.features.coupon2.domain.usecase

import li.yapp.sdk.features.coupon2.data.CouponRepository
import li.yapp.sdk.features.coupon2.domain.entity.Detail

/**
 * クーポン詳細取得のためのユースケース。
 */
internal class GetCouponDetailUseCase(
    private val repository: CouponRepository,
) {
    /**
     * @param tabbarId タブバーID。
     * @param id クーポンID。マスタクーポンIDまたは会員クーポンID。
     * @param needConvertId IDを変換する必要があるかどうか。
     *  マスタクーポンIDから会員クーポンIDへの変換が必要なケースではtrue。
     */
    suspend operator fun invoke(
        tabbarId: String,
        id: String,
        needConvertId: Boolean,
    ): Result<Detail> {
        val convertedId = if (needConvertId) {
            repository.postCouponGet(
                tabbarId = tabbarId,
                masterCouponId = id,
            ).getOrElse {
                // A failed conversion returns its failure at once, so getCouponDetail is never
                // called with an unconverted ID.
                return Result.failure(it)
            }
        } else {
            id
        }
        return repository.getCouponDetail(
            tabbarId = tabbarId,
            memberCouponId = convertedId
        )
    }
}
