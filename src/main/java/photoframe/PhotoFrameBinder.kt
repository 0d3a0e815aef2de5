/*
 * Applies one value to views of the photo frame binding, with the mode fixed at construction
 * deciding how the argument is cast and which views change. Mode 0 sets the visibility of the
 * preview and frame list together, mode 1 loads a URL into the preview, mode 2 gives two buttons
 * the same left margin, and any other mode sets the change-camera button's visibility.
 */
package photoframe

import android.view.ViewGroup
import li.yapp.sdk.core.presentation.extension.urlFitXY
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding

class PhotoFrameBinder(val binding: FragmentPhotoFrameBinding, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when(mode) {
            0 -> {
                // Each branch casts the argument without a check, so a value of the wrong type
                // throws here.
                val visibility = p as Int
                binding.framePreview.visibility = visibility
                binding.frameListContainer.visibility = visibility
            }
            1 -> {
                val url = p as String
                binding.framePreview.urlFitXY(url)
            }
            2 -> {
                val margin = p as Float
                val changeCameraButton = binding.changeCameraButton
                val params = changeCameraButton.layoutParams as ViewGroup.MarginLayoutParams
                // The Float margin is truncated toward zero, so 12.9 becomes 12.
                params.leftMargin = margin.toInt()
                // Setting layoutParams again is what makes the view pick up the edited margin.
                changeCameraButton.layoutParams = params
                val rotateButton = binding.rotateButton
                val rotateParams = rotateButton.layoutParams as ViewGroup.MarginLayoutParams
                rotateParams.leftMargin = margin.toInt()
                rotateButton.layoutParams = rotateParams
            }
            else -> {
                val visibility = p as Int
                binding.changeCameraButton.visibility = visibility
            }
        }
    }
}
