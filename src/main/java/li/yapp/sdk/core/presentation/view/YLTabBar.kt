/*
 * Keeps the latest navigation items and the selected index. update decides when to rebuild. select
 * turns an item into a YLCommonEntry with one link, wraps the built screen in a NavigationFragment
 * and swaps it into the content container. The init block and select both feed onBackStackChanged,
 * so after every tab switch and every push or pop inside a tab the host learns whether back has
 * something to pop.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.routing.FeatureScreenFactory

/**
 * The main screen's tabs: holds the tab bar's items and the selected index, shows the selected
 * tab's screen in the main content container, and reports whether that tab's back stack is empty.
 */
internal class YLTabBar(
    private val activity: YLMainActivity,
    private val featureScreenFactory: FeatureScreenFactory,
    private val onBackStackChanged: (isBackStackEmpty: Boolean) -> Unit,
) {
    /**
     * Index of the selected tab; the tab bar composable reads it.
     */
    val currentTabIndex: MutableIntState = mutableIntStateOf(0)

    private var items: List<NavigationItem> = emptyList()

    /**
     * Read anew on each use, so it is always the activity's current support fragment manager.
     */
    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    init {
        // Screens are pushed on the tab's navigation fragment (its child back stack), so the shown
        // content's child stack tells whether back can pop one (as the first commit's back-stack
        // listener of the main activity reads it).
        fragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is NavigationFragment) {
                fragment.addOnBackStackChangedListener {
                    val content = fragmentManager.findFragmentById(R.id.main_activity_content)
                    // A missing content fragment counts as an empty stack.
                    onBackStackChanged((content?.childFragmentManager?.backStackEntryCount ?: 0) == 0)
                }
            }
        }
    }

    /**
     * Takes the latest items. A changed list, or an empty container, shows the selected tab again;
     * a selection past the end of a shorter list goes back to the first tab.
     */
    fun update(items: List<NavigationItem>) {
        // Compared with the list's equals, so an equal list sent again does not rebuild the
        // screen.
        val changed = this.items != items
        this.items = items
        // An empty list keeps the current screen and index; only the stored items become empty, so
        // a later select finds nothing.
        if (items.isEmpty()) {
            return
        }
        // Example: index 3 and a new list of 2 items resets the index to 0, and the changed list
        // then shows tab 0.
        if (currentTabIndex.intValue >= items.size) {
            currentTabIndex.intValue = 0
        }
        if (changed || fragmentManager.findFragmentById(R.id.main_activity_content) == null) {
            select(currentTabIndex.intValue)
        }
    }

    /**
     * Shows the screen of the tab at index, built from the tab's link, in place of the current one;
     * the back stack of the previous tab is dropped.
     */
    fun select(index: Int) {
        // An index outside the items does nothing.
        val item = items.getOrNull(index) ?: return
        currentTabIndex.intValue = index
        val entry = YLCommonEntry().apply {
            title = item.title.orEmpty()
            link = listOf(
                YLLink(
                    href = item.destination.url.toString(),
                    type = item.destination.mimeType,
                    rel = item.destination.rel,
                )
            )
        }
        // The More tab is built here directly and every other tab goes through the factory; a null
        // screen leaves the current one in place.
        val fragment = if (item.type == NavigationItem.Type.More) YLMoreFragment() else featureScreenFactory.createFragment(
            fragmentManager.fragmentFactory,
            entry,
            Bundle(),
            activity
        ) ?: return
        // The tab's screen is the root of its own navigation stack (pushFragment), and back pops it.
        val navigationFragment = NavigationFragment.newInstance(fragmentManager, fragment)
        // Pops every entry on the activity's back stack first, so back does not return to screens
        // of the previous tab.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // As primary navigation fragment, its child fragment manager, where the tab's own screens
        // are stacked, gets back presses first.
        fragmentManager.beginTransaction()
            .replace(R.id.main_activity_content, navigationFragment)
            .setPrimaryNavigationFragment(navigationFragment)
            .commit()
        // A new tab starts at its root, so its stack is reported empty without waiting for a
        // listener.
        onBackStackChanged(true)
    }
}
