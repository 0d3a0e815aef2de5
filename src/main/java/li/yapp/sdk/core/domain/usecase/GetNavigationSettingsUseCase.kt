/*
 * Passes the repository's navigation settings through unchanged, except for the navigation bar's
 * right buttons. When the app is in preview mode and the debug menu setting is on, a Debug Menu
 * item is added there.
 */
package li.yapp.sdk.core.domain.usecase

import android.net.Uri
import kotlinx.coroutines.flow.map
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.DebugSettings
import li.yapp.sdk.model.gson.YLContent

class GetNavigationSettingsUseCase(
    application: BaseApplication,
    repository: NavigationSettingsRepository,
    debugSettings: DebugSettings,
) {
    val tabBarItems = repository.tabBarItems

    val moreTitle = repository.moreTitle

    val moreItems = repository.moreItems

    val navigationBarLeftButtonItems = repository.navigationBarLeftButtonItems

    /**
     * The preview and debug checks are read inside map on each emission. A change to the debug
     * setting therefore shows only when the repository emits again.
     */
    val navigationBarRightButtonItems = repository.navigationBarRightButtonItems
        .map { items ->
            if (application.isPreview && debugSettings.isShowDebugMenu) {
                // The debug item is prepended, so repository items [A, B] become [Debug Menu, A,
                // B]. It points at the native debug_menu action URL.
                listOf(
                    NavigationItem(
                        type = NavigationItem.Type.Normal,
                        title = "Debug Menu",
                        icon = NavigationItem.Icon.Resource(
                            resId = android.R.drawable.ic_menu_manage,
                            filterType = YLContent.Filter.COLOR,
                        ),
                        destination = NavigationItem.Destination(
                            url = Uri.parse("native:/action/debug_menu"),
                            mimeType = "application/json",
                            rel = "",
                        ),
                    )
                ) + items
            } else {
                items
            }
        }
}
