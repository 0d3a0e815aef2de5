/*
 * Plain style values for one text, shared by items, buttons and accessories.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Style of one text: its font, the number of lines shown (0 means no limit) and its alignment.
 */
data class Text(
    val font: Font,
    val lineCount: Int,
    val align: Align,
) {
    /**
     * Uses START and END, unlike HorizontalAlignment's Left and Right.
     */
    enum class Align {
        START,
        CENTER,
        END,
    }
}
