/*
 * Maps a layout block into a title block with a link button. All texts, the icon and both actions
 * come from the data source's embedded map, so nothing is loaded remotely. The row's own action
 * uses unprefixed keys. The button's action uses keys under "linkButton.", and each action gets
 * its own click-tracking record.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

/**
 * Embedded keys read by the mapper; each missing value becomes an empty string.
 */
private const val ATOM_TITLE_BUTTON_KEY_MAIN_TEXT = "mainText.text"
private const val ATOM_TITLE_BUTTON_KEY_BUTTON_TEXT = "linkButton.text"
private const val ATOM_TITLE_BUTTON_KEY_BUTTON_ICON = "linkButton.image"
/**
 * Tracking label for the unprefixed row action.
 */
private const val ATOM_TITLE_BUTTON_KEY_ACTION = "action.url"
/**
 * Tracking label for the button action, which lives under the "linkButton." prefix.
 */
private const val ATOM_TITLE_BUTTON_KEY_ACTION_BUTTON = "linkButton.action.url"

class TitleButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper
) {

    /**
     * Uri.parse receives an empty string when no icon is configured, so buttonIcon is never null.
     * Both tracking records share the category "Atom:<pageId>:<blockId>" and the action "link";
     * they differ only in the key their label comes from.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property?>
    ): TitleButtonBlock = TitleButtonBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            appearanceMaps = *arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance)
            ),
            clazz = TitleButtonBlockAppearance::class
        ),
        titleText = block.datasource.embedded[ATOM_TITLE_BUTTON_KEY_MAIN_TEXT] ?: "",
        buttonText = block.datasource.embedded[ATOM_TITLE_BUTTON_KEY_BUTTON_TEXT] ?: "",
        buttonIcon = Uri.parse(block.datasource.embedded[ATOM_TITLE_BUTTON_KEY_BUTTON_ICON] ?: ""),
        action = actionMapper.mapToAction(actionMap = block.datasource.embedded),
        eventTrackingForAction = EventAnalytics(
            category = "Atom:$pageId:${block.id}",
            label = block.datasource.embedded[ATOM_TITLE_BUTTON_KEY_ACTION]
                ?: "",
            action = "link"
        ),
        buttonAction = actionMapper.mapToAction(block.datasource.embedded, "linkButton."),
        eventTrackingForButtonAction = EventAnalytics(
            category = "Atom:$pageId:${block.id}",
            label = block.datasource.embedded[ATOM_TITLE_BUTTON_KEY_ACTION_BUTTON]
                ?: "",
            action = "link"
        )
    )
}
