/*
 * Groups the category, label and action strings of one analytics event.
 */
package li.yapp.sdk.features.atom.domain.entity.analytics

data class EventAnalytics(
    val category: String,
    val label: String,
    val action: String,
)
