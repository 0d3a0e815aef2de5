/*
 * Recomputes a choice component's local errors from the items chosen right now. It first discards
 * the server's messages, then checks the required rule and the maximum count against the caller's
 * sets.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * Checks a choice when the chosen items change.
 */
class InputSelectComponentValidator(private val application: Application) {

    /**
     * A required choice needs an item, and no more items than the maximum may be chosen.
     */
    fun validateAtInputValueChanged(
        info: SelectComponentInfo,
        value: List<SelectComponentInfo.Item>,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>,
    ) {
        // Both sets are cleared on every change, so only the current selection decides the
        // messages.
        serverErrorMessages.clear()
        localErrorMessages.clear()
        if (info.required && value.isEmpty()) {
            localErrorMessages += application.getString(R.string.form2_validation_error_message_required)
        }
        // The comparison is strict. Example: with maxCount 3, four chosen items add the max
        // message and three pass.
        if (value.size > info.regulation.maxCount) {
            localErrorMessages += application.getString(R.string.form2_validation_error_message_select_max)
        }
    }
}
