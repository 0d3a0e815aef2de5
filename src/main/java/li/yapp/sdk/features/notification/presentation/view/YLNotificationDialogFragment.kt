/*
 * Shows one notification in a full-width, title-less dialog. show serializes the item to JSON in
 * the arguments, and a lazy property parses it back on first use; that property also feeds the
 * view model factory. onCreateView binds the texts and image and sends taps to the view model. Its
 * state then either cancels the dialog or redirects. The item is marked read in onViewCreated.
 * Cancelling sends a close event, while a redirect sends a detail event and dismisses, so exactly
 * one of the two events is sent.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.app.Dialog
import android.content.DialogInterface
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
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentation.SystemNotificationManager
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel
import java.security.InvalidParameterException
import java.util.Date
import javax.inject.Inject

/**
 * 通知を1件表示するダイアログ
 *
 * 表示した通知は既読にする。本文をタップするとリンク先へ遷移し、閉じるボタン・外側のタップで閉じる。
 */
@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    @Inject
    lateinit var notificationManager: SystemNotificationManager

    @Inject
    lateinit var readNotificationUseCase: ReadNotificationUseCase

    /**
     * Assigned in onCreateView. Reading it earlier throws.
     */
    lateinit var binding: DialogNotificationBinding

    /**
     * 通知は arguments の "entry" に JSON で入る ([show] を使うこと)
     */
    val notificationItemLazy: Lazy<NotificationItem> = lazy {
        // Missing arguments throw InvalidParameterException on first access. Because arguments
        // survive fragment recreation, the item is restored as well.
        arguments?.getString(ARGUMENT_ENTRY)?.let {
            YLGsonUtil.gson().fromJson(it, NotificationItem::class.java)
        } ?: throw InvalidParameterException()
    }

    val notificationItem: NotificationItem
        get() = notificationItemLazy.value

    /**
     * The factory is used only when no view model exists yet in the store. Its first call reads
     * the arguments.
     */
    val viewModel: YLNotificationDialogViewModel by viewModels(factoryProducer = {
        YLNotificationDialogViewModel.Factory(notificationItemLazy.value)
    })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val theDialog = Dialog(requireActivity())
        // An outside tap cancels rather than dismisses, so onCancel runs and the close event is
        // sent.
        theDialog.setCanceledOnTouchOutside(true)
        theDialog.window?.let {
            // A window feature has to be requested before any content is set, so this is done
            // here, before the dialog gets its view.
            it.requestFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 表示中のシステム通知を破棄
        notificationManager.cancel()
        return theDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNotificationBinding.inflate(inflater, container, false)
        val item = notificationItem
        binding.titleText.text = item.title
        // Empty texts hide their views so no blank space remains.
        binding.titleText.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
        binding.descriptionText.text = item.body
        binding.descriptionText.visibility = if (item.body.isEmpty()) View.GONE else View.VISIBLE
        // Without an image URL the image view is removed from the layout instead of being loaded.
        if (item.imageUrl.isEmpty()) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.loadImage(item.imageUrl)
        }
        // Taps only change view model state. The observer below performs the actual action.
        binding.clickLayer.setOnClickListener { viewModel.onClickContent() }
        binding.composeView.setContent {
            PopupCloseButton(Modifier.clickable { viewModel.onClickCloseButton() })
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // cancel() goes through onCancel and sends the close event, unlike the dismiss()
                // used after a redirect.
                YLNotificationDialogViewModel.State.Cancel -> dialog?.cancel()
                YLNotificationDialogViewModel.State.Redirect -> redirect()
                // The null arm only satisfies the nullable type. The state stays null until a tap.
                null -> Unit
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val margin = resources.getDimension(R.dimen.normal_dialog_body_horizontal_margin).toInt()
        (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = margin
            it.rightMargin = margin
            binding.root.layoutParams = it
        }
        // The result is ignored. The call runs in the view's scope, so it is cancelled if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            readNotificationUseCase.setReadItem(notificationItem)
        }
    }

    override fun onStart() {
        super.onStart()
        // 横幅いっぱいに表示する
        dialog?.window?.let { window ->
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back to the window is what applies the new width.
            window.attributes = attributes
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        val item = notificationItem
        // When the fragment is not attached to an activity, no event is sent.
        activity?.let {
            // A missing date falls back to the current time.
            AnalyticsManager.sendEventPushClose(it, item.body, item.publishedDate ?: Date(), item.id)
        }
    }

    private fun redirect() {
        val item = notificationItem
        val link = item.link
        // Without a context, neither the redirect nor the dismiss happens, and the dialog stays
        // open.
        context?.let { context ->
            if (link.canLoadUrl()) {
                activity?.let {
                    AnalyticsManager.sendEventPushDetail(it, item.body, item.publishedDate ?: Date(), item.id)
                }
                // Wraps the link in a redirect configuration and starts it from the host activity.
                YLRedirectConfig
                    .from(context)
                    .fakeEntry(link)
                    .redirect(requireActivity())
            }
            // 遷移しない場合も閉じる (閉じるイベントは送らない)
            dismiss()
        }
    }

    companion object {
        private const val TAG = "YLNotificationDialogFragment"
        private const val ARGUMENT_ENTRY = "entry"

        /**
         * The item is serialized to JSON with the same Gson setup that notificationItemLazy uses
         * to parse it back.
         */
        fun show(activity: FragmentActivity, notificationItem: NotificationItem) {
            YLNotificationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_ENTRY, YLGsonUtil.gson().toJson(notificationItem))
                }
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
