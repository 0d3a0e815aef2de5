/*
 * Runs one of three fragment actions chosen by mode and returns the result as Any. Mode 0 builds
 * the view model through ViewModelProvider with a factory made from the application and use case,
 * then registers it on the view lifecycle. Mode 1 hides the error view and reloads data, and any
 * other mode forwards a back press to the activity.
 */
package photoframe

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel

class PhotoFrameInitializer(val fragment: YLPhotoFrameFragment, val mode: Int) : Function0<Any> {
    override fun invoke(): Any = when(mode) {
        0 -> {
            val application = fragment.requireActivity().application
            val factory = YLPhotoFrameViewModel.Factory(application, fragment.useCase)
            val model = ViewModelProvider(
                fragment.viewModelStore,
                factory,
                fragment.defaultViewModelCreationExtras
            )[YLPhotoFrameViewModel::class.java]
            fragment.viewLifecycleOwner.lifecycle.addObserver(model)
            model
        }
        1 -> {
            // binding!! throws if this runs while the fragment has no binding.
            val root = fragment.binding!!.root
            fragment.hideErrorView(container = root as ViewGroup)
            fragment.viewModel.reloadData()
            Unit
        }
        else -> {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            Unit
        }
    }
}
