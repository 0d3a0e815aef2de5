/*
 * Keeps the app's current design settings in a state flow fed by the layout remote data source.
 * Each emitted layout JSON is mapped into an ApplicationDesignSettings, and as a side effect a map
 * of legacy appearance values is refreshed. The flow is built on first access to the lazy property
 * and is shared in the application coroutine scope. get() waits for the first mapped value,
 * getOrNull() reads the current one without waiting, and observe() streams every non-null value.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.di.ApplicationCoroutineScope

class ApplicationDesignSettingsRepository(
    layoutRemoteDataSource: LayoutRemoteDataSource,
    layoutJsonMapper: LayoutJsonMapper,
    @ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) {
    /**
     * Replaced by a new map on each layout emission rather than mutated. It stays empty until the
     * lazy flow below has been started and has mapped at least one layout.
     */
    var applicationDesignConfigForCompatibility: Map<ApplicationDesignSettings.DeprecatedKey, String> = HashMap<ApplicationDesignSettings.DeprecatedKey, String>()
        private set

    /**
     * SharingStarted.Eagerly begins collecting as soon as this lazy value is first touched, not
     * when the repository is constructed. The initial null means no layout has been mapped yet.
     */
    private val applicationDesignSettings by lazy {
        layoutRemoteDataSource.observe()
            .map { cacheable ->
                val json = cacheable.get()
                // 旧形式のデザイン設定も併せて保持する
                applicationDesignConfigForCompatibility = hashMapOf(
                    ApplicationDesignSettings.DeprecatedKey.IMAGE_KEY_BACKGROUND to (json.base.appearance.tableViewBackground ?: ""),
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TABLEVIEW_BACKGROUND to json.base.appearance.tableViewBackgroundColor,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_TITLE to json.base.appearance.tableViewCellTextColor,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_ACCESSORY to json.base.appearance.tableViewCellAccessoryTextColor,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BODY to json.base.appearance.tableViewCellDetailTextColor,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BACKGROUND to json.base.appearance.tableViewCellBackgroundColor,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BORDER to json.base.appearance.tableViewCellBorderColor,
                    ApplicationDesignSettings.DeprecatedKey.DIMEN_KEY_LIST_CELL_MARGIN to json.base.appearance.tableViewCellMargin,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE to json.tabBar.appearance.selectedIconColor,
                    ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TOOL_BAR_TINT_COLOR to json.base.appearance.toolbarTintColor,
                )
                // The compatibility map is assigned before this result becomes the state value. So
                // once new settings are observable, the legacy map already reflects the same JSON.
                layoutJsonMapper.mapToApplicationDesignSettings(cacheable.get())
            }
            .stateIn(coroutineScope, SharingStarted.Eagerly, null)
    }

    /**
     * Suspends until mapped settings exist. After that it returns at once, because the state flow
     * replays its current value.
     */
    suspend fun get(): ApplicationDesignSettings {
        return observe().first()
    }

    /**
     * Non-suspending. It can return null even on the very first call, since that call is what
     * starts the collection.
     */
    fun getOrNull(): ApplicationDesignSettings? {
        return applicationDesignSettings.value
    }

    /**
     * Drops the initial null. Because the source is a StateFlow, consecutive equal settings are
     * not emitted twice.
     */
    fun observe(): Flow<ApplicationDesignSettings> {
        return applicationDesignSettings
            .filterNotNull()
    }
}
