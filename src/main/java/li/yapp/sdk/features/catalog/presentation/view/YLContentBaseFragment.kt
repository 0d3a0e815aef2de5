/*
 * Gives content fragments shared behavior; subclasses override reloadData and the progress hooks,
 * whose defaults do nothing. The base class wires reloadData to the reload action of a load-error
 * snackbar. At most one such snackbar is kept, and showing a new one dismisses the old one first.
 * Changing the bookmark button state asks the activity to rebuild its options menu, where the
 * button lives.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Base of content screens: loads its data in [reloadData], tells of a failed load with a snackbar
 * that offers to reload, and carries the toolbar title and the bookmark button state.
 */
abstract class YLContentBaseFragment : Fragment() {

    /** The title the activity's toolbar shows, or null before the fragment is attached. */
    val toolbarTitle: String?
        get() = activity?.title?.toString()

    private var bookmarked = false
    private var bookmarkButtonEnabled = false

    /** Shows the progress indicator while content loads. */
    open fun showProgressDialog() {}

    open fun hideProgressDialog() {}

    /** A method that reloads fragment contents. */
    open fun reloadData() {}

    fun isBookmarked(): Boolean = bookmarked

    /** Enables or disables the bookmark button and redraws the options menu that holds it. */
    fun setBookmarkButtonEnable(enable: Boolean) {
        bookmarkButtonEnabled = enable
        activity?.invalidateOptionsMenu()
    }

    private var reloadDataErrorSnackbar: Snackbar? = null

    /** Tells that loading failed, with a reload action; nothing is shown without activity or view. */
    fun showReloadDataErrorSnackbar(errorType: ErrorType = ErrorType.NetworkError) {
        val activity = activity ?: return
        val view = view ?: return
        // Dismissing first keeps two error snackbars from stacking when loads fail repeatedly.
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = activity.makeLoadDataErrorSnackbar(view, errorType) {
            reloadData()
            // The action runs reloadData first, then drops the reference, so the next failure has
            // no old snackbar to dismiss.
            reloadDataErrorSnackbar?.dismiss()
            reloadDataErrorSnackbar = null
        }.also { it.show() }
    }
}
