/*
 * Builds the tab bar list from each cached layout: the layout's tab items mapped in order, plus a
 * trailing "more" tab only when the "more" menu has entries, emitted downstream once per layout.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.gson.YLContent
import android.net.Uri

class TabBarItemsCollector(
    private val downstream: FlowCollector<List<NavigationItem>>,
    private val mapper: LayoutJsonMapper,
) : FlowCollector<Cacheable<LayoutJSON>> {

    override suspend fun emit(value: Cacheable<LayoutJSON>) {
        val latestLayout = value.get()
        // The "more" tab is added only if there is at least one "more" entry to show.
        val shouldHaveMore = latestLayout.more.items.isNotEmpty()
        val items = latestLayout.tabBar.items.map { mapper.mapToNavigationItem(it) }
        val moreNavigationItem: NavigationItem? = when (shouldHaveMore) {
            true -> {
                // An empty src falls back to the bundled default, so src "" resolves
                // "00-more.png".
                val iconPath = latestLayout.more.icon.src.ifEmpty {
                    "00-more.png"
                }
                // Falls back to the unselected icon before the default selected icon
                val selectedIconPath = latestLayout.more.icon.selectedSrc.ifEmpty {
                    latestLayout.more.icon.src
                }.ifEmpty {
                    "00-more-selected.png"
                }
                NavigationItem(
                    type = NavigationItem.Type.More,
                    title = latestLayout.more.title,
                    icon = NavigationItem.Icon.Web(
                        url = YLAPIUtil.getIconPath(iconPath),
                        selectedUrl = YLAPIUtil.getIconPath(selectedIconPath),
                        filterType = when (latestLayout.more.icon.filter) {
                            YLContent.Filter.NONE.text -> YLContent.Filter.NONE
                            else -> YLContent.Filter.COLOR
                        },
                    ),
                    destination = NavigationItem.Destination(Uri.EMPTY, "application/json", "")
                )
            }

            false -> null
        }
        // With no "more" tab, an empty list is appended. For example, 3 tab items plus non-empty
        // "more" entries give 4 items, the last being the "more" tab.
        downstream.emit(items + listOfNotNull(moreNavigationItem))
    }
}
