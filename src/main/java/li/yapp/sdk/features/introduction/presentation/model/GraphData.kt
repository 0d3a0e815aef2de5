/*
 * Turns per-day step counts into chart points sorted oldest first. Each value is capped at an
 * optional ceiling, and each point carries a Japanese short weekday label and a year/month/day
 * date string.
 */
package li.yapp.sdk.features.introduction.presentation.model

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.min
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

data class GraphData(
    val value: Int,
    val label: String,
    val date: String
) {
    companion object {
        fun getList(steps: List<StepsPerDate>, maxValue: Int? = null): List<GraphData> {
            val dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            val labelFormat = DateTimeFormatter.ofPattern("EEE").withLocale(Locale.JAPAN)
            return steps.sortedBy { it.localDate }.map { item ->
                val maxStep = maxValue ?: item.steps
                GraphData(
                    value = min(item.steps, maxStep),
                    label = item.localDate.format(labelFormat),
                    date = item.localDate.format(dateFormat)
                )
            }
        }
    }
}
