/*
 * Converts coupon API responses into domain entities: usage history, one coupon's detail, and the
 * coupon list. Each result copies the colour scheme into an Appearance and carries the tab bar ID
 * for analytics. The detail and list mappers turn the reuse counters, where -1 means unlimited,
 * into a CouponState using a fixed priority. For list coupons shown at the cashier, the time
 * restriction picks a countdown target, an expiry date or no limit, using calculateCountdownMillis
 * and the injected Clock. Every date string goes through parseZonedDateTime, so a bad date becomes
 * null instead of failing.
 */
package li.yapp.sdk.features.coupon2.data.api.mapper

import android.annotation.SuppressLint
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import li.yapp.sdk.features.coupon2.data.api.MyCouponDetailJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponListJSON
import li.yapp.sdk.features.coupon2.data.api.MyCouponUsageHistoryJSON
import li.yapp.sdk.features.coupon2.domain.entity.Appearance
import li.yapp.sdk.features.coupon2.domain.entity.Condition
import li.yapp.sdk.features.coupon2.domain.entity.Coupon
import li.yapp.sdk.features.coupon2.domain.entity.CouponState
import li.yapp.sdk.features.coupon2.domain.entity.Detail
import li.yapp.sdk.features.coupon2.domain.entity.MyCoupons
import li.yapp.sdk.features.coupon2.domain.entity.Type
import li.yapp.sdk.features.coupon2.domain.entity.UsageHistories
import li.yapp.sdk.features.coupon2.domain.entity.UsedCoupon

/**
 * Holds no mutable state; the Clock is read only by the list mapper, to decide whether a coupon
 * expires within the next day.
 */
class CouponMapper(private val clock: Clock) {
    /**
     * Expects ISO date-time strings that carry an offset, with an optional bracketed zone ID; a
     * string without an offset fails to parse.
     */
    private val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    /**
     * History overload: builds one UsedCoupon per history entry, in response order. usedDate is
     * null when useDate is missing or unparseable, and maxUses is copied as given, without the Int
     * conversion the other overloads apply.
     */
    @SuppressLint("StringFormatInvalid")
    fun mapToEntity(tabbarId: String, response: MyCouponUsageHistoryJSON): UsageHistories {
        val entities = response.history.map { json ->
            UsedCoupon(
                appearance = Appearance(
                    titleColor = json.coupon.colorScheme.text.title,
                    highlightTextColor = json.coupon.colorScheme.text.strong,
                    buttonBackgroundColor = json.coupon.colorScheme.useButton.background,
                    buttonTextColor = json.coupon.colorScheme.useButton.text,
                    labelBackgroundColor = json.coupon.colorScheme.label.background,
                    labelTextColor = json.coupon.colorScheme.label.text,
                    conditionTitleColor = json.coupon.colorScheme.termsOfUse.title,
                    conditionDescriptionColor = json.coupon.colorScheme.termsOfUse.detail,
                    usageBackgroundColor = json.coupon.colorScheme.useViewTitleSection.background,
                    usageTextColor = json.coupon.colorScheme.useViewTitleSection.text
                ),
                imgUrl = json.coupon.image,
                title = json.coupon.title,
                usageNumber = json.usageNumber,
                maxUses = json.coupon.maxReuses,
                usedDate = json.useDate?.parseZonedDateTime(),
                expiredAt = json.coupon.expiredAt.parseZonedDateTime()
            )
        }
        // The tab bar ID plays no part in the mapping; it is only passed into the result's
        // Analytics.
        return UsageHistories(entities, UsageHistories.Analytics(tabbarId))
    }


