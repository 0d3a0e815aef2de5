package li.yapp.sdk.features.atom.domain.entity

/**
 * Any node of an atom page (page, space, group, block or item). View blueprint mappers are looked
 * up by the concrete class of an AtomObject.
 */
interface AtomObject
