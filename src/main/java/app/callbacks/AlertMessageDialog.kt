/*
 * Builds a one-button alert through a Kotlin DSL. buildAlertMessageDialog runs the block on a
 * Builder, and build() writes the message and label into the fragment's arguments and copies the
 * callback onto the new dialog. onCreateDialog reads those arguments back into an AlertDialog, and
 * showAllowingStateLoss adds the fragment with a commit that tolerates a host whose state is
 * already saved.
 */
package app.callbacks

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * An alert with a message and one positive button, built with [buildAlertMessageDialog].
 * The texts are arguments and survive recreation; the callback is a plain field, so after
 * recreation the button only closes the dialog.
 */
class AlertMessageDialog : DialogFragment() {

    var positiveCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Texts missing from the arguments become empty strings through orEmpty; a dialog with no
        // arguments at all fails in requireArguments with IllegalStateException.
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString(ARGS_MESSAGE).orEmpty())
            .setPositiveButton(args.getString(ARGS_POSITIVE_LABEL).orEmpty()) { _, _ ->
                positiveCallback?.invoke()
            }
            .create()
    }

    /** Shows the dialog even after the host has saved its state. */
    fun showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
        fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    class Builder {
        var message: String = ""
        private val positive = Action()

        fun positiveAction(block: Action.() -> Unit) {
            positive.block()
        }

        fun build(): AlertMessageDialog = AlertMessageDialog().apply {
            // With an empty block both texts stay empty and the callback stays null, so pressing
            // the button only closes the dialog.
            arguments = bundleOf(ARGS_MESSAGE to message, ARGS_POSITIVE_LABEL to positive.label)
            positiveCallback = positive.callback
        }
    }

    class Action {
        var label: String = ""
        var callback: (() -> Unit)? = null
    }

    companion object {
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_POSITIVE_LABEL = "ARGS_POSITIVE_LABEL"
    }
}

fun buildAlertMessageDialog(block: AlertMessageDialog.Builder.() -> Unit): AlertMessageDialog =
    AlertMessageDialog.Builder().apply(block).build()
