package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule

internal class YLRedirectFragment :
    YLBaseFragment(),
    YLRedirectViewModel.Callback {

    /**
     * Read from the arguments once and passed on in the redirect bundle, so the target screen
     * keeps the scroll-menu state.
     */
    private val isInScrollMenu by lazy {
        arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false
    }

    /**
     * Null when the fragment has no activity yet; every use goes through a null-safe call, so an
     * early access does nothing.
     */
    private val viewModel: YLRedirectViewModel? by lazy {
        val application = activity?.application ?: return@lazy null
        val service = YLRetrofitModule.createYLService(application, false)
        val repository = YLRedirectRepository(service)

        val factory = YLRedirectViewModel.Factory(repository)
        ViewModelProvider(this, factory).get(YLRedirectViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setCallback(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy so the view model holds no reference to a destroyed fragment.
        viewModel?.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a return to this screen asks for the redirect target again.
        reloadData()
    }

    // region implements YLRedirectViewModel.Callback

    override fun redirect(location: String) {
        val bundle = Bundle()
        bundle.putBoolean(BUNDLE_KEY_IS_FROM_REDIRECT, true)
        bundle.putBoolean(BUNDLE_KEY_USER_VISIBLE_HINT, userVisibleHint)
        bundle.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu)
        // skipBackstack keeps this fragment out of the back stack, so back leaves the target
        // without returning here.
        when (val result = YLRedirectConfig.from(this)
            .fakeEntry(location)
            .bundle(bundle)
            .skipBackstack()
            .build()
            .redirect()
        ) {
            is Router.RedirectResult.Error -> {
                // Only a failed redirect is handled; any other result needs nothing more here.
                activity?.also {
                    it.makeSnackbar(requireView(), result.errorMessage.get(it)).show()
                }
            }
            else -> {}
        }
    }
    // endregion

    override fun reloadData() {
        super.reloadData()
        viewModel?.reloadData(tabbarLink.href)
    }

    override fun showReloadDataError() = showReloadDataErrorSnackbar()

    companion object {
        const val BUNDLE_KEY_IS_FROM_REDIRECT = "BUNDLE_KEY_IS_FROM_REDIRECT"
        const val BUNDLE_KEY_USER_VISIBLE_HINT = "BUNDLE_KEY_USER_VISIBLE_HINT"
    }
}
