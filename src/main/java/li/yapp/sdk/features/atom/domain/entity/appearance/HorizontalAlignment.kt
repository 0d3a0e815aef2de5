/*
 * Horizontal placement named by absolute sides, Left and Right, rather than START and END.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

enum class HorizontalAlignment {
    Left,
    Center,
    Right,
}
