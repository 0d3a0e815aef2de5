/*
 * Decides which welcome screens to show and records which have been shown. Items and permissions
 * come from the settings repository, and hasWelcome filters the items and reports whether any
 * remain. Filtering keeps only http/https items of HTML or JSON type. When skipping is on, it also
 * drops show-once items whose URL is already stored as loaded, and addLoadedLink is what stores
 * those URLs.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import android.net.Uri
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

@ActivityRetainedScoped
class WelcomeUseCase @Inject constructor(
    private val application: BaseApplication,
    private val defaultManager: YLDefaultManager,
    private val permissionRepository: PermissionRepository,
    private val welcomeSettingsRepository: WelcomeSettingsRepository,
) {

    /**
     * Example: outside preview mode skipping is on, so a show-once item whose URL is already
     * loaded is dropped, and if nothing else remains the result is false.
     */
    suspend fun hasWelcome(launchFromDeeplink: Boolean): Boolean {
        val items = filterUnloadedItems(getItems(), doSkipLoadedLinksOnStartup(launchFromDeeplink))
        return items.isNotEmpty()
    }

    suspend fun getItems(): List<IntroductionItem> = welcomeSettingsRepository.getItems()

    suspend fun getPermissions(): List<IntroductionPermission> = welcomeSettingsRepository.getPermissions()

    suspend fun addDisplayedPermission(permissions: List<PermissionManager.Permissions>) {
        permissionRepository.addDisplayedAtIntroPermissions(permissions)
    }

    fun addLoadedLink(value: String) {
        defaultManager.addLoadedWelcomeUrl(value)
    }

    /**
     * True outside preview mode. In preview it is true only for a deeplink launch, so a preview
     * normally shows every supported item again.
     */
    fun doSkipLoadedLinksOnStartup(launchFromDeeplink: Boolean): Boolean =
        !application.isPreview || launchFromDeeplink

    /**
     * 対応している項目のみを残し、skipLoadedLinksがtrueの場合は一度だけ表示する項目のうち読み込み済みのものを除外する
     */
    fun filterUnloadedItems(
        items: List<IntroductionItem>,
        skipLoadedLinks: Boolean
    ): List<IntroductionItem> = if (skipLoadedLinks) {
        // Read once per call. An item is dropped only when it is show-once and its URL is in this
        // set.
        val loadedUrls = defaultManager.getLoadedWelcomeUrl()
        items.filterSupportedItems()
            .filterNot {
                it.shouldShowScreenOnlyOnce && loadedUrls.contains(
                    it.url
                )
            }
    } else {
        items.filterSupportedItems()
    }

    companion object {
        private fun List<IntroductionItem>.filterSupportedItems(): ArrayList<IntroductionItem> {
            val items = ArrayList<IntroductionItem>()

            for (i in this.indices) {
                val item = this[i]
                // A URL with no scheme gives null, so it is skipped.
                val scheme = Uri.parse(item.url).scheme
                if (scheme != "http" && scheme != "https") continue

                // HTMLのURLかJSONのみ受け付ける。
                if (item.mimeType == "text/html" || item.mimeType == "application/json") {
                    items.add(item)
                }
            }
            return items
        }
    }
}
