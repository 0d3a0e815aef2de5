/*
 * Constants shared by the step graph: the cap minimum and unit, the label color and the line
 * count.
 */
package li.yapp.sdk.features.healthcare.presentation.entity

internal class GraphConstants {
    companion object {
        const val MIN_CAP_VALUE = 4000
        const val CAP_UNIT = 1000

        const val LABEL_COLOR = 0xFF666666
        const val LINES = 5
    }
}
