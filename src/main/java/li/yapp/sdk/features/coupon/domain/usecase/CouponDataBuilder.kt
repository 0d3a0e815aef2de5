/*
 * Turns a parsed coupon feed into the list of cells the coupon screen displays. For each entry it
 * asks the repository for the coupon's state at the feed's updated date and skips entries that are
 * unavailable or ended. For the rest, it works out used state, countdown text, colors and view
 * visibilities from the entry's parsed category, the feed-level style and state texts, and the
 * stored registration flag. The result is the collected cells together with the feed title and id.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.text.format.DateUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.util.Date
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import li.yapp.sdk.model.gson.YLLink

/**
 * couponIds lists the ids of coupons already checked, and a cell's isChecked is true when its
 * entry id is in that list. useCase supplies the repository, the application context and every
 * color constant used below.
 */
class CouponDataBuilder(
    private val couponIds: List<String>,
    private val useCase: YLCouponUseCase,
) {
    /**
     * Cells are appended in feed.entry order, so the output keeps the feed's order minus the
     * skipped entries.
     */
    suspend operator fun invoke(json: YLCouponJSON): YLCouponData {
        val couponCells: MutableList<YLCouponCell> = ArrayList()
        val feed: YLCouponJSON.Feed = json.feed
        // Without feed.updated no entry is evaluated: the result carries an empty cell list but
        // still has the feed title and id. The date is the reference time passed to getCoupon for
        // every entry.
        val kIntentDate: Date = feed.updated ?: return YLCouponData(couponCells, feed.title, feed.id)
        // The same filtered list of rel "alternate" links is attached to every cell.
        val alternateLinks: List<YLLink> = feed.link.filter { link -> link.rel == "alternate" }
        // The style is derived once from the feed's categories, so favorite visibility is the same
        // for all cells.
        val couponStyle = YLCouponJSON.CouponStyle.getStyleFromCategories(feed.category)

        feed.entry.map { entry ->

            //checked coupons
            val isChecked = couponIds.contains(entry.id)
            // Only entries whose target is available and not ended produce a cell; all others are
            // dropped with no placeholder.
            val target = useCase.repository.getCoupon(entry, kIntentDate)
            // クーポン
            if (target.isAvailable && !target.isEnd) {

                val parsedCategory = entry.getParsedCategory(useCase.application)

                // A missing content or src becomes an empty string, which counts as no image: the
                // image view is hidden and the text-only view is shown, so the two are always
                // opposite.
                val src: String = entry.content?.src.orEmpty()
                val hasNoImage = src.isEmpty()
                val imageVisibility = if (hasNoImage) View.GONE else View.VISIBLE
                val textOnlyVisibility = if (hasNoImage) View.VISIBLE else View.GONE

                val missedImage = entry.category.getCategoryAppearance(useCase.application, "background-image")

                val title = entry.title
                val titleColor = parsedCategory.titleColor

                // The title is also hidden when there is no image, so the text-only layout never
                // shows a separate title view.
                val titleVisibility = if (title.isEmpty() || hasNoImage) View.GONE else View.VISIBLE
                val favoriteVisibility = if (couponStyle.has(4)) View.VISIBLE else View.GONE

                val backgroundColor = parsedCategory.backgroundColor
                val isCountdown = parsedCategory.countdown == 1
                val isInCountdown = parsedCategory.inCountdown == 1
                val countdownLimitationSec = parsedCategory.countdownLimitationSec
                var countdownRemainingSec = parsedCategory.countdownRemainingSec
                val shouldConsume = parsedCategory.consumable == 1
                val isUsed: Boolean
                // Countdown coupons take the category's used flag while counting down and the
                // repository's flag otherwise. Consumable coupons count as used if either source
                // says so. All other coupons use the repository's flag alone.
                if (isCountdown) {
                    isUsed = if (isInCountdown) parsedCategory.used else target.isUsed
                } else if (shouldConsume) {
                    isUsed = if (target.isUsed) true else parsedCategory.used
                } else {
                    isUsed = target.isUsed
                }
                // ボタンの下の文章
                val subtitle = feed.subtitle
                // ステータス
                val colorExpirationLabel = YLCouponUseCase.COLOR_EXPIRATION_LABEL
                // Integer division, e.g. 90061 s gives 1 day. The same value gives 1 hour, 1
                // minute and 1 second on the lines below.
                val remainDays = countdownRemainingSec / (60 * 60 * 24)
                val isNeedCountDownRemain = CouponUseCaseUtils.needCountDownRemain(
                    entry.countdown.content.src.isNotEmpty(),
                    entry.countdown.title.isNotEmpty(),
                    countdownLimitationSec, parsedCategory.expiration
                )
                // The remaining-time text is built only for a coupon that is counting down and
                // needs the remaining time shown. Otherwise it falls back to the target's expired
                // message, or empty.
                val countDownMessage: String = if (isCountdown && isInCountdown && isNeedCountDownRemain) {//カウントダウン
                    val remainHours = countdownRemainingSec / (60 * 60) % 24
                    val remainMinutes = countdownRemainingSec / 60 % 60
                    val remainSeconds = countdownRemainingSec % 60
                    if (remainDays > 0) {
                        //1日以上
                        if (-1 < countdownLimitationSec) {
                            useCase.application.getString(R.string.coupon_remain_days, remainDays)
                        } else {
                            //無制限
                            target.expiredMessage ?: ""
                        }
                    } else {
                        //24h未満
                        useCase.application.getString(R.string.coupon_remain_hours, remainHours, remainMinutes, remainSeconds)
                    }
                } else {//クーポンカウントダウン以外
                    //残り時間のカウントダウン期限超過のメッセージを表示する
                    target.expiredMessage ?: ""
                }
                // The short-time color applies when a REMAIN-type coupon has under one day left,
                // or a countdown in progress has under 86400 s left.
                val colorExpirationDate: Int = if ((target.type == YLCoupon.Type.REMAIN && target.remain < DateUtils.DAY_IN_MILLIS) ||
                    (isCountdown && isInCountdown && isNeedCountDownRemain && countdownRemainingSec < (60 * 60 * 24))
                ) {
                    YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
                } else {
                    YLCouponUseCase.COLOR_EXPIRATION_DATE
                }
                val colorExpirationEndDate = YLCouponUseCase.COLOR_EXPIRATION_DATE
                val frontLimitColorExpirationEndDate = YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME

                // The used date is formatted only for used coupons, with the format string taken
                // from resources and lastUsedDate read as epoch milliseconds by Date.
                val usedDate: String = if (isUsed) {
                    SimpleDateFormat(useCase.application.getString(R.string.coupon_used_date_format)).format(Date(target.lastUsedDate))
                } else {
                    ""
                }
                val usedMessage = feed.state.usedText
                val expiredMessage = feed.state.expiredText

                // ボタンカラー
                val colorButton: Int = when {
                    isUsed -> YLCouponUseCase.COLOR_BARCODE_BORDER
                    parsedCategory.registrationRequired -> {
                        if (!YLDefaultManager(useCase.application).getRegistered()) YLCouponUseCase.COLOR_SHADOW
                        else ResourcesCompat.ID_NULL
                    }
                    else -> ResourcesCompat.ID_NULL
                }
                // The registration link shows whenever a button color was chosen, which includes
                // used coupons.
                val registrationLinkVisibility = if (colorButton != ResourcesCompat.ID_NULL) View.VISIBLE else View.GONE
                val registrationRequire = parsedCategory.registrationRequired

                // Registration UI shows only for an unused coupon that requires registration while
                // the stored flag says not registered.
                val registrationVisibility: Int = if (!isUsed && registrationRequire) {
                    if (!YLDefaultManager(useCase.application).getRegistered()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }

                // The first entry link is used, or an empty YLLink when the entry has none.
                val link: YLLink = if (entry.link.isEmpty()) YLLink() else entry.link[0]

                // An unlimited countdown with at least a day left stores -1 as remaining seconds
                // in the cell. This runs after the message and color were computed, so those still
                // used the real value.
                if (isCountdown && isInCountdown && -1 == countdownLimitationSec && remainDays > 0) {
                    countdownRemainingSec = -1
                }

                val buttonColors = YLCouponCell.ControlColors(
                    colorExpirationEndDate,
                    frontLimitColorExpirationEndDate,
                    YLCouponUseCase.COLOR_BARCODE_BORDER,
                    YLCouponUseCase.COLOR_SHADOW,
                    backgroundColor,
                    titleColor,
                    YLCouponUseCase.COLOR_TEXT_WHITE,
                    YLCouponUseCase.COLOR_BACKGROUND_WHITE,
                    colorExpirationLabel,
                    YLCouponUseCase.COLOR_TEXT_GRAY,
                    YLCouponUseCase.COLOR_TEXT_GRAY_LIGHT,
                    YLCouponUseCase.COLOR_OVERLAY_WHITE,
                    YLCouponUseCase.COLOR_TEXT_DARK_GRAY,
                    YLCouponUseCase.COLOR_TEXT_DARK,
                )
                val controlVisibilities = YLCouponCell.ControlVisibilities(
                    imageVisibility,
                    textOnlyVisibility,
                    titleVisibility,
                    favoriteVisibility,
                    registrationVisibility,
                )

                val cell = YLCouponCell(
                    target,
                    isCountdown,
                    isInCountdown,
                    countdownRemainingSec,
                    isNeedCountDownRemain,
                    usedMessage,
                    expiredMessage,
                    registrationRequire,
                    alternateLinks,
                    link,
                    src,
                    title,
                    missedImage,
                    subtitle,
                    buttonColors,
                    controlVisibilities,
                    isChecked,
                    usedDate,
                    usedMessage,
                    registrationLinkVisibility,
                    colorButton,
                    countDownMessage,
                    colorExpirationDate,
                )
                // Cells accumulate in couponCells; the list produced by map itself is not used.
                couponCells.add(cell)
            }
        }

        //ステートCellセットを返す
        return YLCouponData(
            couponCells,
            feed.title,
            feed.id
        )
    }

}
