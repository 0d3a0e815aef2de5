/*
 * An activity that hosts a single screen built from an entry in its intent. onCreate parses the
 * entry's JSON with gson, asks featureScreenFactory for the fragment and wraps it in a
 * NavigationFragment so the screen can push more. Meanwhile, the status bar icon style follows the
 * view model.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel
import li.yapp.sdk.databinding.ActivityNoNavigationBarBinding
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.routing.FeatureScreenFactory

/**
 * Shows one screen, given by the "entry" extra, without the tab bar and navigation bar. The other
 * extras are handed to the screen as its arguments.
 */
@AndroidEntryPoint
class NoNavigationBarActivity : Hilt_NoNavigationBarActivity() {

    @Inject
    lateinit var featureScreenFactory: FeatureScreenFactory

    @Inject
    lateinit var gson: Gson

    private val viewModel: NoNavigationBarActivityViewModel by viewModels()

    private lateinit var binding: ActivityNoNavigationBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoNavigationBarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {
            // Collects only while started; collection stops on stop and restarts on start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isAppearanceLightStatusBars.collect { isLight ->
                    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
                }
            }
        }

        // A recreated activity keeps the fragment the fragment manager restored.
        if (savedInstanceState != null) {
            return
        }
        // Missing extras become an empty bundle, so no entry means the activity finishes.
        val arguments = intent.extras ?: Bundle()
        val entry: YLCommonEntry? = arguments.getString("entry")?.let {
            // Malformed JSON makes Gson throw JsonSyntaxException here.
            gson.fromJson(it, YLTabbarJSON.Entry::class.java)
        }
        val fragment = entry?.let {
            // The whole extras bundle, entry included, goes to the factory as the screen's
            // arguments.
            featureScreenFactory.createFragment(supportFragmentManager.fragmentFactory, it, arguments, this)
        }
        if (fragment == null) {
            // Closes when there was no entry or the factory gave no fragment.
            finish()
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(
                binding.noNavigationBarActivityContent.id,
                NavigationFragment.newInstance(supportFragmentManager, fragment),
            )
            .commit()
    }
}
