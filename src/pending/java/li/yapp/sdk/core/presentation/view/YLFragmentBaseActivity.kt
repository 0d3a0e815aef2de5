/*
 * Hosts one root fragment under a navigation bar whose only right-hand button is a close button,
 * and titles the bar from the launching intent's extras. onCreate inflates the layout and hides or
 * draws the bar. It then applies the title and puts a new YLRootFragment into R.id.content, with
 * the extras as its arguments. onNewIntent retitles the bar and swaps in a fresh root the same
 * way, but adds the swap to the back stack, so Back returns to the previous root.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityFragmentBinding
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * SDKの基本となるFragmentActivity
 * これをExtendすると、Fragmentの切り替えによるViewの切り替えが可能になります
 */
@AndroidEntryPoint
open class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    /**
     * Intent extra keys. Any non-empty string under BUNDLE_NO_NAVIGATION_BAR hides the bar, and
     * BUNDLE_NAVIGATION_TITLE overrides the title taken from the entry.
     */
    companion object {
        const val BUNDLE_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
        const val BUNDLE_NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }

    protected lateinit var binding: ActivityFragmentBinding

    /**
     * The button finishes this activity when tapped.
     */
    fun createCloseButtonData(): YLNavigationBar.NavigationBarButtonData {
        val imageId = R.drawable.ic_close
        return YLNavigationBar.NavigationBarButtonData(
            clickListener = { finish() },
            "close",
            iconImageId = imageId,
        )
    }

    private fun applyEntryTitle(bundle: Bundle?) {
        if (bundle != null) {
            val gson = YLGsonUtil.gson()
            // Gson returns null for a missing "entry" extra; the title is then left unchanged,
            // even when a title extra is present.
            val entry: YLCommonEntry? = gson.fromJson(bundle.getString("entry"), YLTabbarJSON.Entry::class.java)
            if (entry != null) {
                var navigationTitle = bundle.getString(BUNDLE_NAVIGATION_TITLE)
                if (navigationTitle == null) {
                    if (!entry.title.isNullOrEmpty()) {
                        // Each CRLF pair becomes one space, so "A\r\nB" shows as "A B"; a lone \n
                        // is kept.
                        navigationTitle = entry.title?.let { title ->
                            Pattern.compile("\r\n").matcher(title).replaceAll(" ")
                        }
                    }
                    else if (entry.id.isNotEmpty()) {
                        navigationTitle = entry.id
                    }
                    else {
                        // With neither a title nor an id, the title view is hidden and the title
                        // is set to an empty string.
                        setNavigationTitleInvisible()
                        navigationTitle = ""
                    }
                }

                setNavigationTitle(navigationTitle)
            }
        }
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportPostponeEnterTransition()

        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This has to run before the bar is drawn below, because drawing reads
        // navigationBarBinding.
        setNavigationBarBinding(binding.navigationBarLayout)

        val bundle = intent?.extras
        // Only a non-empty string hides the bar; missing extras, a missing key or an empty string
        // all keep it.
        val noNavigationBar = bundle?.getString(BUNDLE_NO_NAVIGATION_BAR, "")?.isNotEmpty() == true

        if (noNavigationBar) {
            binding.navigationBar.visibility = View.GONE
            binding.navigationBarPadding.visibility = View.GONE
        }
        else {
            val yLNavigationBar = YLNavigationBar(
                activity = this,
            )
            val rightButtonsView = yLNavigationBar.createRightNavigationButtonsView(
                buttons = listOf(createCloseButtonData()),
            )
            navigationBarBinding?.let { navigationBarBinding ->
                yLNavigationBar.draw(
                    navigationBarBinding = navigationBarBinding,
                    rightButtonsView = rightButtonsView,
                )
            }
        }

        // The title is set after the bar is drawn and before the root fragment reads it.
        this.applyEntryTitle(bundle)

        YLCustomView.customActivityView(this)

        val rootFragment = YLRootFragment()
        rootFragment.navigationTitle = this.getNavigationTitle()
        // The extras become the fragment's arguments, marked as not inside a tab bar; with no
        // extras, the fragment's arguments are null.
        bundle?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        rootFragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, rootFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .setReorderingAllowed(true)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val bundle = intent.extras
        this.applyEntryTitle(bundle)

        // The new intent's extras go to the fresh root exactly as in onCreate.
        bundle?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        val rootFragment = YLRootFragment()
        rootFragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, rootFragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    fun showMessageSnackbar(stringId: Int) {
        // The first child of the window's content view is the layout given to setContentView, so
        // the snackbar is anchored there.
        val snackbarParent = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        makeSnackbar(snackbarParent, stringId).show()
    }

}
