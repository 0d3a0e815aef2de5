/*
 * Turns a parsed GPS check-in feed into a list of CheckinShopData, one per feed entry and in feed
 * order, carrying each entry's title, link, summary and analytics settings.
 */
package li.yapp.sdk.features.shop.data.api.mapper

import li.yapp.sdk.features.shop.data.api.GPSCheckinJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class CheckinMapper {

    fun mapToEntity(json: GPSCheckinJSON): List<CheckinShopData> {
        // An empty entry list gives an empty result.
        return json.feed.entry.map {
            // The entry's summary becomes the address; a null analytics category or action becomes
            // an empty string, while a null label or value stays null.
            CheckinShopData(
                title = it.title,
                transitionUrl = it.transition._href,
                address = it.summary,
                analytics = CheckinShopData.AnalyticsEvent(
                    category = it.analytics.category ?: "",
                    action = it.analytics.action ?: "",
                    label = it.analytics.label,
                    value = it.analytics.value?.toLong()
                )
            )
        }
    }
}
