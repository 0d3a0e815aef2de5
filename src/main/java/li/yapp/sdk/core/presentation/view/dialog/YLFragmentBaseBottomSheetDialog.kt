/*
 * Shows the screen for one link inside a fully expanded bottom sheet and reports where the user
 * went next to the fragment that opened it. Web-view links load in a TabWebViewFragment, and other
 * links load in a feature screen built from a fake entry and wrapped in a NavigationFragment.
 * Results go to parentFragmentManager under REQUEST_KEY_REDIRECT_TRANSITION. They come from three
 * places: the custom route registered in onCreate, the web view's own result key, and
 * cancellation, which sends a null URL. The link must be set through newInstance, because
 * onViewCreated reads it back from the arguments.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.commit

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.NavigationFragment
import li.yapp.sdk.core.presentation.view.interfaces.IgnoreNavigationBarTitleSourceForDescendants
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.routing.FeatureScreenFactory

@IgnoreNavigationBarTitleSourceForDescendants
@AndroidEntryPoint
class YLFragmentBaseBottomSheetDialog : Hilt_YLFragmentBaseBottomSheetDialog() {

    companion object {
        const val REQUEST_KEY_REDIRECT_TRANSITION = "REQUEST_KEY_REDIRECT_TRANSITION"

        /**
         * These keys are shared with openers; EX_TRANSITION_URL is the key openers read the target
         * URL from.
         */
        const val EX_TRANSITION_TYPE = "EX_TRANSITION_TYPE"
        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"

        fun newInstance(
            link: String
        ): YLFragmentBaseBottomSheetDialog =
            YLFragmentBaseBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // onViewCreated reads this argument back; without it the sheet stays empty.
                    putString("ARGS_LINK", link)
                }
            }
    }

    private lateinit var binding: DialogFragmentBaseBottomSheetBinding

    @Inject lateinit var router: Router
    @Inject lateinit var gson: Gson
    @Inject lateinit var featureScreenFactory: FeatureScreenFactory

    override fun getTheme():Int = R.style.AppBottomSheetDialogTheme

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as back or a tap outside, still gives the opener a result, but with a
        // null URL. A plain dismiss() does not pass through here.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY_REDIRECT_TRANSITION,
            bundleOf(
                EX_TRANSITION_URL to null
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The route is registered with this fragment's lifecycle. It takes any routed link while
        // the sheet exists and forwards it as the redirect result.
        router.addCustomRoute(
            Router.CustomRoute(
                routingTarget = Router.CustomRoute.RoutingTarget.All,
                isFork = true,
                action = { redirectUrl ->
                    // Hands the routed link back to the opener and closes the sheet.
                    parentFragmentManager.setFragmentResult(
                        REQUEST_KEY_REDIRECT_TRANSITION,
                        bundleOf(EX_TRANSITION_URL to redirectUrl)
                    )
                    dismiss()
                }
            ),
            lifecycle
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The bottom sheet view only exists once the dialog is shown, so the state is set in
            // the show listener. It silently does nothing if the dialog is not a BottomSheetDialog
            // or the view is missing.
            setOnShowListener { dialogInterface ->
                // Shows the sheet fully expanded.
                val bottomSheet = (dialogInterface as? BottomSheetDialog)
                    ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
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

        arguments?.getString("ARGS_LINK")?.let { link ->
            val fragment: androidx.fragment.app.Fragment? = if (YLAPIUtil.isWebViewLink(
                    requireContext(),
                    link
                )
            ) {
                // The knob bar is hidden for web content and made visible only for feature screens
                // below.
                binding.knobBar.visibility = View.GONE
                // The listener is bound to the view lifecycle. It waits on the same request key
                // that is passed to the TabWebViewFragment below, so only that child's results
                // arrive here.
                childFragmentManager.setFragmentResultListener(
                    "bottom_sheet_request_key",
                    viewLifecycleOwner
                ) { _, result: Bundle ->
                    if (result.getString("tabwebview_bundle_key") == "close") dismiss()
                    val url = result.getString(
                        EX_TRANSITION_URL
                    )
                    // Close dismisses the sheet; another result with no URL is ignored. Otherwise the
                    // whole result bundle is handed to the opener unchanged.
                    url?.let {
                        // The forwarded bundle already carries the URL under EX_TRANSITION_URL, so
                        // the opener reads it the same way as a routed result.
                        parentFragmentManager.setFragmentResult(
                            REQUEST_KEY_REDIRECT_TRANSITION,
                            result
                        )
                        dismiss()
                    }
                }
                // The last argument is the request key the listener above waits on.
                TabWebViewFragment.newInstance(
                    link,
                    false,
                    false,
                    "bottom_sheet_request_key"
                )
            } else {
                // The same fake entry is built twice: once to pick the screen, and once serialized
                // with gson into the "entry" argument. A null result means the factory made no
                // screen for this link.
                featureScreenFactory.createFragment(
                    childFragmentManager.fragmentFactory,
                    YLCommonEntry.makeFakeEntry(requireContext(), link),
                    bundleOf(
                        "entry" to gson.toJson(
                            YLCommonEntry.makeFakeEntry(
                                requireContext(),
                                link
                            )
                        )
                    ),
                    activity
                )?.let {
                    // The knob bar only turns visible once a screen has actually been made and
                    // wrapped.
                    NavigationFragment.newInstance(childFragmentManager, it).also {
                        binding.knobBar.visibility = View.VISIBLE
                    }
                }
            }

            // A null fragment means the link made no screen, so nothing is added; nor is one added
            // over the fragment restored with the sheet.
            if (fragment != null && childFragmentManager.findFragmentById(R.id.base_bottom_sheet_dialog_content) == null) {
                // The commit is asynchronous, so the child appears after the current frame of work
                // rather than at once.
                childFragmentManager.commit {
                    add(
                        R.id.base_bottom_sheet_dialog_content,
                        fragment
                    )
                }
            }
        }
    }
}
