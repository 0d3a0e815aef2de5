/*
 * Recomputes a date field's local error messages each time one of its parts changes, writing into
 * sets the caller owns. Server messages are always dropped first, then the required check and the
 * date check may each add one message. The date check builds a java.time value, and which parts it
 * checks depends on whether the field's input type includes Day or Month.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import java.time.DateTimeException
import java.time.LocalDate
import java.time.YearMonth
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * Checks a date field when one of its parts changes.
 */
class InputDateComponentValidator(private val application: Application) {

    /**
     * A required date must be complete, and a complete date must exist (no 13th month, no 30
     * February).
     */
    fun validateAtInputValueChanged(
        info: InputDateComponentInfo.Field,
        value: Unit,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>,
    ) {
        // Both sets are emptied before any check, so messages from an earlier change never pile
        // up.
        serverErrorMessages.clear()
        localErrorMessages.clear()
        if (info.required && !info.hasValue()) {
            localErrorMessages += application.getString(R.string.form2_validation_error_message_required)
        }
        if (info.hasValue() && !isValidDate(info)) {
            localErrorMessages += application.getString(R.string.form2_validation_error_message_date)
        }
    }

    private fun isValidDate(info: InputDateComponentInfo.Field): Boolean {
        // A part that does not parse takes a value that is valid in any date, so only parts that
        // parse can fail. Example: 2023, 2, 30 makes LocalDate.of throw and gives false; 2024, 2,
        // 29 passes; month 13 makes YearMonth.of throw.
        val year = info.year.toIntOrNull() ?: 2000
        val month = info.month.toIntOrNull() ?: 1
        val day = info.day.toIntOrNull() ?: 1
        // Any part that is out of range makes the builder throw DateTimeException, and that
        // exception is the only failure signal.
        return try {
            when {
                InputDateComponentInfo.InputType.Day in info.inputType -> LocalDate.of(year, month, day)
                InputDateComponentInfo.InputType.Month in info.inputType -> YearMonth.of(year, month)
                else -> LocalDate.of(year, 1, 1)
            }
            true
        } catch (e: DateTimeException) {
            false
        }
    }
}
