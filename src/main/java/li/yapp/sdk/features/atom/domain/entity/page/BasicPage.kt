/*
 * Concrete Page that narrows appearance to BasicPageAppearance and holds an ordered list of
 * spaces.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.space.Space

data class BasicPage(
    override val id: String,
    override val title: String,
    override val appearance: BasicPageAppearance,
    override val spaces: List<Space>
) : Page {
    /**
     * Uses data-class copy, so id, title and appearance are kept and the result is still typed as
     * BasicPage.
     */
    override fun clone(spaces: List<Space>): BasicPage = copy(spaces = spaces)
}
