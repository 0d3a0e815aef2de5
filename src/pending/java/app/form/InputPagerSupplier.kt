/*
 * Supplies values on demand for a Form2InputPagerFragment through invoke(), with kind fixed at
 * construction choosing the branch. Each call reads the parent fragment or arguments again, so
 * nothing is cached between calls.
 */
package app.form

import android.os.Build
import android.os.Parcelable
import app.callbacks.BundleExtras
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment

// Provider for a Form2InputPagerFragment: kind 0 returns the parent form's view model,
// kind 1 the required "appearance" argument, any other kind calls close() on the view model.
internal class InputPagerSupplier(
    val fragment: Form2InputPagerFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        if (kind == 0) {
            val parentForm2 = fragment.parentFragment as Form2Fragment
            return parentForm2.viewModel
        }
        if (kind == 1) {
            val args = fragment.arguments
            if (args != null) {
                // On API 33 and above the read goes through BundleExtras. Below that, a missing
                // "appearance" entry or one of another type becomes null through the safe cast.
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.getInputScreenAppearance(args) as Parcelable?
                } else {
                    args.getParcelable<Parcelable>("appearance") as? InputScreenAppearance
                }
                val appearance = parcelable as InputScreenAppearance?
                if (appearance != null) return appearance
            }
            // Reached when the fragment has no arguments or no InputScreenAppearance could be read
            // from them.
            throw IllegalStateException()
        }
        // Closing returns Unit because invoke must produce a non-null Any.
        fragment.viewModel.close()
        return Unit
    }
}
