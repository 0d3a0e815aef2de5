package li.yapp.sdk.features.atom.domain.entity.appearance.group

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * A wrap group has no style of its own; its single block is drawn as it is.
 */
class WrapGroupAppearance : Appearance
