/*
 * Hosts a multi-screen form whose current screen is driven by Form2ViewModel. onCreate resolves
 * the form id into the view model and hooks the back button to the view model. onViewCreated binds
 * the layout, sets up the blur and progress tint, and observes appearance, state and screen. The
 * screen observer swaps child fragments in fragmentContainer and uses the child back stack so that
 * List or Confirm can return to an earlier fragment. The binding lives from onViewCreated to
 * onDestroyView and is also read by BackgroundImageTarget.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import javax.inject.Inject
import callbacks.AppearanceObserver
import callbacks.ExitRunnable
import callbacks.StateObserver
import com.google.android.material.transition.MaterialFade
import com.google.android.material.transition.MaterialFadeThrough
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.extension.setTintColor
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.model.gson.YLLink

class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {

    companion object {

        @JvmStatic
        fun newInstance(id: String): Form2Fragment {
            return Form2Fragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }


    @Inject
    lateinit var router: Router

    /**
     * This is non-null only between onViewCreated and onDestroyView, so every reader goes through
     * a safe call.
     */
    internal var binding: FragmentForm2Binding? = null

    val viewModel by viewModels<Form2ViewModel>()

    // The form id comes from the "id" argument, or else from the last path segment of the "link" argument.
    private val formIdLazy = lazy {
        this.arguments?.getString("id") ?: run {
            val link = arguments?.getString("link")?.let {
                YLGsonUtil.gson().fromJson(it, YLLink::class.java)
            }
            // If neither argument yields an id, this throws on first access in onCreate. For
            // example, a href ending in /forms/abc gives "abc".
            link?.href?.toUri()?.lastPathSegment ?: throw IllegalStateException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the id is set before any observer is attached in
        // onViewCreated.
        viewModel.formId = formIdLazy.value

        // The callback is bound to this fragment's lifecycle. It is enabled only while the child
        // back stack has entries, so otherwise back presses fall through to other handlers.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
                init {
                    childFragmentManager.addOnBackStackChangedListener(
                        FragmentManager.OnBackStackChangedListener {
                            isEnabled = childFragmentManager.backStackEntryCount > 0
                        }
                    )
                }
                override fun handleOnBackPressed() {
                    // Back does not pop the stack directly. The view model moves to a previous
                    // screen, and the screen observer below performs the pop.
                    viewModel.moveToPrevScreen(false)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentForm2Binding.bind(requireView()).also {
            this.binding = it
        }

        // Blurs the fragment's root view with a fixed radius of 3.
        binding.progressBlur.setupWith(view as ViewGroup)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(3f)
            .setHasFixedTransformationMatrix(true)

        // Uses the configured list title colour and falls back to white when the value is missing
        // or empty.
        val tintColor: Int = BaseApplication.getApplication()?.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_TITLE)
            ?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) } ?: Color.WHITE
        binding.progressBarBlur.setTintColor(tintColor)
        binding.progressBar.setTintColor(tintColor)

        viewModel.appearance.observe(viewLifecycleOwner, AppearanceObserver(binding, this))

        this.binding?.let { binding ->
            this.view?.let { view ->
                viewModel.state.observe(viewLifecycleOwner, StateObserver(binding, this, view))
            }
        }

        this.binding?.let { binding ->
            viewModel.screen.observe(viewLifecycleOwner, object : Observer<Screen?> {

                // Starting from the current value means the value LiveData replays on observe has
                // the same class, so the check below skips it. Only later changes swap fragments.
                private var lastScreen: Screen? = viewModel.screen.value

                override fun onChanged(newScreen: Screen?) {
                    // A null screen is ignored and is not recorded as lastScreen.
                    if (newScreen == null) return

                    // Prepares (without committing) a transaction that shows the fragment in the container.
                    fun replace(fragment: Fragment, enterTransition: Any): FragmentTransaction {
                        fragment.setEnterTransition(enterTransition)
                        val transaction = childFragmentManager.beginTransaction()
                        transaction.replace(binding.fragmentContainer.id, fragment)
                        return transaction
                    }

                    // Only the screen type is compared, so a new Input screen following an Input
                    // screen causes no swap.
                    if (lastScreen?.javaClass == newScreen.javaClass) {
                        return
                    }
                    if (lastScreen is Screen.Input) {
                        // Clears focus left on an input field before its fragment is replaced.
                        this@Form2Fragment.view?.findFocus()?.clearFocus()
                    }
                    when (newScreen) {
                        is Screen.List -> {
                            // If an Input fragment was pushed over the list, popping returns to
                            // that list. Otherwise a new list fragment is created.
                            if (childFragmentManager.backStackEntryCount > 0) {
                                childFragmentManager.popBackStack()
                            }
                            else {
                                replace(Form2ListFragment.newInstance(Form2ListFragment.Mode.List, newScreen.appearance), MaterialFadeThrough()).commit()
                            }
                        }
                        is Screen.Input -> {
                            replace(Form2InputPagerFragment.newInstance(newScreen.appearance), MaterialFadeThrough()).also {
                                // Input is pushed onto the back stack only when it was reached
                                // from another screen. That also enables the back callback.
                                if (newScreen.from != null) {
                                    it.addToBackStack(null)
                                }
                            }.commit()
                        }
                        is Screen.Confirm -> {
                            // Same as List: pop back to the existing confirm fragment if one is
                            // under the stack, otherwise create it.
                            if (childFragmentManager.backStackEntryCount >= 1) {
                                childFragmentManager.popBackStack()
                            }
                            else {
                                replace(Form2ListFragment.newInstance(Form2ListFragment.Mode.Confirm, newScreen.appearance), MaterialFadeThrough()).commit()
                            }
                        }
                        is Screen.Complete -> {
                            // The completion fragment replaces the current one without a back
                            // stack entry, so back cannot return into the form.
                            replace(Form2CompleteFragment.newInstance(newScreen.page, newScreen.appearance), MaterialFade()).commit()
                        }
                        is Screen.Exit -> {
                            val parentFragment = parentFragment
                            // Exit tries, in order, the root fragment's parent stack, then this
                            // fragment's parent stack, then finishing the activity. When the
                            // activity is YLMainActivity and no stack has entries, nothing is
                            // closed.
                            if (parentFragment is YLRootFragment && parentFragment.parentFragmentManager.backStackEntryCount > 0) {
                                parentFragment.parentFragmentManager.popBackStack()
                            }
                            else if (parentFragmentManager.backStackEntryCount > 0) {
                                parentFragmentManager.popBackStack()
                            }
                            else if (activity !is YLMainActivity) {
                                activity?.finish()
                            }

                            // A follow-up screen is requested on the main activity only when
                            // nextScreenUrl is non-empty.
                            if (newScreen.nextScreenUrl.isNotEmpty()) {
                                BaseApplication.getApplication()?.runOnMainActivity(
                                    ExitRunnable(newScreen)
                                )
                            }
                        }
                    }
                    // Recorded only after handling, so the early returns above leave the previous
                    // screen in place.
                    lastScreen = newScreen
                }
            })
        }
    }
}
