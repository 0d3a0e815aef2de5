/*
 * A dialog fragment that shows its content in a plain Dialog built on a transparent theme, with no
 * title, that closes on an outside touch. After the view exists, it tints the dialog window's
 * status bar from the injected application design settings. Subclasses inherit this setup because
 * the class is open.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window

import androidx.fragment.app.DialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.setStatusBarColor

@AndroidEntryPoint
open class FullScreenDialog: Hilt_FullScreenDialog() {
    companion object {
        private const val TAG = "FullScreenDialog"
    }

    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * The dialog built in onCreateDialog reads this style through the theme property.
     */
    override fun getTheme(): Int = R.style.TransparencyDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "[onCreateDialog] savedInstanceState=$savedInstanceState")
        return Dialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(true)
            // requestFeature must run before any content is set on the window; the safe call skips
            // it when there is no window.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no design settings are available, the status bar keeps whatever the theme gives it.
        val designSettings = applicationDesignSettingsUseCase.getOrNull() ?: return
        dialog?.window?.setStatusBarColor(
            color = designSettings.statusBar.backgroundColor,
            style = designSettings.statusBar.style
        )
    }
}
