/*
 * Hosts a Compose-rendered page for one tab bar entry, whose view model is created with the tab
 * bar ID taken from the fragment arguments. onCreate registers the view model as a lifecycle
 * observer and gives it the permission manager, and onDestroy undoes both. The content collects
 * viewModel.viewHierarchy and chooses a ComposableBuilder by the runtime class of the current
 * blueprint, showing ProgressViewBlueprint until something arrives or when the value is null. A
 * coroutine tied to the view lifecycle turns networkWarning emissions into a snackbar, which
 * onStop also dismisses.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.initializer.block.BlockInitializer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import li.yapp.sdk.features.atom.presentation.viewmodel.provideFactory

@AndroidEntryPoint
internal class AtomFragment : Hilt_AtomFragment(), NavigationBarTitleSource {

    @Inject
    lateinit var viewModelFactory: AtomViewModel.Factory

    /**
     * Builders are keyed by the exact blueprint class, and a blueprint whose class has no entry
     * draws nothing because the lookup below is null-safe.
     */
    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>

    @Inject
    lateinit var permissionManager: PermissionManager

    // Initializers of the blocks that need one, keyed by the block's blueprint class.
    @Inject
    lateinit var blockInitializers: Map<Class<out BlockViewBlueprint>, @JvmSuppressWildcards Provider<BlockInitializer>>

    /**
     * Lazy, so the arguments are read on first use. requireNotNull throws IllegalArgumentException
     * if ARGS_TAB_BAR_ID is missing.
     */
    private val tabBarId: String by lazy {
        requireNotNull(arguments?.getString(ARGS_TAB_BAR_ID))
    }

    /**
     * The creation callback passes tabBarId to the assisted factory, so each fragment's view model
     * is bound to its own tab, and first access of viewModel needs the arguments to be set.
     */
    private val viewModel by viewModels<AtomViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<AtomViewModel.Factory> { it.create(tabBarId) }
    })

    /**
     * The network-warning snackbar currently shown, if any. It is set back to null whenever it is
     * dismissed, so a later warning builds a new one.
     */
    private var snackbar: Snackbar? = null

    // The page's title (AtomViewModel.navigationTitle) is what the navigation bar shows.
    override fun observeNavigationTitle(): Flow<String?> = viewModel.navigationTitle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(lifecycle) {
            addObserver(viewModel)
        }
        // onDestroy sets this back to null, so the view model does not hold the manager once this
        // fragment is gone.
        viewModel.permissionManager = permissionManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // 子Viewのクリッピングを無効にします
            clipChildren = false
            setContent {
                // With ProgressViewBlueprint as the initial value, a progress view is drawn before
                // the flow's first emission.
                val viewHierarchy by viewModel.viewHierarchy.collectAsState(
                    initial = ProgressViewBlueprint
                )
                YappliTheme {
                    val blueprint = viewHierarchy ?: ProgressViewBlueprint
                    // The key is the blueprint's runtime class. For example, a null hierarchy
                    // becomes ProgressViewBlueprint, and that uses the builder registered under
                    // ProgressViewBlueprint's class.
                    builders[blueprint::class.java]?.get()?.Content(
                        blueprint = blueprint,
                        modifier = Modifier,
                        atomInterface = viewModel,
                        atomScreenState = viewModel.screenState,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        with(lifecycle) {
            removeObserver(viewModel)
        }
        viewModel.permissionManager = null
    }

    override fun onStop() {
        super.onStop()
        // Collection below halts once the view falls below STARTED, so nothing there would dismiss
        // a visible snackbar after the stop. It is dismissed here instead.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each start, so a warning that is still active is shown again
            // after the page comes back.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.networkWarning.collect { show ->
                    if (show != null) {
                        // Each non-null emission builds a new snackbar and replaces the reference.
                        // Its negative action sends ReloadContent to the view model.
                        snackbar = activity?.makeNetworkWarningSnackbar(
                            viewWithContext = view,
                            target = SnackbarWarningTarget.TAB_BAR,
                            negativeClickListener = { viewModel.event(AtomInterface.Event.ReloadContent) },
                            application = requireActivity().application as BaseApplication
                        )
                        snackbar?.show()
                    } else {
                        // A null emission means the warning has cleared.
                        snackbar?.dismiss()
                        snackbar = null
                    }
                }
            }
        }
    }

    companion object {
        const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"
    }
}
