/*
 * Runs an introduction sequence as a series of fragments. The activity reads its options from the
 * start intent and passes them to the view model. Each time the view model's screen value changes,
 * the activity swaps in a web or native fragment. Overriding finish sends every close request to
 * the view model, so the activity only closes when the end-of-screen state reaches
 * returnToMainActivity. While the activity is started, a failure flag can show a snackbar whose
 * action runs the setup call again.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityWelcomeBinding
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.routing.FeatureScreenFactory
import javax.inject.Inject

@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {

    // Set by the activity's members injector.
    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    /**
     * True when the introduction is shown after the app has already launched. In that case
     * returnToMainActivity only closes this activity and starts nothing.
     */
    val alreadyMainActivityLaunched by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, false)
    }

    /**
     * Holds the items passed through createStartIntent. If the extra is missing or the array reads
     * as null, this is an empty list.
     */
    private val availableLinks by lazy {
        if (intent.hasExtra(BUNDLE_KEY_AVAILABLE_ITEMS)) {
            // An array of another element type counts as absent.
            IntentCompat.getParcelableArrayExtra(intent, BUNDLE_KEY_AVAILABLE_ITEMS, IntroductionItem::class.java)
                ?.filterIsInstance<IntroductionItem>().orEmpty()
        } else {
            emptyList()
        }
    }

    private val skipLoadedLink by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_SKIP_LOADED_LINK, false)
    }

    private lateinit var binding: ActivityWelcomeBinding

    private val viewModel by viewModels<WelcomeActivityViewModel>()

    /**
     * Calling finish moves on to the next screen instead of closing, so a fragment that calls
     * finish advances the sequence. The real close happens through super.finish in
     * returnToMainActivity.
     */
    override fun finish() {
        moveNextScreen()
    }

    fun moveNextScreen() {
        viewModel.moveNextScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // No items passed in means the stored introduction items are shown.
        viewModel.setup(availableLinks.ifEmpty { null }, skipLoadedLink)

        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The handler is tied to this activity's lifecycle, so screen changes are only applied
        // while the activity is active.
        viewModel.screen.observe(this, ScreenChangeHandler())

        // The flag is collected only while started and restarts on each return to that state. A
        // true value seen again after a restart shows the snackbar again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.shouldShowTabBarInfoFailureSnackBar.collect { shouldShow ->
                    if (shouldShow) {
                        showTabBarInfoFailureSnackBar()
                    }
                }
            }
        }

        // This callback is enabled and swallows every back press, so Back cannot leave the
        // introduction.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing
                }
            },
        )
    }

    private fun showTabBarInfoFailureSnackBar() {
        val app = application as? BaseApplication ?: return
        // The variable is declared before it is assigned so the action lambda can refer to it. The
        // lambda only reads it when clicked, which is after the assignment.
        var snackbar: Snackbar? = null
        // The retry action repeats the same setup call as onCreate, with the same arguments, and
        // then dismisses the snackbar.
        snackbar = makeNetworkWarningSnackbar(
            app,
            binding.root,
            SnackbarWarningTarget.TAB_BAR,
            positiveAction = {
                viewModel.setup(availableLinks.ifEmpty { null }, skipLoadedLink)
                snackbar?.dismiss()
            },
        )
        snackbar?.show()
    }

    private inner class ScreenChangeHandler : (WelcomeActivityViewModel.Screen?) -> Unit {
        override fun invoke(screen: WelcomeActivityViewModel.Screen?) {
            // For a native link, the router lookup may return null or a pair with a null class.
            // Either case gives no fragment and leaves the current screen in place.
            val fragment = when (screen) {
                is WelcomeActivityViewModel.Screen.Web -> YLWelcomeWebFragment.createInstance(screen.pageItems, screen.permissions)
                is WelcomeActivityViewModel.Screen.Native -> YLRouter.getFragmentClassWithArgument(this@YLWelcomeActivity, screen.linkUrl)
                    ?.let { (clazz, bundle)  ->
                        clazz?.let {
                        supportFragmentManager.fragmentFactory.instantiate(classLoader, it.name).apply {
                            arguments = bundle
                        }
                    }
                }
                // The end of the sequence shows no fragment; it leaves the activity instead.
                WelcomeActivityViewModel.Screen.EndOfScreen -> null.also {
                    returnToMainActivity()
                }
                null -> null
            }
            // Replace keeps a single introduction fragment in the container at a time.
            fragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.welcome_activity_content, it)
                    .apply { setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN) }
                    .commit()
            }
        }
    }

    /**
     * Unless the main activity is already running, this activity's own intent is forwarded into
     * the main launch intent, carrying the optional uri as data and the referer as an extra. It
     * must end with super.finish, because the overridden finish would only send control back to
     * the view model.
     */
    fun returnToMainActivity(uri: Uri? = null, referer: String? = null) {
        if (!alreadyMainActivityLaunched) {
            intent?.let {
                uri?.let { intent.data = uri }
                referer?.let { intent.putExtra("INTENT_REFERER", referer) }
            }
            startActivity(
                YLMainActivity.createLaunchIntent(
                    this,
                    intent,
                    true
                )
            )
        }
        super.finish()
    }

    companion object {
        /**
         * With the default empty array, no items reach the view model, so it falls back to the
         * stored introduction items.
         */
        fun createStartIntent(
            packageContext: Context,
            links: Array<IntroductionItem> = arrayOf(),
            skipLoadedLink: Boolean = false,
            showIntroAfterAppLaunched: Boolean = false,
        ) = Intent(packageContext, YLWelcomeActivity::class.java).apply {
            putExtra(BUNDLE_KEY_AVAILABLE_ITEMS, links)
            putExtra(BUNDLE_KEY_SKIP_LOADED_LINK, skipLoadedLink)
            putExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, showIntroAfterAppLaunched)
        }

        private const val BUNDLE_KEY_AVAILABLE_ITEMS = "BUNDLE_KEY_AVAILABLE_ITEMS"
        private const val BUNDLE_KEY_SKIP_LOADED_LINK = "BUNDLE_KEY_SKIP_LOADED_LINK"
        private const val BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED = "BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED"
    }
}
