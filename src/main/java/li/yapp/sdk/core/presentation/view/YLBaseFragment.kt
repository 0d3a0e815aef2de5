package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.showProgressDialog
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * すべてのFragmentの基底となるFragmentです。
 */
@AndroidEntryPoint
abstract class YLBaseFragment : Hilt_YLBaseFragment(), NavigationBarTitleSource {

    @Inject
    lateinit var gson: Gson

    /**
     * Must be assigned before the fragment reads it, or access throws
     * UninitializedPropertyAccessException; YLFragmentBaseActivity sets it before committing the
     * root fragment.
     */
    lateinit var navigationTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reload requests are only handled while this fragment is resumed
        lifecycleScope.launch {
            // The collector is tied to lifecycleScope, so it is cancelled when the fragment is
            // destroyed; events arriving while not resumed are dropped, not queued.
            EventSingleton.reloadFragment.events.collect {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    reloadData()
                }
            }
        }
    }

    /**
     * A method that reloads fragment contents.
     */
    open fun reloadData() { }

    private var currentTabbarLink: YLLink? = null

    /**
     * The link this screen shows: the "link" argument that FeatureScreenFactory puts, unless the
     * screen has set another one. An empty link when there is neither.
     */
    var tabbarLink: YLLink
        get() = currentTabbarLink
            ?: (arguments?.getString(ARGUMENT_LINK)?.let { gson.fromJson(it, YLLink::class.java) } ?: YLLink())
                .also { currentTabbarLink = it }
        set(value) {
            currentTabbarLink = value
        }

    /**
     * The entry this screen was opened for (the "entry" argument), or null when it has none.
     */
    val tabbarEntry: YLEntry?
        get() = arguments?.getString(ARGUMENT_ENTRY)?.let { gson.fromJson(it, YLEntry::class.java) }

    /**
     * The last title given to updateNavigationTitle; nothing is emitted before the first one.
     */
    private val navigationTitleState = MutableStateFlow<String?>(null)

    override fun observeNavigationTitle(): Flow<String?> = navigationTitleState.filterNotNull()

    /**
     * Shows [title] in the navigation bar of the activity that observes this screen's title.
     */
    fun updateNavigationTitle(title: String) {
        navigationTitleState.value = title
    }

    /**
     * Tells that loading failed: offline, a reload action that runs [onReload]; any other error,
     * a plain message. Nothing is shown while the fragment has no activity or view.
     */
    fun showReloadDataErrorSnackbar(
        errorType: ErrorType = ErrorType.NetworkError,
        onReload: () -> Unit = { reloadData() },
    ) {
        val activity = activity ?: return
        val view = view ?: return
        // One error snackbar at a time: a new failure replaces the one shown.
        hideReloadDataErrorSnackbar()
        reloadDataErrorSnackbar = activity.makeLoadDataErrorSnackbar(view, errorType) {
            onReload()
            hideReloadDataErrorSnackbar()
        }.also { it.show() }
    }

    private var reloadDataErrorSnackbar: Snackbar? = null

    /**
     * Takes away the error snackbar that showReloadDataErrorSnackbar put up, if it is there.
     */
    fun hideReloadDataErrorSnackbar() {
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = null
    }

    /**
     * The offline warning with a reload action, unless another screen shows its warning.
     */
    fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val activity = activity ?: return
        val application = activity.application as? BaseApplication ?: return
        val view = view ?: return
        activity.makeNetworkWarningSnackbar(application, view, target) { reloadData() }?.show()
    }

    /**
     * Shows the activity's progress dialog while this screen loads; a screen that shows its
     * progress otherwise overrides it.
     */
    open fun showProgressDialog() {
        activity?.showProgressDialog()
    }

    /**
     * Takes away the progress dialog that showProgressDialog put up.
     */
    open fun hideProgressDialog() {
        activity?.hideProgressDialog()
    }

    companion object {
        private const val ARGUMENT_LINK = "link"
        private const val ARGUMENT_ENTRY = "entry"
    }
}
