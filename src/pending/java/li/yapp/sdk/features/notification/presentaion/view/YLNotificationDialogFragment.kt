/*
 * Shows one notification entry as a popup dialog. newInstance stores the entry as a JSON string
 * under "entry", and the view model factory parses it back. onCreateDialog builds a titleless,
 * transparent window; onCreateView binds the view model, starts the image load and reacts to its
 * state. A Cancel state cancels the dialog, and onCancel then sends the close event. A Redirect
 * state sends the detail event, opens the link and dismisses. Width and side margins are set only
 * inside executeWithWindowSize blocks.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import `is`.Client

import java.util.Date

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.support.YLGlideSupport

@AndroidEntryPoint
class YLNotificationDialogFragment:DialogFragment() {
    lateinit var binding: DialogNotificationBinding

    lateinit var client: Client

    /**
     * A missing argument bundle or "entry" key hands the factory a null entry rather than failing
     * here.
     */
    private val viewModel: YLNotificationDialogViewModel by viewModels(factoryProducer = {
        val entry = this.arguments?.getString("entry")?.let {
            YLGsonUtil.gson().fromJson(it, YLNotificationJSON.Entry::class.java)
        }
        YLNotificationDialogViewModel.Factory(entry)
    })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The window attributes are written back with a setter, because changing the returned
        // object alone does not update the window.
        activity?.executeWithWindowSize {
            val params: WindowManager.LayoutParams? = dialog?.window?.attributes
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = params
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // This runs for back presses, touches outside the dialog and the Cancel state, but not for
        // dismiss(). The close button and Redirect therefore send no close event.
        val entry = viewModel.entry.value ?: return
        // Only entries with a category term of exactly "push" are reported, and a null updated
        // time is replaced with the current time.
        if(entry.category?.any { it.term == "push" } == true) activity?.let { AnalyticsManager.sendEventPushClose(it, entry.summary, entry.updated ?: Date(), entry.id)}
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, the default DialogFragment dialog is returned instead.
        val theDialog = Dialog(activity ?: return super.onCreateDialog(savedInstanceState))
        theDialog.setCanceledOnTouchOutside(true)
        theDialog.window?.let {
            // Window features must be requested before content is set, which DialogFragment does
            // after this method returns.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 表示中の通知を破棄
        (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(0)
        return theDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notification, null, false, null)
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        val entry = viewModel.entry.value
        val content = entry?.content
        if (entry != null && content != null) {
            val path = content.src
            val context = context
            if (path.isNotEmpty() && context != null) {
                // The blank ALPHA_8 bitmap uses one byte per pixel, so a 300×200 size costs 60,000
                // bytes. It gives the image view the final size before Glide finishes.
                val size = entry.getContentImageSize(context)
                if (size != null) {
                    binding.imageView.setImageBitmap(Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8))
                }
                YLGlideSupport
                        .with(requireContext())
                        .fitCenter(path, binding.imageView, size, true)
            }
        } else {
            // The image is hidden only when the entry or its content is null. Content with an
            // empty src leaves the view visible but unloaded.
            binding.imageView.visibility = View.GONE
        }
        // Observing with the view lifecycle owner drops this observer when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                YLNotificationDialogViewModel.State.Cancel -> {
                    dialog?.cancel()
                }
                YLNotificationDialogViewModel.State.Redirect -> {
                    // A null entry returns before dismiss(), so the dialog stays open.
                    val entry = viewModel.entry.value ?: return@observe
                    val link = entry.urlYLLink
                    context?.let {
                        // An empty href skips both the analytics event and the redirect, but the
                        // dialog is still dismissed.
                        if(link.href.isNotEmpty()) {
                            activity?.let { AnalyticsManager.sendEventPushDetail(it, entry.summary, entry.updated ?: Date(), entry.id)}
                            YLRedirectConfig.from(it)
                                .fakeEntry(link)
                                .redirect()
                        }
                    }
                    dismiss()
                }
                else -> {}
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.executeWithWindowSize {
            // The same dimension is used for the left and right margins of the root view.
            val textPadding = resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin)
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                rightMargin = textPadding.toInt()
                leftMargin = textPadding.toInt()
            }.also { binding.root.layoutParams = it }
        }
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            PopupCloseButton(Modifier.clickable { dismiss() })
        }
    }

    companion object {
        /**
         * The same Gson instance serializes here and parses in the view model factory, so the
         * entry makes a round trip through the arguments.
         */
        fun newInstance(entry: YLNotificationJSON.Entry): YLNotificationDialogFragment {
            return YLNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("entry", YLGsonUtil.gson().toJson(entry))
                }
            }
        }
    }
}
