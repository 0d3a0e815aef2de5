/*
 * Keeps a select input's choice as a mutable list of item ids. select() changes that list in
 * place, while hasValue(), selectedItems() and getDisplayText() read it. A chosen id is turned
 * back into an Item by matching it against the items of the non-virtual groups, so the shown text
 * names each chosen item in group order rather than in choice order. The nested values are plain
 * data, made Parcelable by @Parcelize so they can travel in a Bundle.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A choice among items, picked from a bottom sheet. [selectionIds] are the ids of the chosen
 * items, in the order they were chosen.
 */
abstract class SelectComponentInfo : InputComponentInfo() {
    abstract val placeholder: String
    abstract val itemGroups: List<ItemGroup>
    /**
     * Mutable so select() can change the choice in place. An id here that matches no item of a
     * non-virtual group still makes hasValue() true, but it is left out of selectedItems() and the
     * display text.
     */
    abstract val selectionIds: MutableList<String>
    abstract val groupStyle: GroupStyle
    abstract val regulation: Regulation
    abstract val appearance: Appearance

    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /** The names of the chosen items, in item order. */
    override fun getDisplayText(context: Context): String =
        selectedItems().joinToString(", ") { it.name }

    /**
     * Follows item order, not choice order: with groups [a, b] and [c] and selectionIds [c, a],
     * the result is a then c. An id that appears in two non-virtual groups yields its item twice.
     */
    fun selectedItems(): List<Item> =
        itemGroups.filterNot { it.virtual }.flatMap { it.items }.filter { it.id in selectionIds }

    /**
     * Chooses the item named [itemName], as when an address is looked up from a zip code. With
     * [replace] it becomes the only choice. Nothing happens when no item has that name.
     */
    fun select(itemName: String, replace: Boolean) {
        // Searches every group, virtual ones too, and takes the first item with that name, so when
        // two items share a name only the earlier one can ever be chosen here.
        val item = itemGroups.flatMap { it.items }.firstOrNull { it.name == itemName } ?: return
        // Without multiple selection a new choice always replaces the old one: with selectionIds
        // [a], select(b, false) gives [b]. With multiple selection it gives [a, b], and with
        // replace it gives [b] either way.
        if (replace || !multipleSelection) {
            selectionIds.clear()
        }
        // Choosing an item that is already chosen leaves the list and its order unchanged, so this
        // method never adds an id twice.
        if (item.id !in selectionIds) {
            selectionIds.add(item.id)
        }
    }

    enum class GroupStyle {
        /** All groups in one list. */
        None,

        /** One list with a header above each group. */
        Section,

        /** One tab per group. */
        Tab,
    }

    @Parcelize
    data class Regulation(
        val minCount: Int,
        val maxCount: Int,
    ) : Parcelable

    @Parcelize
    data class Item(
        val id: String,
        val name: String,
        val description: String,
    ) : Parcelable

    /**
     * A virtual group repeats items of other groups (the shops near the user) and is not shown as
     * a group of the choices.
     */
    @Parcelize
    data class ItemGroup(
        val name: String,
        val items: List<Item>,
        val virtual: Boolean = false,
    ) : Parcelable

    @Parcelize
    data class Appearance(
        val margin: MarginAppearance,
        val elementPadding: PaddingAppearance,
        val text: TextAppearance,
        val group: TextAppearance,
        val error: ErrorAppearance,
        val background: BackgroundShapeAppearance,
        val placeHolderBackground: BackgroundShapeAppearance,
        val placeholderTextColor: Int,
        val placeHolderIconUrl: Uri?,
        val clearButtonColor: Int,
        val enableClearButton: Boolean,
        val bottomSheet: BottomSheetAppearance,
    ) : Parcelable
}