    /**
     * Detail overload: both reuse counters are converted to Int first, so the unlimited marker -1
     * can be compared as a number.
     */
    fun mapToEntity(tabbarId: String, response: MyCouponDetailJSON): Detail {
        // APIから取得したmaxReusesは無制限の場合は "-1" が返ってくる
        val maxReuses = response.coupon.maxReuses.toInt()

        val leftReuses = response.coupon.leftReuses.toInt()

        // availableUsageCount is -1 for unlimited coupons; otherwise it is leftReuses as given,
        // which may be zero or negative.
        return Detail(
            memberCouponId = response.coupon.id,
            masterCouponId = response.coupon.couponId,
            appearance = Appearance(
                titleColor = response.coupon.colorScheme.text.title,
                highlightTextColor = response.coupon.colorScheme.text.strong,
                buttonBackgroundColor = response.coupon.colorScheme.useButton.background,
                buttonTextColor = response.coupon.colorScheme.useButton.text,
                labelBackgroundColor = response.coupon.colorScheme.label.background,
                labelTextColor = response.coupon.colorScheme.label.text,
                conditionTitleColor = response.coupon.colorScheme.termsOfUse.title,
                conditionDescriptionColor = response.coupon.colorScheme.termsOfUse.detail,
                usageBackgroundColor = response.coupon.colorScheme.useViewTitleSection.background,
                usageTextColor = response.coupon.colorScheme.useViewTitleSection.text
            ),
            type = Type.fromValue(response.coupon.wayToUse.type),
            imgUrl = response.coupon.image,
            title = response.coupon.title,
            conditions = response.coupon.usageTerms.map { Condition(it.title, it.detail) },
            // ステータスの優先度にもとづいて出しわけ処理を行う
            couponState = when {
                // Highest priority: a coupon in its unlimited waiting period shows as USED, even
                // if it has reuses left or is marked in use.
                response.coupon.isInUnlimitedCouponWaitingPeriod -> CouponState.USED
                // In-use outranks the used-up check, so a coupon that is in use with no reuses
                // left still shows IN_USE.
                response.coupon.inUsed -> CouponState.IN_USE
                // Example: maxReuses 3 with leftReuses 0 gives USED; maxReuses -1 with leftReuses
                // 0 falls through to AVAILABLE, because an unlimited coupon is never used up.
                leftReuses <= 0 && maxReuses != -1 -> CouponState.USED
                else -> CouponState.AVAILABLE
            },
            availableUsageCount = if (maxReuses == -1) -1 else leftReuses,
            endDate = response.coupon.expiredAt?.parseZonedDateTime(),
            maxUsageCount = maxReuses,
            analytics = Detail.Analytics(tabbarId)
        )
    }

    /**
     * List overload: sets the state as the detail overload does but without the waiting-period
     * check. It also builds the cashier data when wayToUse.showAtCashier is present; otherwise
     * showAtCashier is null.
     */
    fun mapToEntity(tabbarId: String, response: MyCouponListJSON): MyCoupons {
        // Read once, so every coupon in the response is measured against the same instant from the
        // injected clock.
        val now = ZonedDateTime.now(clock)
        return MyCoupons(
            list = response.coupons.map { json ->
                // APIから取得したmaxReusesは無制限の場合は "-1" が返ってくる
                val maxReuses = json.maxReuses.toInt()

                val leftReuses = json.leftReuses.toInt()

                Coupon(
                    memberCouponId = json.id,
                    masterCouponId = json.couponId,
                    appearance = Appearance(
                        titleColor = json.colorScheme.text.title,
                        highlightTextColor = json.colorScheme.text.strong,
                        buttonBackgroundColor = json.colorScheme.useButton.background,
                        buttonTextColor = json.colorScheme.useButton.text,
                        labelBackgroundColor = json.colorScheme.label.background,
                        labelTextColor = json.colorScheme.label.text,
                        conditionTitleColor = json.colorScheme.termsOfUse.title,
                        conditionDescriptionColor = json.colorScheme.termsOfUse.detail,
                        usageBackgroundColor = json.colorScheme.useViewTitleSection.background,
                        usageTextColor = json.colorScheme.useViewTitleSection.text
                    ),
                    imgUrl = json.image,
                    title = json.title,
                    listViewTitleVisibility = json.listViewTitleVisibility,
                    // ステータスの優先度にもとづいて出しわけ処理を行う
                    couponState = when {
                        json.inUsed -> CouponState.IN_USE
                        leftReuses <= 0 && maxReuses != -1 -> CouponState.USED
                        else -> CouponState.AVAILABLE
                    },
                    availableUsageCount = if (maxReuses == -1) -1 else leftReuses,
                    endDate = json.expiredAt?.parseZonedDateTime(),
                    maxUsageCount = maxReuses,
                    type = Type.fromValue(json.wayToUse.type),
                    showAtCashier = json.wayToUse.showAtCashier?.let { cashier ->
                        Coupon.ShowAtCashier(
                            timeRestrictionType = when (cashier.timeRestriction) {
                                "TIME_RESTRICTION_SAME_DAY" -> {
                                    // Same-day limit: with no minutes given, the target is
                                    // 23:59:59.999 on the last-use day, capped at expiry. A
                                    // missing lastUsedAt is passed as a blank string, which fails
                                    // to parse, so the target becomes the current time.
                                    val millis = calculateCountdownMillis(
                                        lastUsedAt = json.lastUsedAt ?: "",
                                        remainingMinutes = null,
                                        expiredAt = json.expiredAt
                                    )
                                    // Countdown holds an absolute epoch-millisecond target, not a
                                    // duration.
                                    Coupon.TimeRestrictionType.Countdown(millis)
                                }
                                "TIME_RESTRICTION_MINUTES" -> {
                                    // Minutes limit: the target is remainingMinutes after the last
                                    // use, capped at expiry; for example, a last use at 10:15 with
                                    // "30" gives 10:45.
                                    val millis = calculateCountdownMillis(
                                        lastUsedAt = json.lastUsedAt ?: "",
                                        remainingMinutes = cashier.remainingMinutes,
                                        expiredAt = json.expiredAt
                                    )
                                    Coupon.TimeRestrictionType.Countdown(millis)
                                }
                                "TIME_RESTRICTION_TIL_AVAILABLE_TO" -> {
                                    // If there is no expiry, or it fails to parse, there is no
                                    // time limit.
                                    val expiredAt = json.expiredAt?.parseZonedDateTime()
                                    if (expiredAt == null) {
                                        Coupon.TimeRestrictionType.Unlimit
                                    } else {
                                        // HOURS.between truncates toward zero, so 23h59m left
                                        // gives 23 and 30 minutes past expiry gives 0; both cases
                                        // show a countdown.
                                        val timeUntilExpiredAt = ChronoUnit.HOURS.between(now, expiredAt)
                                        // An expiry 24 or more hours ahead, or at least an hour
                                        // past, shows the expiry date instead.
                                        if (timeUntilExpiredAt in 0..23) {
                                            // Here the target is the expiry instant itself, not a
                                            // time derived from the last use.
                                            Coupon.TimeRestrictionType.Countdown(expiredAt.toInstant().toEpochMilli())
                                        } else {
                                            Coupon.TimeRestrictionType.ExpiredAt(expiredAt)
                                        }
                                    }
                                }
                                else -> {
                                    // Any other restriction value shows no limit.
                                    Coupon.TimeRestrictionType.Unlimit
                                }
                            },
                            imgUrl = cashier.image,
                            couponCode = cashier.couponCode,
                            buttonLabel = cashier.buttonLabel,
                            buttonLink = cashier.buttonLink
                        )
                    }
                )
            },
            analytics = MyCoupons.Analytics(tabbarId)
        )
    }

