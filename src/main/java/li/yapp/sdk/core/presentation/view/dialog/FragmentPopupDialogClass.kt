/*
 * A full-screen DialogFragment whose view is a frame holding a fragment container, with a close
 * button on top. On a fresh start, onViewCreated turns the URI argument into an entry and places
 * the factory's screen in that container as a child, dismissing itself when there is none. After
 * recreation, the child fragment manager restores the child instead. The container's view id is
 * saved with the instance state so the restored child finds it again.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dialog.popup.collectRoutingResultsWhileStarted
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory

/**
 * Shows the screen of an API URI in a dialog over the current screen, with a close button. A
 * successful redirect from inside the popup closes it.
 */
@AndroidEntryPoint
class FragmentPopupDialog : Hilt_FragmentPopupDialog() {

    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    @Inject
    lateinit var router: Router

    /**
     * Read once on first use; missing arguments or a missing URI give Uri.EMPTY. API 33 and later
     * use the typed getParcelable, and older versions cast the untyped result.
     */
    private val apiUri: Uri by lazy {
        val arguments = arguments
        val uri = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= 33 -> arguments.getParcelable(ARG_API_URI, Uri::class.java)
            else -> @Suppress("DEPRECATION") arguments.getParcelable(ARG_API_URI) as? Uri
        }
        uri ?: Uri.EMPTY
    }

    /**
     * A fresh id on creation, replaced in onCreate by the saved one, so child fragments restored
     * into this id after recreation find their container.
     */
    private var containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { containerId = it.getInt(STATE_CONTAINER_ID, containerId) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    override fun getTheme(): Int = R.style.YLDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // MATCH_PARENT in both directions makes the dialog window fill the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return FrameLayout(context).apply {
            // The container is added first, so the close button added after it draws on top.
            addView(
                FragmentContainerView(context).apply { id = containerId },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            addView(
                ComposeView(context).apply {
                    setContent { PopupCloseButton() }
                    // The listener sits on the ComposeView hosting the button, so a click anywhere
                    // on it dismisses the dialog.
                    setOnClickListener { dialog?.dismiss() }
                },
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.END,
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child is built only on a fresh start; on restore, the child fragment manager brings
        // back the earlier screen.
        if (savedInstanceState == null) {
            val entry = YLCommonEntry.makeFakeEntry(apiUri.toString())
            val fragment = featureScreenFactory.createFragment(
                childFragmentManager.fragmentFactory,
                entry,
                Bundle(),
                activity,
            )
            // With no screen for the URI, the dialog closes rather than showing only the close
            // button.
            if (fragment == null) {
                dismiss()
                return
            }
            childFragmentManager.beginTransaction()
                .replace(containerId, fragment)
                .commit()
        }
        // Launched from every onViewCreated on the fragment's own lifecycle scope, not the view's.
        lifecycleScope.launch { collectRoutingResultsWhileStarted(this@FragmentPopupDialog) }
    }

    companion object {
        private const val ARG_API_URI = "api_uri"
        private const val STATE_CONTAINER_ID = "container_id"
        private val TAG = FragmentPopupDialog::class.java.name

        /**
         * The tag is the class name, so every popup shown this way shares one tag.
         */
        fun show(fragmentManager: FragmentManager, uri: Uri) {
            FragmentPopupDialog().apply {
                arguments = bundleOf(ARG_API_URI to uri)
            }.show(fragmentManager, TAG)
        }
    }
}
