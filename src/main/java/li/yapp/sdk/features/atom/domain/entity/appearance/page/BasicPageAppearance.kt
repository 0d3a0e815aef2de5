package li.yapp.sdk.features.atom.domain.entity.appearance.page

import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * A basic page has no style of its own; its spaces carry the styles.
 */
class BasicPageAppearance : Appearance
