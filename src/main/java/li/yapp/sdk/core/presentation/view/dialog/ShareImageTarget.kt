/*
 * Glide target for the share path: it saves the loaded bitmap to the gallery as a full-quality
 * JPEG, writes a second copy into the app cache, and opens a share chooser for that cached copy
 * through a FileProvider URI. Any exception along the way shows a failure message, dismisses the
 * owning dialog, reports the error and clears the dialog's loading flag.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic
import java.io.File
import java.io.FileOutputStream
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil

class ShareImageTarget(val activity: FragmentActivity, val dialog: YLShareMenuDialog) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {

            // ギャラリーに保存
            val fileName = YLFileUtil.getDefaultImageFileName()
            // The gallery copy gets no result message here; a null URI just skips the write and
            // sharing goes on.
            UriUtil.createPicturesFile(
                context = activity,
                fileName = fileName,
                fileType = "image/jpeg",
                onCreated = { uri ->
                    uri?.run {
                        activity.contentResolver.openOutputStream(this)?.use { resource.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    }
                }
            )

            // 共有用にキャッシュへ書き出す
            val directory = File(activity.cacheDir, "images")
            // Uses the same file name as the gallery copy; an existing cache file with that name
            // is overwritten.
            val file = File(directory, fileName)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            FileOutputStream(file).use {
                resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            // The authority string must match the provider declared for the app, otherwise this
            // throws and the catch path runs.
            val uri = FileProvider.getUriForFile(
                activity,
                activity.getString(R.string.fileProvider_authorities),
                file
            )

            // On success loading stays true here; YLShareMenuDialog.onResume clears it.
            ShareCompat.IntentBuilder(activity)
                .setText(dialog.shareText)
                .setType(dialog.mimeType)
                .setChooserTitle(activity.getText(R.string.share_menu_title))
                .setStream(uri)
                .startChooser()

        } catch (e: Exception) {
            activity.showConfirmMessageDialog(
                message = R.string.image_not_saved
            )
            dialog.dismiss()

            // New Relic におくる
            NewRelic.recordHandledException(e, mapOf(
                "errorNo" to "202311-78",
            ))

            dialog.loading = false
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {
        dialog.loading = false
    }
}