    /**
     * 利用者が使える機会がある次の日時を返す
     * 時間指定ありタイプの表示パターンが4種類ある
     * 本メソッドはその中の時間指定タイプの種類に合わせた判定・処理を行う
     *
     * @param lastUsedAt 最終利用日時
     */
    fun calculateCountdownMillis(
        lastUsedAt: String,
        remainingMinutes: String?,
        expiredAt: String?
    ): Long {
        // If parsing fails, the target falls back to System.currentTimeMillis, which is read
        // directly rather than from the injected clock.
        val lastUsedAtDate = lastUsedAt.parseZonedDateTime()
        // Calendar.getInstance uses the device's default time zone, so the end-of-day time set
        // below is local to the device, not to the offset in lastUsedAt.
        val calendar = Calendar.getInstance()
        val countdownMillis =
            if (lastUsedAtDate == null || lastUsedAtDate.toInstant() == null || lastUsedAtDate.toInstant()
                    .let { Date.from(it) } == null
            ) System.currentTimeMillis()
            else {
                calendar.time = lastUsedAtDate.toInstant().let { Date.from(it) }
                if (remainingMinutes != null) {
                    // A value that is not an integer leaves the calendar at the last-use time, so
                    // the target is the moment of last use.
                    remainingMinutes.toIntOrNull()?.let { calendar.add(MINUTE, it) }
                } else {
                    // 当日の指定時刻で処理を行う
                    calendar.set(HOUR_OF_DAY, 23)
                    // Setting all four fields pins the target to the last millisecond of that
                    // local day; for example, a last use at 14:20 gives 23:59:59.999 the same day.
                    calendar.set(MINUTE, 59)
                    calendar.set(SECOND, 59)
                    calendar.set(MILLISECOND, 999)
                }
                calendar.timeInMillis
            }

        // The result is capped at expiry: an earlier parsed expiredAt instant wins, while a
        // missing or unparseable expiredAt leaves the countdown unchanged.
        return expiredAt?.parseZonedDateTime()?.toInstant()?.toEpochMilli()
            ?.let { minOf(countdownMillis, it) } ?: countdownMillis
    }

    /**
     * Catching every Exception turns malformed or blank input into null, which the callers treat
     * as an absent date.
     */
    fun String.parseZonedDateTime(): ZonedDateTime? = try {
        ZonedDateTime.parse(this, formatter)
    } catch (e: Exception) {
        null
    }
}
