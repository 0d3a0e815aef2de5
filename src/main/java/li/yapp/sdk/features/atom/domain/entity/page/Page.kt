/*
 * Contract for a titled page made of spaces, which can be rebuilt around a different space list.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.space.Space

interface Page : AtomObject {
    val id: String
    val title: String
    val appearance: Appearance
    val spaces: List<Space>

    /**
     * Gives a page carrying the given spaces; BasicPage leaves the receiver unchanged.
     */
    fun clone(spaces: List<Space>): Page
}
