/*
 * Shows a link as a full-screen root screen outside the tab bar and sends the next redirect back
 * to the caller instead of navigating. buildIntent packs the URL and MIME type into a tab bar
 * entry serialized as JSON. onCreate passes the intent extras to a YLRootFragment as its
 * arguments. onRedirect serializes the link into the activity result under "link" and finishes.
 * The activity registers itself as the fragment's redirect listener both on first creation and
 * after recreation.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.routing.FeatureScreenFactory
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity(), YLRootFragment.OnRedirectListener {

    // Set by the activity's members injector.
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The restored fragment is looked up and given this activity as its listener again, and no
        // second fragment is added.
        if (savedInstanceState != null) {
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as? YLRootFragment)
                ?.onRedirectListener = this
            return
        }
        val rootFragment = YLRootFragment().apply {
            // The intent extras are reused as the fragment arguments, with BUNDLE_IS_IN_TAB_BAR
            // forced to false whatever buildIntent stored. If the intent has no extras, the
            // arguments stay null.
            arguments = intent.extras?.apply {
                putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
            }
            onRedirectListener = this@YLPointCardFullScreenActivity
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, rootFragment)
            .commit()
    }

    override fun onRedirect(link: YLLink): Boolean {
        setResult(RESULT_OK, Intent().also {
            it.putExtra("link", YLGsonUtil.gson().toJson(link))
        })
        finish()
        return true
    }

    companion object {
        /**
         * Opens url (of type mimeType) as the root screen; the entry is handed to YLRootFragment
         * as JSON under "entry".
         */
        fun buildIntent(
            context: Context,
            url: String,
            mimeType: String = "application/json",
            isInTabBar: Boolean = false,
        ): Intent {
            val entry = YLTabbarJSON.Entry().apply {
                link = listOf(YLLink(href = url, type = mimeType))
            }
            return Intent(context, YLPointCardFullScreenActivity::class.java).apply {
                putExtra("entry", YLGsonUtil.gson().toJson(entry))
                putExtra("BUNDLE_IS_IN_TAB_BAR", isInTabBar)
            }
        }
    }
}
