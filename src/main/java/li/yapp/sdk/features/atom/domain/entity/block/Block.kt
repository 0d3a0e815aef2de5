/*
 * Base contract for every block: a read-only id plus an appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * One block of a group (a title, a button, a list of items, ...).
 */
interface Block : AtomObject {
    val id: String
    val appearance: Appearance
}
