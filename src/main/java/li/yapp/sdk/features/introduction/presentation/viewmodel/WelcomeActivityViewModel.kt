/*
 * Turns the introduction items and permissions into an ordered list of screens and steps through
 * them one at a time. setup starts a coroutine that takes the given items or fetches them, fetches
 * the permissions, and hands both to parseScreens. parseScreens fills screens, publishes the first
 * one through screen and sets currentIndex to 0. Each moveNextScreen call records the link of a
 * Native screen being left, then publishes the next screen, or EndOfScreen once the list is used
 * up.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

class WelcomeActivityViewModel(
    private val useCase: WelcomeUseCase,
    layoutSettingsRepository: LayoutSettingsRepository,
    private val context: Context
) : ViewModel() {
    /**
     * Stays null until parsing finishes, and stays null if no screen was parsed; moveNextScreen
     * reads it to find the screen being left.
     */
    private val _screen = MutableLiveData<Screen?>(null)
    val screen: LiveData<Screen?> get() = _screen

    /**
     * LayoutSettingsが取得されなかった場合にスナックバーを表示する必要があるかどうか
     */
    val shouldShowTabBarInfoFailureSnackBar = layoutSettingsRepository.latestFetchedDataState
        .map { state ->
            state is FetchedDataState.Cached
        }

    /**
     * Filled only by parseScreens and read by position through currentIndex.
     */
    private val screens = ArrayList<Screen>()
    /**
     * Is -1 before parsing ends, then 0, which points at the screen already shown; moveNextScreen
     * increments it before reading.
     */
    private var currentIndex: Int = -1

    fun moveNextScreen() {
        (screen.value as? Screen.Native)?.also {
            useCase.addLoadedLink(it.linkUrl)
        }

        // Example: with 3 screens, a call at index 2 makes the index 3, and 3 < 3 is false, so
        // EndOfScreen is published; every later call publishes it again.
        if (++currentIndex < screens.size) {
            _screen.value = screens[currentIndex]
        } else {
            _screen.value = Screen.EndOfScreen
        }
    }

    fun setup(
        screenItems: List<IntroductionItem>? = null,
        skipLoadedLinks: Boolean
    ) {
        viewModelScope.launch {
            // Items are fetched only when none are passed in, but permissions are always fetched.
            val items = screenItems ?: useCase.getItems()
            val permissions = useCase.getPermissions()
            parseScreens(items, permissions, skipLoadedLinks)
        }
    }

    /**
     * 同じYappliページに属する連続したHTML項目を1つのWeb画面にまとめ、JSON項目はネイティブ画面にする
     */
    private fun parseScreens(
        items: List<IntroductionItem>,
        permissions: List<IntroductionPermission>,
        skipLoadedLinks: Boolean
    ) {
        // Example: Yappli HTML items on pages A, A and B, then a JSON item, give Web([A, A]),
        // Web([B]) and Native(json url). Items with any other MIME type are skipped.
        val filteredItems = useCase.filterUnloadedItems(items, skipLoadedLinks)
        val parsedScreens = ArrayList<Screen>()
        var webItems = ArrayList<IntroductionItem>()
        var currentPageId: String? = null
        for (item in filteredItems) {
            when (item.mimeType) {
                "text/html" -> {
                    if (YLUri(context, item.url).isYappli) {
                        // Uses the third path segment as the page id, or null when the path is
                        // shorter than that.
                        val pageId = Uri.parse(item.url).pathSegments.getOrNull(2)
                        // Closes the pending group only when the page changes; the first item has
                        // no pending group, so it closes nothing.
                        if (currentPageId != pageId && webItems.isNotEmpty()) {
                            parsedScreens.add(Screen.Web(webItems.toList(), permissions))
                            webItems = ArrayList()
                        }
                        currentPageId = pageId
                    } else {
                        // A non-Yappli HTML item always ends the pending group and starts a new
                        // one that holds only itself.
                        if (webItems.isNotEmpty()) {
                            parsedScreens.add(Screen.Web(webItems.toList(), permissions))
                            webItems = ArrayList()
                        }
                        currentPageId = null
                    }
                    webItems.add(item)
                }
                "application/json" -> {
                    if (webItems.isNotEmpty()) {
                        parsedScreens.add(Screen.Web(webItems.toList(), permissions))
                        webItems = ArrayList()
                    }
                    // A JSON item closes any pending web group first, so the screens keep the
                    // order of the items.
                    parsedScreens.add(Screen.Native(item.url))
                }
            }
        }
        // Closes the last group, which no later item ended.
        if (webItems.isNotEmpty()) {
            parsedScreens.add(Screen.Web(webItems.toList(), permissions))
        }
        screens.addAll(parsedScreens)
        // If nothing was parsed this is null with an index of 0, so the next moveNextScreen call
        // sees 1 < 0 as false and publishes EndOfScreen.
        _screen.value = parsedScreens.firstOrNull()
        currentIndex = 0
    }

    sealed class Screen {
        /**
         * Webを使用する画面
         * [pageItems]は空でないことが前提
         */
        data class Web(
            val pageItems: List<IntroductionItem>,
            val permissions: List<IntroductionPermission>
        ) : Screen()

        /**
         * ネイティブ画面
         */
        data class Native(val linkUrl: String) : Screen()

        /**
         * 何もやることが無くなったら空の画面
         */
        object EndOfScreen : Screen()
    }
}
