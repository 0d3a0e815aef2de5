/*
 * Reports whether the device is unsupported by taking the first value of the tab bar items flow.
 * The device is unsupported only when the first tab's destination is a Yappli URI with the
 * unsupported custom-tab path.
 */
package li.yapp.sdk.core.domain.usecase

import android.net.Uri
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.extension.isYappli

internal class CheckUnsupportedDeviceUseCase(
    private val navigationSettingsRepository: NavigationSettingsRepository,
) {

    @Suppress("ReturnCount")
    suspend fun isUnsupportedDevice(): Boolean {
        val tabBarItems = navigationSettingsRepository.tabBarItems
        return tabBarItems.map { items ->
            val firstTab = items.getOrNull(0)
            // With no tabs or no URL, an empty URI is used, so the result is false.
            val uri = firstTab?.destination?.url ?: Uri.EMPTY
            return@map uri.isYappli() && uri.path == "/api/tab/custom/unsupported"
        }.first()
    }

    companion object
}
