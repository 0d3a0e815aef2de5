/*
 * Hosts a Compose barcode reader screen inside a Hilt-injected fragment. The factory packs the
 * formats, history visibility and a completion string into the arguments, and lazy properties read
 * them back with defaults. Those values and a translated explanation go to the screen when the
 * view is built. Once the view exists, a coroutine requests camera permission. A history click
 * pushes a history fragment onto the back stack, and each resume sends a screen-tracking event.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.support.WovnSupport

@AndroidEntryPoint
internal class YLBarcodeReaderFragment : Hilt_YLBarcodeReaderFragment() {

    companion object {
        /**
         * The keys written here must match the ones read by the lazy properties below. A fragment
         * recreated by the system gets these values back through its arguments.
         */
        fun newInstance(
            barcodeFormats: Int,
            showHistory: Boolean,
            completion: String
        ): YLBarcodeReaderFragment = YLBarcodeReaderFragment().apply {
            arguments = Bundle().apply {
                putInt("EX_BARCODE_FORMATS", barcodeFormats)
                putBoolean("EX_HISTORY", showHistory)
                putString("EX_BARCODE_COMPLETION", completion)
            }
        }
    }

    private val viewModel: YLBarcodeReaderViewModel by viewModels()

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var wovnSupport: WovnSupport

    private val requiredPermissions = listOf(PermissionManager.Permission.CAMERA)

    /**
     * Missing arguments give 0 formats, history shown and an empty completion. Each value is read
     * once, on first access.
     */
    private val barcodeFormats: Int by lazy {
        arguments?.getInt("EX_BARCODE_FORMATS", 0) ?: 0
    }

    private val showsHistory: Boolean by lazy {
        arguments?.getBoolean("EX_HISTORY", true) ?: true
    }

    private val completion: String by lazy {
        arguments?.getString("EX_BARCODE_COMPLETION") ?: ""
    }

    /**
     * Requests the camera permission and shows a dialog when it is not granted.
     */
    private suspend fun checkPermission(): Boolean {
        val permissionsResult = permissionManager.requestPermissionsIfNeed(requiredPermissions)
        // If any permission is denied, the dialog's positive button finishes the whole activity.
        // With no attached activity, no dialog is shown.
        if (!permissionsResult.allGranted) {
            activity?.showConfirmMessageDialog(
                message = R.string.not_found_storage_permission_codereader,
                positiveButtonListener = {
                    activity?.finish()
                }
            )
        }
        return permissionsResult.allGranted
    }

    /**
     * バーコード読み取り履歴画面へ遷移します。
     */
    private fun navigateToBarcodeReaderHistory() {
        parentFragmentManager.beginTransaction().apply {
            // Using add rather than replace keeps this reader fragment under the history one, so
            // addToBackStack lets Back pop the history and return here.
            add(
                R.id.barcode_reader_activity_content,
                YLBarcodeReaderHistoryFragment.newInstance(completion),
                null
            )
            setTransition(FragmentTransaction.TRANSIT_NONE)
            addToBackStack(null)
            commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The translation runs each time the view is created, not on every recomposition.
        val explanation = wovnSupport.translate(
            resources.getString(R.string.barcode_reader_explanation)
        )
        return ComposeView(requireContext()).apply {
            setContent {
                YLBarcodeReaderScreen(
                    viewModel = viewModel,
                    explanation = explanation,
                    barcodeFormats = barcodeFormats,
                    showsHistory = showsHistory,
                    onHistoryClick = { navigateToBarcodeReaderHistory() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 計測用イベント送信
        AnalyticsManager.sendScreenTrackingForCodeReader(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view's lifecycle scope, so the permission request is cancelled if the
        // view is destroyed first and runs again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch { checkPermission() }
    }
}
