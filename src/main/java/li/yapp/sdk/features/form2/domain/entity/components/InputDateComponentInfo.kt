/*
 * Holds a date input as a list of Field parts, each keeping its year, month and day as mutable
 * strings. Only the parts a field's inputType names count: parts() drops the others, and hasValue,
 * hasAnyValue and the display text all read through it. As a composite, the component is filled
 * when every required field is filled and at least one field is.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * One or more dates, each typed as year, month and day (or the parts [Field.inputType] names).
 */
@Parcelize
data class InputDateComponentInfo(
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    override val widthPercent: Float,
    val fields: List<Field>,
    val appearance: Appearance,
) : CompositeInputComponentInfo() {

    override val inputComponents: List<InputComponentInfo>
        get() = fields

    /** A single date is shown in the row itself; several are shown one per row. */
    override fun getDisplayText(context: Context): String =
        if (fields.size == 1) fields[0].getDisplayText(context) else ""

    /**
     * Values of Field.inputType; a field may ask for any subset of them.
     */
    enum class InputType {
        Year,
        Month,
        Day,
    }

    @Parcelize
    data class Field(
        override val key: String,
        override val name: String,
        override val required: Boolean,
        override val readonly: Boolean,
        val inputType: Set<InputType>,
        val yearPlaceholder: String,
        val monthPlaceholder: String,
        val dayPlaceholder: String,
        var year: String = "",
        var month: String = "",
        var day: String = "",
    ) : InputComponentInfo() {

        /**
         * A field always reports the full width; only the component's own widthPercent places it
         * in a row.
         */
        override val widthPercent: Float
            get() = 1f

        /**
         * Keeps year, month, day order and skips the parts inputType leaves out. For example,
         * inputType {Year, Month} with year "2024", month "01" and day "05" gives ["2024", "01"].
         */
        private fun parts(): List<String> = listOfNotNull(
            year.takeIf { InputType.Year in inputType },
            month.takeIf { InputType.Month in inputType },
            day.takeIf { InputType.Day in inputType },
        )

        /** Every part the field asks for is filled in. */
        override fun hasValue(): Boolean = parts().all { it.isNotEmpty() } && parts().isNotEmpty()

        /**
         * True as soon as any requested part is typed, while hasValue needs all of them. An empty
         * inputType gives false for both.
         */
        fun hasAnyValue(): Boolean = parts().any { it.isNotEmpty() }

        /** For example "2024/01/05", or "2024/01" without a day. */
        override fun getDisplayText(context: Context): String =
            if (hasAnyValue()) parts().joinToString("/") else ""
    }

    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        val itemTitle: TextAppearance,
        val error: ErrorAppearance,
        val placeholderTextColor: Int,
        val textTintColor: Int,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
    ) : Parcelable
}
