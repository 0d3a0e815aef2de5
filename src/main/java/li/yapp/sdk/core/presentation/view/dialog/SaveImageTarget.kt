/*
 * Glide target for the save path: it writes the loaded bitmap into a new pictures entry as a
 * full-quality JPEG, then has the owning dialog show the result and close. The dialog's loading
 * flag is cleared when the file helper reports onDestroyed or when Glide clears the load.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil

class SaveImageTarget(val activity: FragmentActivity, val dialog: YLShareMenuDialog) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        // ギャラリーに保存
        YLFileUtil.getDefaultImageFileName().let { fileName ->
            UriUtil.createPicturesFile(
                context = activity,
                fileName = fileName,
                fileType = "image/jpeg",
                onCreated = { uri ->
                    uri?.run {
                        // With a null URI nothing is written, and the null path passed on below
                        // makes the dialog show the not-saved message.
                        activity.contentResolver.openOutputStream(this)?.use {
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                    }
                    dialog.showWallPaperAlert(activity, uri?.path)
                },
                onDestroyed = {
                    dialog.loading = false
                }
            )
        }

    }

    override fun onLoadCleared(placeholder: Drawable?) {
        dialog.loading = false
    }
}
