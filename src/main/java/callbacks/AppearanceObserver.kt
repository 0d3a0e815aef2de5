/*
 * Repaints the form's background view and swaps its background image on each appearance change. A
 * null appearance counts as none: a transparent colour and no image.
 */
package callbacks

import android.graphics.Color
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.view.BackgroundImageTarget
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment

/**
 * Puts the form's background colour and image behind its screens.
 */
class AppearanceObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
) : Observer<FormLayoutInfo.Appearance?> {
    override fun onChanged(value: FormLayoutInfo.Appearance?) {
        // A missing colour falls back to transparent, so a colour from an earlier appearance never
        // stays behind.
        binding.backgroundColor.setBackgroundColor(value?.backgroundColor ?: Color.TRANSPARENT)
        val imageUri = value?.backgroundImageUri
        if (imageUri == null) {
            // Clearing the drawable removes an image left over from an earlier appearance.
            binding.backgroundImage.setImageDrawable(null)
        } else {
            // The image is cropped to the window by the target.
            Glide.with(fragment).asBitmap().load(imageUri).into(BackgroundImageTarget(fragment))
        }
    }
}
