/*
 * Parses the JSON "entry" argument into a tab entry, asks the application's FeatureScreenFactory
 * for a screen and places it in the content container as a child, at most once per view hierarchy.
 * The host registers onRedirectListener, and notifyRedirect passes links to it and latches
 * redirected when the host handles one. addProgress and removeProgress lay a centred progress bar
 * over the root. Both depend on the binding that onCreateView sets and onDestroyView clears.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import dagger.hilt.EntryPoints
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentRootBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Hosts the screen of the "entry" argument in a legacy screen. Redirects from inside can be
 * handed to the host through [onRedirectListener].
 */
class YLRootFragment : YLBaseFragment() {

    /**
     * Told of a redirect from inside; true means the host took care of it.
     */
    interface OnRedirectListener {
        fun onRedirect(link: YLLink): Boolean
    }

    var onRedirectListener: OnRedirectListener? = null

    /**
     * Set only by notifyRedirect and never cleared in this class.
     */
    private var redirected = false
    /**
     * Cleared in onDestroyView because the fragment can outlive its view; the progress helpers
     * treat null as no view.
     */
    private var binding: FragmentRootBinding? = null
    private var progress: View? = null

    /** Whether a redirect was handed to the host, so this screen is done. */
    fun isRedirected(): Boolean = redirected

    /**
     * Hands [link] to the host; null when there is no host listener.
     */
    fun notifyRedirect(link: YLLink): Boolean? =
        onRedirectListener?.onRedirect(link)?.also { handled ->
            if (handled) {
                // A false answer leaves the flag as it was, so one handled redirect keeps the
                // screen marked done.
                redirected = true
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRootBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child already in the container, such as one the fragment manager restored after
        // recreation, is kept rather than replaced.
        if (childFragmentManager.findFragmentById(R.id.content_fragment) != null) {
            return
        }
        // Missing arguments behave like an empty bundle, which has no entry, so nothing is shown.
        val arguments = arguments ?: Bundle()
        val entry = arguments.getString("entry")?.let {
            YLGsonUtil.gson().fromJson(it, YLTabbarJSON.Entry::class.java)
        } ?: return
        val featureScreenFactory = EntryPoints
            .get(requireContext().applicationContext, ApplicationEntryPoint::class.java)
            .featureScreenFactory()
        // The whole argument bundle goes to the factory with the parsed entry; a null screen
        // leaves the container empty.
        val fragment = featureScreenFactory.createFragment(
            childFragmentManager.fragmentFactory,
            entry,
            arguments,
            activity,
        ) ?: return
        // The child takes this fragment's title only when one has been set; reading an unset title
        // throws, and isNavigationTitleUnset turns that into true.
        if (fragment is YLBaseFragment && !isNavigationTitleUnset()) {
            fragment.navigationTitle = navigationTitle
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progress = null
        binding = null
    }

    /** Shows a progress indicator over the screen. */
    fun addProgress() {
        val root = binding?.root ?: return
        // A second call while a bar is showing adds nothing, so there is at most one bar.
        if (progress != null) {
            return
        }
        progress = ProgressBar(requireContext()).also {
            root.addView(
                it,
                CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { gravity = Gravity.CENTER },
            )
        }
    }

    /** Takes the progress indicator away again. */
    fun removeProgress() {
        // With no bar showing, this only clears the field.
        progress?.let { binding?.root?.removeView(it) }
        progress = null
    }

    private fun isNavigationTitleUnset(): Boolean =
        runCatching { navigationTitle }.isFailure
}
