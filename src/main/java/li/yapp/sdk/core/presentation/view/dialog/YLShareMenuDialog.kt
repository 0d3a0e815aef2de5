/*
 * Shows a share menu as an AlertDialog holding a ListView: one entry that shares the image, plus a
 * camera entry when image saving is allowed. Settings arrive through the fragment arguments that
 * newInstance packs and onCreateDialog unpacks. Tapping an entry notifies listener, then starts a
 * Glide bitmap load of imageUrlString into ShareImageTarget or SaveImageTarget. Those targets read
 * shareText and mimeType, clear loading, and call showWallPaperAlert or dismiss when done.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.drawableLeftIcon
import li.yapp.sdk.databinding.CellShareMenuBinding
import li.yapp.sdk.model.YLShareItem

class YLShareMenuDialog : Hilt_YLShareMenuDialog() {
    /**
     * Adds the camera entry to the menu when true; read from ARGS_CAN_IMAGE_SHARE.
     */
    private var canImageShare: Boolean = false
    private var title: String = ""
    private var id: String = ""
    private var imageUrlString: String = ""
    /**
     * Used as the share intent type by ShareImageTarget and passed to the listener as category.
     */
    internal var mimeType: String = ""
    private var shareUrlString: String = ""
    private var shareItems: ArrayList<YLShareItem> = arrayListOf()

    /**
     * Set true just before each Glide load starts, and set false again by the targets, by onResume
     * and by the error path.
     */
    internal var loading: Boolean = false

    /**
     * 共有メニュータップ時に呼ばれるコールバック
     */
    var listener: OnShareItemClickListener? = null

    /**
     * Filled in by Hilt through the generated base class; used only by the camera entry.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Title alone when there is no share URL, otherwise title and URL on two lines: title "Spring"
     * with URL "u" gives "Spring\nu".
     */
    internal val shareText: String
        get() = if (shareUrlString.isEmpty()) title else "$title\n$shareUrlString"

    /**
     * AlertDialog生成
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are re-read on every dialog creation, so the values survive recreation;
        // missing keys fall back to false or an empty string.
        arguments?.run {
            this@YLShareMenuDialog.canImageShare =
                getBoolean(ARGS_CAN_IMAGE_SHARE, false)

            this@YLShareMenuDialog.title = getString(ARGS_TITLE, "")
            this@YLShareMenuDialog.id = getString(ARGS_ID, "")
            this@YLShareMenuDialog.imageUrlString = getString(ARGS_IMAGE_URL_STRING, "")
            this@YLShareMenuDialog.mimeType = getString(ARGS_MIME_TYPE, "")
            this@YLShareMenuDialog.shareUrlString = getString(ARGS_SHARE_URL_STRING, "")
        }
        return AlertDialog.Builder(context)
            .setTitle(getString(R.string.share_menu_title))
            .setView(ListView(context).apply{
                // Without a context the ListView is left with no adapter and the dialog shows an
                // empty list.
                this@YLShareMenuDialog.context?.let {
                    val adapter = YLShareMenuAdapter(it).apply {
                        // The share entry always comes first, so position 0 is always share.
                        shareItems = arrayListOf(
                            YLShareItem(
                                icon = R.drawable.action_share,
                                title = it.getString(R.string.share_menu_other_app)
                            )
                        )
                        if (canImageShare)
                            shareItems.add(
                                YLShareItem(
                                    icon = R.drawable.action_camera,
                                    title = it.getString(R.string.share_menu_camera)
                                )
                            )
                        // The adapter keeps this same list, which the click handler also indexes.
                        setListItems(shareItems)
                    }
                    setAdapter(adapter)
                    // The listener is told before any load starts, with mimeType as the category.
                    onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                        listener?.onItemClick(category = mimeType,title = title)
                        // Dispatch goes by icon resource id, so the two drawables double as action
                        // keys; any other icon does nothing.
                        when (shareItems[position].icon) {
                            R.drawable.action_share -> {
                                // Glide.with on this fragment ties the load to its lifecycle, so
                                // leaving the fragment cancels it and the target's onLoadCleared
                                // resets loading.
                                ShareImageTarget(
                                    activity = it as FragmentActivity,
                                    dialog = this@YLShareMenuDialog
                                )
                                    .apply { loading = true }
                                    .let { Glide.with(this@YLShareMenuDialog).asBitmap().load(imageUrlString).into(it) }
                            }
                            R.drawable.action_camera -> {
                                // The camera entry saves to the gallery only when there is no
                                // share URL; with one it behaves like the share entry.
                                if (shareUrlString.isEmpty()) {
                                    // Saving needs storage permission; without it only a request
                                    // is made and no load starts for this tap.
                                    if (permissionManager.checkExternalStoragePermission(requireContext())) { // パーミッションの確認
                                        SaveImageTarget(activity = it as FragmentActivity, dialog = this@YLShareMenuDialog)
                                        .apply { loading = true }
                                        .let { Glide.with(this@YLShareMenuDialog).asBitmap().load(imageUrlString).into(it) }
                                    } else {
                                        permissionManager.requestPermission(
                                            permissionList = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                            requestCode = 0,
                                            dialog = null,
                                            launchTitle = null,
                                            launchMessage = "${getString(R.string.force_permission_title)}\n${getString(R.string.ebook_force_permission_message_rationale_android)}"
                                        )
                                    }
                                } else {
                                    ShareImageTarget(
                                        activity = it as FragmentActivity,
                                        dialog = this@YLShareMenuDialog
                                    )
                                        .apply { loading = true }
                                        .let { Glide.with(this@YLShareMenuDialog).asBitmap().load(imageUrlString).into(it) }
                                }
                            }
                        }
                    }
                }
            })
            .create()
    }

    /**
     * Each resume clears any loading flag left set, including the one ShareImageTarget leaves true
     * after starting the chooser.
     */
    override fun onResume() {
        super.onResume()
        this.loading = false
    }

    override fun onStart() {
        super.onStart()


    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 画像保存結果を表示してダイアログを閉じる
     */
    internal fun showWallPaperAlert(context: Context, fileName: String?) {
        // fileName is the saved entry's URI path; null means there was nothing to write to, so the
        // failure message is shown.
        val message = if (fileName != null) {
            context.getString(R.string.image_saved, fileName)
        } else {
            context.getString(R.string.image_not_saved)
        }
        // If the fragment is already detached no message appears, but the dialog is still
        // dismissed.
        activity?.showConfirmMessageDialog(
            context.getString(R.string.notification),
            message,
            positiveButtonText = context.getString(R.string.close)
        )
        dismiss()
    }


    class YLShareMenuAdapter(context: Context) : BaseAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        private var items = arrayListOf<YLShareItem>()

        override fun getCount(): Int { return items.size }

        override fun getItem(position: Int): YLShareItem { return items[position] }

        override fun getItemId(position: Int): Long { return position.toLong() }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            // Reuses a recycled row by binding to it instead of inflating a new one.
            val binding = if (convertView == null) {
                CellShareMenuBinding.inflate(inflater, parent, false)
            } else {
                CellShareMenuBinding.bind(convertView)
            }
            binding.shareMenuText.text = item.title
            binding.shareMenuText.drawableLeftIcon(item.icon)
            return binding.root
        }

        /**
         * Stores the reference without notifying observers, so it has to be called before the
         * adapter is set on the list.
         */
        fun setListItems(listItems: ArrayList<YLShareItem>) {
            items = listItems
        }
    }

    /**
     * Implemented by callers to learn which dialog was used; category carries mimeType.
     */
    interface OnShareItemClickListener {
        fun onItemClick (category:String, title:String)
    }

    companion object {
        const val SHARE_MENU_DIALOG_TAG = "SHARE_MENU_DIALOG_TAG"
        const val ARGS_CAN_IMAGE_SHARE = "ARGS_CAN_IMAGE_SHARE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_ID = "ARGS_ID"
        const val ARGS_IMAGE_URL_STRING = "ARGS_IMAGE_URL_STRING"
        const val ARGS_MIME_TYPE = "ARGS_MIME_TYPE"
        const val ARGS_SHARE_URL_STRING = "ARGS_SHARE_URL_STRING"

        /**
         * Packs every setting into arguments rather than fields so the framework can restore them
         * when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            canImageShare: Boolean,
            title: String,
            id: String,
            imageUrlString: String,
            mimeType: String,
            shareUrlString: String
        ): YLShareMenuDialog {
            return YLShareMenuDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_CAN_IMAGE_SHARE, canImageShare)
                    putString(ARGS_TITLE, title)
                    putString(ARGS_ID, id)
                    putString(ARGS_IMAGE_URL_STRING, imageUrlString)
                    putString(ARGS_MIME_TYPE, mimeType)
                    putString(ARGS_SHARE_URL_STRING, shareUrlString)
                }
            }
        }
    }
}
