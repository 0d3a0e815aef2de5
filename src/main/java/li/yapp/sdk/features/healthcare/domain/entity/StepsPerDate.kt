/*
 * Holds one day's step count and builds preview lists of consecutive days ending today, with a
 * fixed count for today, zero for yesterday and random counts below maxValue for earlier days.
 */
package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate

/**
 * 一日の歩数を表すエンティティ
 */
data class StepsPerDate(
    /**
     * 日付
     */
    val localDate: LocalDate,

    /**
     * 歩数
     */
    val steps: Int,
) {
    companion object {
        fun getInstancesForPreview(
            todayStep: Int,
            maxValue: Int,
            days: Int,
        ): List<StepsPerDate> {
            val now = LocalDate.now()
            // Counting down from days - 1 to 0 puts the oldest day first; with days = 3 the list
            // is two days ago, yesterday, today.
            return (days - 1 downTo 0).map {
                StepsPerDate(
                    localDate = now.minusDays(it.toLong()),
                    steps = when (it) {
                        0 -> todayStep
                        1 -> 0
                        else -> (Math.random() * maxValue).toInt()
                    }
                )
            }
        }

    }
}
