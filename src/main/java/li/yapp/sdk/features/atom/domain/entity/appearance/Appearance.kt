package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * Marker for the style settings of an atom object, read from the property JSON.
 */
interface Appearance
