/*
 * Returns a value for a Form2ListFragment, chosen by `kind`. Kind 0 returns the `mode` argument
 * and kind 1 the `appearance` argument; either throws if missing. Kind 2 returns the parent
 * Form2Fragment's view model. Any other kind closes the form view model and returns Unit.
 */
package app.form

import android.os.Build
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

class FragmentArgumentProvider(private val fragment: Form2ListFragment, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val arguments = fragment.arguments
                if (arguments != null) {
                    // On API 33 and up the typed getters are used; older versions use the untyped
                    // getter with a safe cast, so a value of the wrong type counts as absent.
                    val mode = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getSerializable("mode", Form2ListFragment.Mode::class.java)
                    } else {
                        arguments.get("mode") as? Form2ListFragment.Mode
                    }
                    if (mode != null) {
                        return mode
                    }
                }
                // Reached when there are no arguments, or when the value is absent or of the wrong
                // type.
                throw IllegalStateException()
            }
            1 -> {
                val arguments = fragment.arguments
                if (arguments != null) {
                    val appearance = if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable("appearance", ListScreenAppearance::class.java)
                    } else {
                        arguments.getParcelable<ListScreenAppearance>("appearance") as? ListScreenAppearance
                    }
                    if (appearance != null) {
                        return appearance
                    }
                }
                throw IllegalStateException()
            }
            // Throws ClassCastException if the parent fragment is not a Form2Fragment.
            2 -> (fragment.parentFragment as Form2Fragment).viewModel
            else -> {
                // Every kind above 2 runs this side effect, not just 3.
                fragment.getFormViewModel().close()
                Unit
            }
        }
    }
}
