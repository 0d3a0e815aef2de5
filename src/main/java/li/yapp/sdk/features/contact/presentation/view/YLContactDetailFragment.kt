/*
 * Shows a contact content's page by nesting a TabWebViewFragment, built from tabbarLink.href,
 * inside a container view that this fragment creates in code. The web view fragment is added only
 * on first creation. After recreation, the child fragment manager restores it into the same
 * container.
 */
package li.yapp.sdk.features.contact.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment

/**
 * The detail screen of a contact content ("/api/content/contact/..."): the content's page shown
 * in a web view, which FeatureScreenFactory finds by name.
 */
class YLContactDetailFragment : YLBaseFragment() {

    /**
     * No layout is inflated; the container view alone is the fragment's whole view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentContainerView(inflater.context).apply {
        // A fixed id, so that a recreated screen finds the container its web view was in.
        id = R.id.fragment_container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment manager brings its web view back by itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, TabWebViewFragment.newInstance(tabbarLink.href))
                .commit()
        }
    }
}
