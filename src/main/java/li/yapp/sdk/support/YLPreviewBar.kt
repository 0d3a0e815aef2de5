/*
 * Decides how the debug button on the navigation bar is shown. The base class hides the icon. The
 * companion uses the preview module's `YLPreviewNavigationBar` object when reflection finds it,
 * and this default otherwise.
 */
package li.yapp.sdk.support

import android.content.Context
import android.view.View

import li.yapp.sdk.databinding.NavigationBarBinding

open class YLPreviewBar {

    open fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
        binding.debugIcon.visibility = View.GONE
    }

    companion object {

        /**
         * Caches whichever bar was chosen, including the default.
         */
        private var instance: YLPreviewBar? = null

        // Uses the preview module's bar when its class is present, otherwise this default
        fun settingDebugButton(context: Context, binding: NavigationBarBinding, imageColor: Int) {
            // Because the default is cached too, reflection runs at most once.
            val instance = instance ?: run {
                try {
                    Class.forName("li.yapp.preview.view.YLPreviewNavigationBar").kotlin.objectInstance as? YLPreviewBar
                } catch (t: Throwable) {
                    null
                } ?: YLPreviewBar()
            }.also {
                instance = it
            }
            instance.settingDebugButton(context, binding, imageColor)
        }
    }
}
