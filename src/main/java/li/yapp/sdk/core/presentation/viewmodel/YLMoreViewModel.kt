/*
 * Builds the list for the "more" screen from navigation settings and opens the item a user taps.
 * items maps each emission of the navigation items flow to MoreItems with a web or resource icon
 * and a transition action wrapping an entry built from the destination URL and MIME type, then
 * appends preview setting items. onItemClick sends transition items through Router on the current
 * main activity and runs custom items' own callback.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.Icon
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.entity.MoreItem
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.support.YLPreviewMore

class YLMoreViewModel(
    application: BaseApplication,
    private val router: Router,
    getNavigationSettingsUseCase: GetNavigationSettingsUseCase,
) : AndroidViewModel(application) {

    val navigationBarTitle = getNavigationSettingsUseCase.moreTitle

    /**
     * Re-mapped on every emission; setting items always come after navigation items, and a null
     * title becomes "".
     */
    val items = getNavigationSettingsUseCase.moreItems.map { items ->
        items.map { item ->
            MoreItem(
                icon = when (val icon = item.icon) {
                    is NavigationItem.Icon.Web -> {
                        // The icon URL string is parsed to a Uri here.
                        Icon.Web(
                            uri = icon.url.toUri(),
                            filterType = icon.filterType,
                        )
                    }
                    is NavigationItem.Icon.Resource -> Icon.Resource(icon.resId)
                },
                title = item.title ?: "",
                action = MoreItem.Action.TransitionScreen(
                    entry = YLCommonEntry.makeFakeEntry(
                        context = application,
                        url = item.destination.url.toString(),
                        type = item.destination.mimeType,
                    ),
                ),
            )
        } + YLPreviewMore.settingItems(application)
    }

    /**
     * Transition clicks do nothing unless the current activity is a YLMainActivity.
     */
    fun onItemClick(item: MoreItem) {
        when (val action = item.action) {
            is MoreItem.Action.TransitionScreen -> {

                val title = item.title
                val entry = action.entry

                (getApplication<Application>() as? BaseApplication)
                    ?.currentActivity()
                    .let { it as? YLMainActivity }?.let { activity ->
                        viewModelScope.launch {
                            // Launched in viewModelScope, so the navigation is cancelled if the
                            // ViewModel is cleared first; the entry's urlYLLink is the link
                            // opened.
                            router.openTransitionScreen(
                                entry.urlYLLink,
                                entry,
                                activity,
                                title,
                            )
                        }
                    }
            }
            is MoreItem.Action.Custom -> action.onClick()
        }
    }
}
