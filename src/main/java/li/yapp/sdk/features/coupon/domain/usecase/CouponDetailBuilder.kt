/*
 * Converts a coupon-detail API feed into the screen model: it checks the entries, gets the
 * coupon's state from the repository, parses the feed's categories and the first entry's
 * categories, and then derives every color, text and visibility value the detail cell needs. The
 * shared useCase supplies the application for strings, resources and category parsing, and the
 * repository for the coupon. isUsed is worked out first, because the expiration, used-date and
 * button values all depend on it. The build aborts with an exception when the entry list is empty,
 * when the coupon is unavailable, when the repository fails (via getOrThrow), or when
 * Color.parseColor rejects a web link color. The entries after the first become information cells,
 * and the web links become two parallel lists of the same order and size.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.graphics.Color
import android.net.Uri
import android.view.View
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell

/**
 * クーポン詳細画面用のデータを構築するクラス
 *
 * @property useCase [YLCouponDetailUseCase]のインスタンス（依存関係のため）
 */
class CouponDetailBuilder(
    private val useCase: YLCouponDetailUseCase
) {
    /**
     * クーポン詳細画面用のデータを構築
     *
     * この関数は、APIから取得した[YLCouponDetailJSON]を、UI表示用のデータ構造である
     * [YLCouponDetailData]に変換します。
     *
     * @param json API から取得したクーポン詳細情報
     * @return UI表示用のクーポン詳細データ
     */
    suspend fun build(json: YLCouponDetailJSON): YLCouponDetailData {
        // ==================== クーポンエントリーの検証 ====================
        val feed = json.feed
        val entries = feed.entry
        // The first entry supplies the image, title and badge colors, so an empty feed stops with
        // a localized no-data message before the repository is queried.
        if (entries.isEmpty()) {
            throw Exception(useCase.application.getString(R.string.no_data_found))
        }

        // 最初のエントリーはメインコンテンツ、残りは追加コンテンツ
        val mainEntry = entries[0]
        // A single-entry feed gives an empty list, so no information cells are built; subList
        // returns a view over entries, not a copy.
        val additionalEntries = if (entries.size > 1) {
            entries.subList(1, entries.size)
        } else {
            emptyList()
        }

        // ==================== クーポンデータ取得と有効性チェック ====================
        val coupon = useCase.repository.getCoupon(feed).getOrThrow()
        // クーポンが無効な場合は例外をスロー
        if (!coupon.isAvailable) {
            // getOrThrow on the repository result rethrows its failure, and an unavailable coupon
            // aborts here, so callers get an exception and never partial data.
            throw Exception(useCase.application.getString(R.string.coupon_already_disabled))
        }

        // ==================== カテゴリーパース ====================
        // フィード全体のカテゴリーをパース（クーポン設定の大部分を含む）
        val categories = feed.getParsedCategory(useCase.application)
        // 最初のエントリーのカテゴリーをパース（配色などデザイン設定）
        val entryCategory = mainEntry.getParsedCategory(useCase.application)
        // クーポンスタイルを取得（ビットフラグで判定）
        val couponStyle = YLCouponJSON.CouponStyle.getStyleFromCategories(feed.category)

        // ==================== 基本設定 ====================
        val margin = categories.margin
        val mainImageUrl = mainEntry.contentImageUrl
        // 画像の有無で表示を切り替える
        val hasImage = mainImageUrl.isNotEmpty()
        // An empty image URL hides the image, shows the badge overlay instead, and hides the main
        // title even when the title has text.
        val mainImageVisibility = if (hasImage) View.VISIBLE else View.GONE
        // Reads the "background-image" appearance from the main entry's own categories; a missing
        // value becomes an empty string, not null.
        val mainImageBackgroundColor =
            mainEntry.category.getCategoryAppearance(useCase.application, "background-image") ?: ""
        val badgeOverlayVisibility = if (!hasImage) View.VISIBLE else View.GONE
        val badgeBackgroundColor = entryCategory.backgroundColor
        val mainTitle = mainEntry.title
        val badgeTitleColor = entryCategory.titleColor
        val baseTitleColor = YLCouponDetailUseCase.COLOR_TEXT_WHITE
        // Example: with an image and a title of "" the result is GONE; with no image it is GONE
        // whatever the title holds.
        val mainTitleVisibility = if (mainTitle.isNotEmpty() && hasImage) View.VISIBLE else View.GONE

        // ==================== スタイル設定 ====================
        // お気に入り機能の有効/無効（ビットフラグで判定）
        val isFavoriteEnabled = couponStyle.has(4)
        val favoriteVisibility = if (isFavoriteEnabled) View.VISIBLE else View.GONE

        // ==================== カウントダウン・消費型の判定 ====================
        val isCountdown = categories.countdown == 1
        // Each flag is an integer in the parsed categories, and only exactly 1 counts as true, so
        // 0, 2 or any other value read as false.
        val isInCountdown = categories.inCountdown == 1
        val isConsumable = categories.consumable == 1

        // ==================== 使用状態判定 ====================
        val isUsed = when {
            // カウントダウン系クーポン
            isCountdown -> if (isInCountdown) {
                // Countdown wins over consumable: a coupon with both flags set follows only this
                // branch, and the branch picks its source by whether the countdown has started.
                categories.used  // カウントダウン中はJSONの値を優先
            } else {
                coupon.isUsed    // カウントダウン開始前はAPIの値を使用
            }
            // 消費型クーポン
            isConsumable -> {
                // Consumable coupons count as used if either source says so: the API's used state,
                // or failing that the local category value.
                if (coupon.isUsed) {
                    true  // API上で使用済みなら確実に使用済み
                } else {
                    categories.used
                }
            }
            // 通常クーポン
            else -> coupon.isUsed
        }

        // 期限バッジの背景色（アルファ値を20%に）
        val expirationBackgroundColor = Color.argb(
            (Color.alpha(categories.tintColor) * 0.2).toInt(),
            Color.red(categories.tintColor),
            Color.green(categories.tintColor),
            Color.blue(categories.tintColor)
        )

        // ==================== 色と日付のフォーマット ====================
        val detailTitle = feed.subtitle
        // Titles in this screen, including the information cells, share detailTitleColor, while
        // body texts share detailTextColor.
        val expirationTextLabelColor = categories.detailTitleColor
        // expiredMessage may be null; the empty string is substituted so the cell always gets
        // text.
        val expirationLabel = coupon.expiredMessage ?: ""
        val expirationTextColor = categories.detailTextColor
        val expirationDateColor = YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME

        // 残り期限タイプの場合の残り日数判定（結果は未使用）
        if (coupon.type === YLCoupon.Type.REMAIN) {
            val remainDays = coupon.remain / 86400000
            remainDays.compareTo(0L)
        }

        // Only isUsed hides the label, but the expiration title also needs the term not to have
        // ended, so an ended, unused coupon keeps the label and hides the title.
        val expirationLabelVisibility = if (isUsed) View.GONE else View.VISIBLE
        val hasExpiration = !isUsed && !coupon.isEnd
        val expirationTitleVisibility = if (hasExpiration) View.VISIBLE else View.GONE
        val expirationTitleColor = categories.detailTextColor

        // The used-date row shows for used or ended coupons; for an ended coupon that is not used,
        // usedDateText stays empty.
        val hasUsedDate = isUsed || coupon.isEnd
        val usedDateText = if (isUsed) {
            // 使用日時のフォーマット
            val dateFormatString = useCase.application.getString(R.string.coupon_used_date_format)
            // The pattern comes from a string resource; SimpleDateFormat built this way uses the
            // device's default locale and time zone.
            val dateFormatter: DateFormat = SimpleDateFormat(dateFormatString)
            // isUsed can be true while coupon.isUsed is false when the categories supplied the
            // used state; then the local action time is formatted, or "" if it is absent.
            // lastUsedDate is passed to Date(long), so it is read as epoch milliseconds.
            if (coupon.isUsed) {
                // エンドポイント上で使用済みの場合→APIの情報を元に日時に表示
                dateFormatter.format(Date(coupon.lastUsedDate))
            } else {
                // JSONのextendsに使用日時が入っている場合→ローカルの端末の日時にあわせて表示
                categories.actionUseTime?.date?.let { date ->
                    dateFormatter.format(date)
                } ?: ""
            }
        } else {
            // 未使用の場合は空
            ""
        }
        val usedDateTitleColor = categories.detailTitleColor
        val usedDateVisibility = if (hasUsedDate) View.VISIBLE else View.GONE
        // 期限終了の場合は非表示
        val endVisibility = if (coupon.isEnd) View.GONE else View.VISIBLE
        // Ended coupons show the expired wording even when they were also used.
        val usedStateText = if (coupon.isEnd) feed.state.expiredText else feed.state.usedText

        // 確認ダイアログのテキスト
        val confirmButtonText = feed.confirm.useText
        // The dialog texts and captions are passed through unchanged from the feed's confirm
        // block.
        val confirmDialogTitle = feed.confirm.title
        val confirmDialogSubTitle = feed.confirm.summaryTitle
        val confirmDialogCaption = feed.confirm.summary

        // These colors, like the ones set from YLCouponDetailUseCase constants below, are fixed,
        // so feed styling cannot change them.
        val needCountdownTextColor = YLCouponDetailUseCase.COLOR_TEXT_GRAY
        val countdownTextLabelColor = YLCouponDetailUseCase.COLOR_RED
        // Both dates are nullable category values; a missing one stays null in the cell.
        val actionUseTime = categories.actionUseTime?.date
        val countdownLimits = categories.countdownLimitationSec
        val countdownRemains = categories.countdownRemainingSec
        val countDownStartDate = categories.nowTime?.date

        // Splits the remaining seconds into parts. Example: 90061 gives days 1, hours 1, minutes
        // 1, seconds 1; 3725 gives days 0, hours 1, minutes 2, seconds 5.
        val days = countdownRemains / 86400 / 1
        val hours = countdownRemains / 3600 % 24
        val minutes = countdownRemains / 60 % 60
        val seconds = countdownRemains % 60
        // The day format gets only the day count; hours, minutes and seconds are shown only when
        // less than one full day remains.
        val countdownTimelimitTextString = if (days > 0) {
            useCase.application.getString(
                R.string.coupon_detail_countdown_timer_days, days)
        } else {
            useCase.application.getString(
                R.string.coupon_detail_countdown_timer_hours, hours, minutes, seconds)
        }
        // An empty code src hides the code text, and together with the title it also controls both
        // caption visibilities.
        val couponCode = feed.countdown.content.src
        val needCountdownCodeTextLabel = feed.countdown.title
        // The decision is handed to needCountDownRemain, with whether a code and a title exist,
        // the countdown limit and the expiration.
        val needCountdownViewVisibility = if (CouponUseCaseUtils.needCountDownRemain(
                couponCode.isNotEmpty(), needCountdownCodeTextLabel.isNotEmpty(),
                countdownLimits, categories.expiration)
        ) View.VISIBLE else View.GONE

        val countdownButtonTextColor = YLCouponDetailUseCase.COLOR_RED_ALT
        val countdownCodeTextColor = YLCouponDetailUseCase.COLOR_TEXT_GRAY_ALT
        val countdownTextVisibility = if (couponCode.isNotEmpty()) View.VISIBLE else View.GONE
        val countdownTimerTextColor = YLCouponDetailUseCase.COLOR_TEXT_GRAY_SECONDARY
        // countdownTextLabel の表示
        val countdownTextLabelVisibility = if (needCountdownCodeTextLabel.isNotEmpty()) View.VISIBLE else View.GONE
        // Both caption visibilities reduce to one condition, a non-empty code and a non-empty
        // title: this one uses the derived visibilities and the next tests the strings directly.
        val needCountdownCaptionTextVisibility =
            if (countdownTextLabelVisibility == View.VISIBLE && countdownTextVisibility == View.VISIBLE) View.VISIBLE else View.GONE
        val needCountdownCaptionTextLabelVisibility =
            if (couponCode.isNotEmpty() && needCountdownCodeTextLabel.isNotEmpty()) View.VISIBLE else View.GONE

        // tintColor also supplies the faded expiration background and the use button background.
        val countdownTitleColor = categories.tintColor
        val isLongProcessInProgress = couponStyle.has(64)
        val expirationDate: YLISO8601Date = categories.expiration
        val hasWebLinks = categories.webLinks.isNotEmpty()
        // The result of this container check both selects the countdown button visibility and can
        // force the use button to show during a countdown.
        val needPaddingOnCountdownButton = useCase.needCouponContainer(
            countdownTextVisibility,
            countdownTextLabelVisibility,
            countdownLimits,
            expirationDate,
            hasWebLinks
        )
        // Outside an active, unused countdown the button is INVISIBLE rather than GONE, so it
        // keeps its layout space.
        val buttonVisibility: Int = if (isCountdown && isInCountdown && !isUsed) {
            if (needPaddingOnCountdownButton) View.VISIBLE else View.GONE
        } else {
            View.INVISIBLE
        }
        val actionButtonBackgroundColor = categories.tintColor
        val actionButtonTextColor = categories.tintTextColor
        // Needs an unused coupon and style flag 2; during an active countdown it also needs no
        // remaining seconds or a passed container check. Example: an active countdown with 120
        // seconds left and the check false gives GONE.
        val useButtonVisibility = if (
            !isUsed &&
            couponStyle.has(2) &&
            (!isCountdown || !isInCountdown || countdownRemains <= 0 || needPaddingOnCountdownButton)
        ) View.VISIBLE else View.GONE

        val cancelButtonCaption = feed.confirm.cancelText
        // 開始済みの場合は非表示
        val isLongProcessRollback = coupon.isStart
        val countdownRollbackButtonVisibility = if (isLongProcessRollback) View.GONE else View.VISIBLE
        val actionButtonIsClickable: Boolean
        val actionButtonDisabledAlpha: Float
        val actionButtonShadowRadius: Float
        // All three button values are set in both branches, which lets them be declared above as
        // vals with no initial value.
        if (coupon.isOutOfTerm) {
            //期限を過ぎた時は、使用ボタンを無効化＆使用ボタンを少し透過させ、影を消す
            actionButtonDisabledAlpha = 0.3f
            actionButtonIsClickable = false
            actionButtonShadowRadius = 0f
        } else {
            //期限超えていない時は、使用ボタンを有効＆使用ボタンを透過させない＆影をつける
            actionButtonDisabledAlpha = 1f
            actionButtonIsClickable = true
            // getDimension returns the elevation already converted to pixels for the current
            // display.
            actionButtonShadowRadius = useCase.application.resources.getDimension(R.dimen.coupon_detail_use_button_elevation)
        }

        // designConfig below maps each of these local color values to its role name, so some
        // colors appear under different names there.
        val countdownReadLimitationLabelColor = categories.detailTextColor

        // ==================== 追加情報セルの構築 ====================
        val informationCells = mutableListOf<YLCouponDetailInformationCell>()
        // Each additional entry becomes one information cell, in feed order, colored by the
        // feed-wide categories and not by the entry's own; an empty title or summary hides only
        // that part.
        for (entry in additionalEntries) {
            val title = entry.title
            val titleColor = categories.detailTitleColor
            val titleVisibility = if (title.isEmpty()) View.GONE else View.VISIBLE
            val text = entry.summary
            val textColor = categories.detailTextColor
            val textVisibility = if (text.isEmpty()) View.GONE else View.VISIBLE

            informationCells.add(
                YLCouponDetailInformationCell(
                    title,
                    titleColor, titleVisibility, text, textColor, textVisibility
                )
            )
        }

        // ==================== Webリンク情報 ====================
        val webLinks = categories.webLinks.map { webLink ->
            YLCouponDetailCell.WebLink(
                webLink.label,
                Uri.parse(webLink.link.href),
                webLink.link.type,
                webLink.link.rel ?: ""
            )
        }

        // Webリンクボタンの配色
        val webLinkButtons = categories.webLinks.map { webLink ->
            YLCouponDetailCell.DesignConfig.WebLinkButton(
                Color.parseColor(webLink.tintColor),
                Color.parseColor(webLink.tintTextColor)
            )
        }

        // ==================== 配色設定 ====================
        val designConfig = YLCouponDetailCell.DesignConfig(
            containerBackgroundColor = YLCouponDetailUseCase.COLOR_BACKGROUND_WHITE,
            titleBackgroundColor = badgeBackgroundColor,
            titleColor = badgeTitleColor,
            titleNoImageColor = baseTitleColor,
            expirationBackgroundColor = expirationBackgroundColor,
            expirationLabelColor = expirationTextLabelColor,
            expirationLongDateColor = expirationTextColor,
            expirationShortDateColor = expirationDateColor,
            usedLabelColor = expirationTitleColor,
            usedDateColor = usedDateTitleColor,
            useButtonBackgroundColor = actionButtonBackgroundColor,
            useButtonTextColor = actionButtonTextColor,
            confirmationTextColor = needCountdownTextColor,
            confirmationNoticeColor = countdownTextLabelColor,
            countdownCouponCodeColor = countdownTimerTextColor,
            countdownCopyColor = countdownTitleColor,
            countdownLongTimeColor = countdownButtonTextColor,
            countdownShortTimeColor = countdownCodeTextColor,
            startDateWaitTextColor = countdownReadLimitationLabelColor,
            webLinkButton = webLinkButtons
        )

        // ==================== YLCouponDetailCellの最終構築 ====================
        val cell = YLCouponDetailCell(
            coupon,
            margin,
            mainImageUrl,
            mainImageVisibility,
            mainImageBackgroundColor,
            badgeOverlayVisibility,
            mainTitle,
            mainTitleVisibility,
            favoriteVisibility,
            expirationDate,
            detailTitle,
            expirationLabelVisibility,
            expirationTitleVisibility,
            isUsed,
            usedDateVisibility,
            endVisibility,
            confirmDialogTitle,
            confirmDialogSubTitle,
            confirmDialogCaption,
            confirmButtonText,
            cancelButtonCaption,
            isCountdown,
            isInCountdown,
            buttonVisibility,
            actionUseTime,
            countdownLimits,
            countdownRemains,
            needCountdownViewVisibility,
            countDownStartDate,
            couponCode,
            countdownTextVisibility,
            needCountdownCaptionTextLabelVisibility,
            needCountdownCodeTextLabel,
            countdownTextLabelVisibility,
            needCountdownCaptionTextVisibility,
            isLongProcessInProgress,
            actionButtonIsClickable,
            webLinks,
            designConfig,
            0,
            expirationLabel,
            usedDateText,
            usedStateText,
            useButtonVisibility,
            actionButtonDisabledAlpha,
            countdownTimelimitTextString,
            countdownRollbackButtonVisibility,
            actionButtonShadowRadius
        )

        // The cell above is built with positional arguments, so their order must match
        // YLCouponDetailCell's parameters; the navigation title and the feed id are copied
        // straight from the feed.
        return YLCouponDetailData(
            cell = cell,
            informationCells = informationCells,
            navigationTitle = feed.title,
            feedId = feed.id
        )
    }

}
