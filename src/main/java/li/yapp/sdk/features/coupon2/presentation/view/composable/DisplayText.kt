/*
 * Builds the coupon's time texts for Compose: a plain countdown string, and an expiration line
 * chosen from the Expiration and the ExpirationInfo it yields for the current time. Each formatted
 * value is placed into a string resource. In list mode the result goes through highlightText, so
 * the value inside the sentence is set at 14 sp. Both time functions read LocalSecondTicker, so
 * they must run under a provider of it, and they recompose whenever its value changes.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.features.coupon2.presentation.entity.Expiration
import li.yapp.sdk.features.coupon2.presentation.entity.ExpirationInfo
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.compose.ui.res.stringResource

// Enlarges each target, searched in order after the previous match, when highlighting is on.
private fun highlightText(
    fullText: String,
    targets: List<String>,
    shouldHighlight: Boolean
): AnnotatedString {
    // Every caller passes isListMode here, so detail-mode text always comes back without spans.
    if (shouldHighlight.not()) return AnnotatedString(fullText)

    val spanStyles = mutableListOf<AnnotatedString.Range<SpanStyle>>()
    // Start of the next search; moving it past each match lets equal targets, such as identical
    // start and end dates, mark separate occurrences.
    var lastEndIndex = 0

    val highlightStyle =
        SpanStyle(fontSize = 14.sp)

    for (targetText in targets) {
        // A target not found from lastEndIndex onward gets no span and leaves lastEndIndex
        // unchanged, so later targets are searched from the same point.
        val highlightStartIndex = fullText.indexOf(targetText, startIndex = lastEndIndex)

        if (highlightStartIndex >= 0) {
            // Example: "until 12:34" with target "12:34" gives start 6 and exclusive end 11.
            val highlightEndIndex = highlightStartIndex + targetText.length

            val annotatedString = AnnotatedString.Range(highlightStyle,
                highlightStartIndex,
                highlightEndIndex)
            spanStyles.add(annotatedString)

            lastEndIndex = highlightEndIndex
        }
    }

    return AnnotatedString(fullText, spanStyles)
}

@Composable
internal fun getCountdownDisplayText(endTimeMillis: Long): String {
    // Read so the text recomposes on every tick.
    LocalSecondTicker.current

    // Negative remainders are clamped to zero, so an end time already passed shows zero minutes
    // and seconds instead of negative values.
    val remainingTime = Duration.ofMillis(maxOf(0L, endTimeMillis - System.currentTimeMillis()))
    return when {
        // Example: 3,725,000 ms left is 1 h 2 min 5 s, formatted with hours 1, minutes 2 and
        // seconds 5; below one hour the hour field is dropped.
        remainingTime.toHours() >= 1 -> {
            val seconds = remainingTime.seconds % 60
            String.format(
                Locale.getDefault(),
                stringResource(R.string.mycoupon_time_format_hms),
                remainingTime.toHours(),
                remainingTime.toMinutes() % 60,
                seconds
            )
        }
        else -> {
            val seconds = remainingTime.seconds % 60
            // Here toMinutes() is under 60, so no modulo is needed; 125 s left gives minutes 2 and
            // seconds 5.
            String.format(
                Locale.getDefault(),
                stringResource(R.string.mycoupon_countdown_format_ms),
                remainingTime.toMinutes(),
                seconds
            )
        }
    }
}

@Composable
internal fun getExpirationDisplayText(
    expiration: Expiration,
    isListMode: Boolean,
): AnnotatedString {
    // Only the Absolute branch reads the ticker, so an unlimited coupon's text is not recomposed
    // on each tick.
    return when (expiration) {
        is Expiration.Absolute -> {
            // Read so the text recomposes on every tick.
            LocalSecondTicker.current

            // Taking now in the end date's own zone keeps both times in one zone when they are
            // handed to calculateExpirationInfo.
            val now = ZonedDateTime.now(expiration.endDate.zone)
            val info = expiration.calculateExpirationInfo(now)

            when (info) {
                is ExpirationInfo.Countdown -> {
                    val remainingText = when {
                        // Zero hours selects the minutes:seconds format, matching the
                        // under-an-hour case of getCountdownDisplayText.
                        info.hours == 0L -> String.format(
                            Locale.getDefault(),
                            stringResource(R.string.mycoupon_countdown_format_ms),
                            info.minutes,
                            info.seconds
                        )

                        else -> String.format(
                            Locale.getDefault(),
                            stringResource(R.string.mycoupon_time_format_hms),
                            info.hours,
                            info.minutes,
                            info.seconds
                        )
                    }

                    val formattedText = stringResource(
                        R.string.mycoupon_expiration_countdown_format,
                        remainingText
                    )
                    highlightText(
                        fullText = formattedText,
                        targets = listOf(remainingText),
                        shouldHighlight = isListMode
                    )
                }

                is ExpirationInfo.AbsoluteDate -> {
                    // The resource string is used as a DateTimeFormatter pattern; a string that is
                    // not a valid pattern makes ofPattern throw IllegalArgumentException.
                    val endFormat = stringResource(R.string.mycoupon_expiration_end)
                    // Converted to the device's default zone before formatting, so the shown date
                    // follows local time, not the zone it came in.
                    val endDate = info.date.withZoneSameInstant(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern(endFormat))

                    val formattedText = stringResource(
                        R.string.mycoupon_expiration_range_format_list,
                        endDate
                    )
                    highlightText(
                        fullText = formattedText,
                        targets = listOf(endDate),
                        shouldHighlight = isListMode
                    )
                }

                is ExpirationInfo.DateRange -> {
                    val startZoned = info.startDate.withZoneSameInstant(ZoneId.systemDefault())
                    val endZoned = info.endDate.withZoneSameInstant(ZoneId.systemDefault())
                    val startFormat = stringResource(R.string.mycoupon_expiration_start)
                    val endFormat = stringResource(R.string.mycoupon_expiration_end)

                    val startDate = startZoned.format(DateTimeFormatter.ofPattern(startFormat))
                    val endDate = endZoned.format(DateTimeFormatter.ofPattern(endFormat))

                    // List mode shows only the end date, in the same sentence as the AbsoluteDate
                    // case; detail mode shows both dates.
                    if (isListMode) {
                        val formattedText = stringResource(
                            R.string.mycoupon_expiration_range_format_list,
                            endDate
                        )
                        highlightText(
                            fullText = formattedText,
                            targets = listOf(endDate),
                            isListMode
                        )
                    } else {
                        val formattedText = stringResource(
                            R.string.mycoupon_expiration_range_format_detail,
                            startDate,
                            endDate
                        )
                        // shouldHighlight is false in this branch, so the two targets go unused
                        // and the text has no spans.
                        highlightText(
                            fullText = formattedText,
                            targets = listOf(startDate, endDate),
                            shouldHighlight = isListMode
                        )
                    }
                }

                ExpirationInfo.Expired -> {
                    // An expired coupon reuses the countdown sentence with a fixed all-zero time.
                    val remainingText = "00:00:00"
                    val formattedText = stringResource(
                        R.string.mycoupon_expiration_countdown_format,
                        remainingText
                    )
                    highlightText(
                        fullText = formattedText,
                        targets = listOf(remainingText),
                        shouldHighlight = isListMode
                    )
                }

                ExpirationInfo.Unlimited -> {
                    // Unlike Expiration.Unlimited below, this case produces empty text instead of
                    // the unlimited message.
                    AnnotatedString("")
                }
            }
        }

        Expiration.Unlimited -> {
            AnnotatedString(stringResource(R.string.mycoupon_expiration_unlimited))
        }
    }
}
