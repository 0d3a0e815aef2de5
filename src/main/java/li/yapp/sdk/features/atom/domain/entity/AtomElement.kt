package li.yapp.sdk.features.atom.domain.entity

/**
 * A leaf element of an atom page that a data source fills, such as an item.
 */
interface AtomElement : AtomObject
