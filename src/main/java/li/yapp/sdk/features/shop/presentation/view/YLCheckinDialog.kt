/*
 * Shows a check-in dialog; its title, message and action string travel in the fragment arguments.
 * show replaces any earlier instance under the same tag. onCreateDialog builds a borderless dialog
 * from dialog_checkin and calls setupView, which fills the texts, wires the stamp button and
 * stores the completion animation that onResume starts. Pressing the button parses the action as a
 * URI. It then either shows YLCheckinErrorDialog or passes the URI to checkinRedirect inside the
 * fragment's lifecycle scope.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.shop.checkinRedirect
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router

@Instrumented
class YLCheckinDialog : Hilt_YLCheckinDialog() {

    companion object {
        /**
         * Any dialog already registered under TAG is removed first, so at most one check-in dialog
         * is left under that tag. The removal transaction is committed before the new dialog is
         * shown.
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            action: String
        ) {
            fragmentManager.findFragmentByTag(TAG)?.also {
                fragmentManager.beginTransaction().run {
                    remove(it)
                    commit()
                }
            }

            YLCheckinDialog().apply {
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_ACTION to action
                )
            }.show(fragmentManager, TAG)
        }

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_ACTION = "ARGS_ACTION"
        private const val TAG = "CHECKIN_DIALOG_CHECKIN_DIALOG_TAG"
        private const val LOG_TAG = "YLCheckinDialog"
    }

    /**
     * Assigned in setupView and started in onResume; it stays null if the dialog was not built
     * from the layout.
     */
    private var checkinAnimation: AnimationDrawable? = null

    @Inject
    lateinit var router: Router

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        LogInstrumentation.d(LOG_TAG, "[onCreateDialog] savedInstanceState=$savedInstanceState")
        // Falls back to the default dialog when there is no activity. When the new dialog has no
        // window, the return inside run leaves onCreateDialog at once with the default dialog,
        // dropping the one being built.
        return activity?.let { activity ->
            Dialog(activity, R.style.YLDialogTheme).apply {
                window?.also {
                    setCanceledOnTouchOutside(false)
                    // The title feature has to be requested before setContentView adds content, so
                    // these two calls must stay in this order.
                    it.requestFeature(Window.FEATURE_NO_TITLE)
                    it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    setContentView(R.layout.dialog_checkin)
                    setupView(
                        dialog = this
                    )
                } ?: run {
                    return super.onCreateDialog(savedInstanceState)
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    private fun setupView(
        dialog: Dialog
    ) {
        LogInstrumentation.d(LOG_TAG, "[setupView] dialog=$dialog")
        // Missing arguments become empty strings. An empty action then parses to a URI with no
        // scheme, so pressing the button takes the error branch.
        val title = arguments?.getString(ARGS_TITLE).orEmpty()
        val message = arguments?.getString(ARGS_MESSAGE).orEmpty()
        val action = arguments?.getString(ARGS_ACTION).orEmpty()
        val contentText = dialog.findViewById<TextView>(R.id.content_text)
        val subContentText = dialog.findViewById<TextView>(R.id.sub_content_text)
        val getStampButton = dialog.findViewById<Button>(R.id.get_stamp_button)
        val checkinCompletion = dialog.findViewById<ImageView>(R.id.checkin_completion)
        contentText.text = title
        subContentText.text = message
        getStampButton.setOnClickListener { view ->
            LogInstrumentation.d(LOG_TAG, "[onClick] v=$view")
            val uri = Uri.parse(action)
            if (uri.scheme.isNullOrEmpty() || uri.path.isNullOrEmpty()) {
                YLCheckinErrorDialog.show(
                    requireActivity().supportFragmentManager,
                    getString(R.string.checkin_dialog_connection_error),
                    getString(R.string.checkin_dialog_ok)
                )
            } else {
                lifecycleScope.launch { checkinRedirect(this@YLCheckinDialog, uri) }
            }
        }
        checkinCompletion.setBackgroundResource(R.drawable.checkin_completion_animation)
        // Reads back the drawable that setBackgroundResource created for the ImageView so that
        // onResume can start it. The cast requires the resource to be an animation drawable.
        checkinAnimation = checkinCompletion.background as AnimationDrawable
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Starting here rather than in setupView means the animation starts again each time the
        // dialog resumes.
        checkinAnimation?.start()
    }
}
