/*
 * Exposes the tab bar, the "more" menu title and items, and the left and right navigation bar
 * buttons as shared flows. Each flow is derived from the remote layout source and kept alive in
 * the application coroutine scope.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.di.ApplicationCoroutineScope

/**
 * ナビゲーションアイテムの保持
 */
class NavigationSettingsRepository(
    layoutRemoteDataSource: LayoutRemoteDataSource,
    layoutJsonMapper: LayoutJsonMapper,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
    /**
     * Built on first access. Eagerly starts collecting in the application scope right away, and a
     * replay of 1 gives late subscribers the latest list immediately.
     */
    val tabBarItems: Flow<List<NavigationItem>> by lazy {
        TabBarItemsFlow(layoutRemoteDataSource.observe(), layoutJsonMapper)
            .shareIn(coroutineScope, SharingStarted.Eagerly, 1)
    }

    /**
     * Like every property here, this calls observe() separately rather than sharing one upstream
     * flow across properties.
     */
    val moreTitle: Flow<String> by lazy {
        MoreTitleFlow(layoutRemoteDataSource.observe())
            .shareIn(coroutineScope, SharingStarted.Eagerly, 1)
    }

    val moreItems: Flow<List<NavigationItem>> by lazy {
        MoreItemsFlow(layoutRemoteDataSource.observe(), layoutJsonMapper)
            .shareIn(coroutineScope, SharingStarted.Eagerly, 1)
    }

    /**
     * The default lazy mode synchronizes first access, so only one shared flow is created per
     * property even across threads.
     */
    val navigationBarLeftButtonItems: Flow<List<NavigationItem>> by lazy {
        LeftButtonItemsFlow(
            layoutRemoteDataSource.observe(),
            layoutJsonMapper
        ).shareIn(coroutineScope, SharingStarted.Eagerly, 1)
    }

    val navigationBarRightButtonItems: Flow<List<NavigationItem>> by lazy {
        RightButtonItemsFlow(
            layoutRemoteDataSource.observe(),
            layoutJsonMapper
        ).shareIn(coroutineScope, SharingStarted.Eagerly, 1)
    }
}
