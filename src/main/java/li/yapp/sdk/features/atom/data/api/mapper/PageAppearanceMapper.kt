/*
 * Builds the appearance of a basic page; no map is read, and every call returns a new
 * BasicPageAppearance built with no arguments.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance

/**
 * ページのappearanceをパースする。basicページには設定項目がない
 */
class PageAppearanceMapper : AppearanceMapper {
    fun mapToBasicPageAppearance(): BasicPageAppearance = BasicPageAppearance()
}
