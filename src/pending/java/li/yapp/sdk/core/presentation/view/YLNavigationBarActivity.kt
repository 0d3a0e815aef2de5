/*
 * Keeps the navigation title as a string apart from the bar's binding, so a title set before any
 * binding exists still appears once setNavigationBarBinding is called. The title setters touch the
 * view only while a binding is present.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import li.yapp.sdk.databinding.NavigationBarBinding

/**
 * An activity with a navigation bar at the top that shows the screen's title.
 */
abstract class YLNavigationBarActivity : YLFragmentActivity() {

    var navigationBarBinding: NavigationBarBinding? = null
        private set

    /**
     * Empty until a title is set, so a binding attached first shows an empty title.
     */
    private var navigationTitle: String = ""

    fun setNavigationBarBinding(binding: NavigationBarBinding) {
        navigationBarBinding = binding
        binding.title.text = navigationTitle
    }

    fun getNavigationTitle(): String = navigationTitle

    fun setNavigationTitle(title: String) {
        navigationTitle = title
        // With no binding only the string is kept; with one, the view is made visible again,
        // undoing setNavigationTitleInvisible.
        title()?.apply {
            text = title
            visibility = View.VISIBLE
        }
    }

    fun setNavigationTitleInvisible() {
        // INVISIBLE keeps the view's space in the layout, and the kept title string is left as it
        // is.
        title()?.visibility = View.INVISIBLE
    }

    private fun title() = navigationBarBinding?.title
}
