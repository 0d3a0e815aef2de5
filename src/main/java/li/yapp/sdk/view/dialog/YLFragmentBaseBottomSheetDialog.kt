/*
 * Shows a link inside a bottom sheet that opens fully expanded and hosts one child fragment: a
 * TabWebViewFragment when YLAPIUtil.isWebViewLink accepts the link, otherwise a YLRootFragment
 * built from a fake entry. Both paths report back to the parent under
 * REQUEST_KEY_REDIRECT_TRANSITION with EX_TRANSITION_URL and then dismiss the sheet. Web view
 * results arrive through the child fragment manager's listener, and root fragment redirects arrive
 * through onRedirect. Cancelling sends the same key with a null URL.
 */
package li.yapp.sdk.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.DialogInterface.OnShowListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

@Instrumented
class YLFragmentBaseBottomSheetDialog: BottomSheetDialogFragment(), YLRootFragment.OnRedirectListener {

    private lateinit var binding: DialogFragmentBaseBottomSheetBinding

    companion object {

        private const val ARGS_LINK = "ARGS_LINK"
        const val REQUEST_KEY_REDIRECT_TRANSITION = "REQUEST_KEY_REDIRECT_TRANSITION"
        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        /**
         * The link is kept in arguments so it survives recreation. If it is missing, onViewCreated
         * returns early and the sheet stays empty.
         */
        fun newInstance(link: String): YLFragmentBaseBottomSheetDialog {
            val args = Bundle()
            args.putString(ARGS_LINK, link)
            val instance = YLFragmentBaseBottomSheetDialog()
            instance.arguments = args
            return instance
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel reports a null URL under the same key, so the caller can tell a close without a
        // destination from a redirect.
        setFragmentResult(
            REQUEST_KEY_REDIRECT_TRANSITION,
            bundleOf(EX_TRANSITION_URL to null)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        // The sheet view is looked up only when the dialog is shown, once its layout exists. It is
        // then forced to STATE_EXPANDED so it opens at full height instead of the collapsed peek
        // height.
        setOnShowListener(
            OnShowListener { dialog: DialogInterface ->
                @Suppress("NAME_SHADOWING")
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                val behavior =
                    BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentBaseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no link argument, no child is added.
        val link = arguments?.getString(ARGS_LINK) ?: return
        val fragment: Fragment = if (YLAPIUtil.isWebViewLink(requireContext(), link)) {
            binding.knobBar.visibility = View.GONE
            // The web view publishes under the key passed below as requestKeyReceived. Its
            // TabWebViewFragment.EX_TRANSITION_URL value is re-published under this dialog's key,
            // and the sheet closes. Tying the listener to viewLifecycleOwner removes it together
            // with the view.
            childFragmentManager.setFragmentResultListener("bottom_sheet_request_key", viewLifecycleOwner) { _, result ->
                val bundle = bundleOf(
                    EX_TRANSITION_URL to result.getString(
                        TabWebViewFragment.EX_TRANSITION_URL
                    )
                )
                setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundle)
                dismiss()
            }
            TabWebViewFragment.newInstance(link, isEnableSwipeRefresh = false, isShowBackGroundColor = false, requestKeyReceived = "bottom_sheet_request_key")
        } else {
            binding.knobBar.visibility = View.VISIBLE
            // The link is wrapped in a fake entry and serialized to JSON under "entry". The dialog
            // registers itself to receive redirects.
            YLRootFragment().apply {
                arguments =
                    bundleOf("entry" to YLGsonUtil.gson().toJson(YLCommonEntry.makeFakeEntry(link)))
                onRedirectListener = this@YLFragmentBaseBottomSheetDialog
            }
        }
        // After recreation, the child manager already holds the earlier child, and the fragment
        // built above goes unused. A restored YLRootFragment is given this dialog as its listener
        // again.
        val restored = childFragmentManager.findFragmentById(R.id.content)
        if (restored is YLRootFragment) {
            restored.onRedirectListener = this
        }
        // The child is added only when none exists, so recreation never stacks a second child.
        if (restored == null) {
            childFragmentManager.commit {
                add(R.id.content, fragment)
            }
        }
    }

    /**
     * Publishes the link's href, closes the sheet and always returns true.
     */
    override fun onRedirect(link: YLLink): Boolean {
        val bundle = bundleOf(EX_TRANSITION_URL to link.href)
        setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundle)
        dismiss()
        return true
    }
}
