package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance

/**
 * A block showing one title text.
 */
data class TitleBlock(
    override val id: String,
    override val appearance: TitleBlockAppearance,
    val text: String,
) : Block
