/*
 * Builds the entry to open and hands it to YLRedirectConfig for the fragment's context. A given
 * entry wins. Otherwise makeFakeEntry builds one from href, with the type defaulting to
 * "application/json" and the title set only when given. A null href with no entry opens nothing.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.fragment.app.Fragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Opens the content a link points to (its type and href) from a content screen.
 */
object YLContentNavigationManager {
    fun showContent(fragment: Fragment, type: String?, href: String?, entry: YLCommonEntry?, title: String?) {
        val target = entry ?: YLCommonEntry.makeFakeEntry(href ?: return, type ?: "application/json").apply {
            if (title != null) this.title = title
        }
        YLRedirectConfig.from(fragment.requireContext()).entry(target).redirect()
    }
}
