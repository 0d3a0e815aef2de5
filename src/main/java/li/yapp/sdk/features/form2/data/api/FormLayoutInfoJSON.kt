/*
 * Gson models of the form layout response: a form's id and title, its tracking values, a shared
 * appearance tree, and its pages, each split into rows of components. Each component keeps its
 * type-specific settings in a single Params object. Every constructor parameter has a default, so
 * Kotlin gives each class a no-argument constructor, and Gson keeps those defaults for keys the
 * JSON leaves out. The small style classes Text, Line, Shape, Spacing and Button are reused across
 * the list, input, complete and component sections. @Keep stops shrinking from removing or
 * renaming these classes, which Gson reaches only by reflection.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * GET /api/tab/form2/{id}: a form's pages, components and looks. Colours are "#RRGGBB" or
 * "#AARRGGBB", sizes are dp (text sizes sp); anything left out takes the app's default look.
 */
@Keep
data class FormLayoutInfoJSON(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("updated") val updated: String = "",
    @SerializedName("analytics") val analytics: Analytics? = null,
    @SerializedName("appearance") val appearance: Appearance? = null,
    @SerializedName("pages") val pages: List<Page> = emptyList(),
    /** The page shown once the form was sent (its title and text/image rows). */
    @SerializedName("complete") val complete: Page? = null,
) {
    /**
     * Tracking values used both for the whole form and for each Page. Any key that is missing
     * becomes an empty string, never null.
     */
    @Keep
    data class Analytics(
        @SerializedName("screen_name") val screenName: String = "",
        @SerializedName("category") val category: String = "",
        @SerializedName("label") val label: String = "",
    )

    /**
     * Form-wide look, split by screen. Each screen section is nullable on its own, so a response
     * can style only the list screen and leave the input and complete screens at their defaults.
     * show_list is false unless the JSON sets it.
     */
    @Keep
    data class Appearance(
        @SerializedName("show_list") val showList: Boolean = false,
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("background_image") val backgroundImage: String? = null,
        @SerializedName("list") val list: ListScreen? = null,
        @SerializedName("input") val input: InputScreen? = null,
        @SerializedName("complete") val complete: CompleteScreen? = null,
        /** Look shared by all components; a component's own appearance overrides it. */
        @SerializedName("component") val component: ComponentStyle? = null,
    )

    /**
     * Every part is nullable, so colour, size, weight and alignment can each be given or left out
     * independently. For example, {"size": 14} sets only the size and leaves the colour, weight
     * and alignment unset.
     */
    @Keep
    data class Text(
        @SerializedName("color") val color: String? = null,
        @SerializedName("size") val size: Float? = null,
        /** "regular" or "bold" */
        @SerializedName("weight") val weight: String? = null,
        /** "left", "center" or "right" */
        @SerializedName("align") val align: String? = null,
    )

    /**
     * Width in dp plus a colour. This one shape serves borders, underlines and the highlight
     * border of a Shape, and also the border of a bottom sheet.
     */
    @Keep
    data class Line(
        @SerializedName("width") val width: Float? = null,
        @SerializedName("color") val color: String? = null,
    )

    /**
     * A box style used for backgrounds of buttons, list items, components, errors and the bottom
     * sheet knob. For a percent radius, a value of 0.5 on a 40 by 100 box takes half the shorter
     * side, 20, times 0.5, which gives 10.
     */
    @Keep
    data class Shape(
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("border") val border: Line? = null,
        @SerializedName("corner_radius") val cornerRadius: Float? = null,
        /** "px" (dp) or "percent" (0 to 1 of half the shorter side) */
        @SerializedName("corner_radius_unit") val cornerRadiusUnit: String? = null,
        /** Rounded corners among "top_left", "top_right", "bottom_right", "bottom_left"; all when absent. */
        @SerializedName("corners") val corners: List<String>? = null,
        @SerializedName("underline") val underline: Line? = null,
        @SerializedName("highlight_border") val highlightBorder: Line? = null,
    )

    /**
     * Unlike most style classes here, the sides are non-null floats that default to 0. So {"top":
     * 8} gives top 8 and left, right and bottom 0, while an absent spacing object stays null in
     * its holder.
     */
    @Keep
    data class Spacing(
        @SerializedName("top") val top: Float = 0f,
        @SerializedName("bottom") val bottom: Float = 0f,
        @SerializedName("left") val left: Float = 0f,
        @SerializedName("right") val right: Float = 0f,
    )

    /**
     * A button's label string, text look, background shape and optional icon URL. Every part is
     * nullable, so a section can override just the label and keep the default look.
     */
    @Keep
    data class Button(
        @SerializedName("label") val label: String? = null,
        @SerializedName("text") val text: Text? = null,
        @SerializedName("background") val background: Shape? = null,
        @SerializedName("icon_url") val iconUrl: String? = null,
    )

    /**
     * Look and labels of the list screen. The two booleans have opposite defaults: when the keys
     * are absent, the skip button is disabled (false) and the close button is enabled (true).
     */
    @Keep
    data class ListScreen(
        @SerializedName("title") val title: String? = null,
        @SerializedName("title_text") val titleText: Text? = null,
        @SerializedName("item_title") val itemTitle: Text? = null,
        @SerializedName("item_title_size_no_value") val itemTitleSizeForNoValue: Float? = null,
        @SerializedName("item_value") val itemInputValue: Text? = null,
        @SerializedName("item_label_multiple") val itemLabelMultiple: Button? = null,
        @SerializedName("item_label_required") val itemLabelRequired: Button? = null,
        @SerializedName("item_complete_background") val itemCompleteBackground: Shape? = null,
        @SerializedName("item_incomplete_background") val itemIncompleteBackground: Shape? = null,
        @SerializedName("item_margin") val itemMargin: Spacing? = null,
        @SerializedName("item_padding") val itemPadding: Spacing? = null,
        @SerializedName("edit_button") val editButton: Button? = null,
        @SerializedName("register_button") val registerButton: Button? = null,
        @SerializedName("skip_button") val skipButton: Button? = null,
        @SerializedName("skip_button_enabled") val skipButtonEnabled: Boolean = false,
        @SerializedName("back_button") val backButton: Button? = null,
        @SerializedName("close_button_enabled") val closeButtonEnabled: Boolean = true,
    )

    /**
     * Colours of the page indicator for answered and unanswered pages, the previous and next
     * buttons, and the close button. The close button stays enabled unless the JSON sends false.
     */
    @Keep
    data class InputScreen(
        @SerializedName("indicator_answered_color") val indicatorAnsweredColor: String? = null,
        @SerializedName("indicator_unanswered_color") val indicatorUnansweredColor: String? = null,
        @SerializedName("prev_button") val prevButton: Button? = null,
        @SerializedName("next_button") val nextButton: Button? = null,
        @SerializedName("close_button_enabled") val closeButtonEnabled: Boolean = true,
    )

    /**
     * Holds only the title text look. The title string and the rows of the page shown after
     * sending come from the top-level complete Page instead.
     */
    @Keep
    data class CompleteScreen(
        @SerializedName("title_text") val titleText: Text? = null,
    )

    /**
     * Look of an error: its text, its background shape, and its icon's background and foreground
     * colours.
     */
    @Keep
    data class Error(
        @SerializedName("text") val text: Text? = null,
        @SerializedName("background") val background: Shape? = null,
        @SerializedName("icon_background_color") val iconBackgroundColor: String? = null,
        @SerializedName("icon_color") val iconColor: String? = null,
    )

    /**
     * Look of the selection sheet: its background, primary and secondary text, the selected text
     * and tab colours, a border, and the knob shape. It also styles the empty_text and
     * empty_button entries.
     */
    @Keep
    data class BottomSheet(
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("text") val text: Text? = null,
        @SerializedName("secondary_text") val secondaryText: Text? = null,
        @SerializedName("selected_text_color") val selectedTextColor: String? = null,
        @SerializedName("selected_tab_background_color") val selectedTabBackgroundColor: String? = null,
        @SerializedName("border") val border: Line? = null,
        @SerializedName("knob") val knob: Shape? = null,
        @SerializedName("empty_text") val emptyText: Text? = null,
        @SerializedName("empty_button") val emptyButton: Button? = null,
    )

    /**
     * This one type sits at form level (Appearance.component) and on each Component.
     * clear_button_enabled is a nullable Boolean, unlike the list screen flags, so null can mean
     * not set.
     */
    @Keep
    data class ComponentStyle(
        @SerializedName("margin") val margin: Spacing? = null,
        @SerializedName("padding") val padding: Spacing? = null,
        @SerializedName("element_padding") val elementPadding: Spacing? = null,
        @SerializedName("text") val text: Text? = null,
        @SerializedName("item_title") val itemTitle: Text? = null,
        @SerializedName("group_text") val groupText: Text? = null,
        @SerializedName("placeholder_text_color") val placeholderTextColor: String? = null,
        @SerializedName("text_tint_color") val textTintColor: String? = null,
        @SerializedName("icon_tint_color") val iconTintColor: String? = null,
        @SerializedName("background") val background: Shape? = null,
        @SerializedName("background_tint") val backgroundTint: Shape? = null,
        /** "none" or "blur" */
        @SerializedName("background_effect") val backgroundEffect: String? = null,
        @SerializedName("placeholder_background") val placeholderBackground: Shape? = null,
        @SerializedName("placeholder_icon_url") val placeholderIconUrl: String? = null,
        @SerializedName("clear_button_color") val clearButtonColor: String? = null,
        @SerializedName("clear_button_enabled") val clearButtonEnabled: Boolean? = null,
        @SerializedName("error") val error: Error? = null,
        @SerializedName("bottom_sheet") val bottomSheet: BottomSheet? = null,
    )

    /**
     * A page title, tracking values, and rows in the order given. The same type describes the page
     * shown after sending.
     */
    @Keep
    data class Page(
        @SerializedName("title") val title: String = "",
        @SerializedName("analytics") val analytics: Analytics? = null,
        @SerializedName("rows") val rows: List<Row> = emptyList(),
    )

    /**
     * One row of a page. Its components come in list order, and an absent list becomes empty
     * rather than null.
     */
    @Keep
    data class Row(
        @SerializedName("components") val components: List<Component> = emptyList(),
    )

    /**
     * One component. [type] is "text", "image", "input_text", "bottom_sheet", "bottom_sheet_shop",
     * "date", "address" or "name"; components of other types are left out.
     */
    @Keep
    data class Component(
        @SerializedName("type") val type: String = "",
        @SerializedName("key") val key: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("required") val required: Boolean = false,
        @SerializedName("readonly") val readonly: Boolean = false,
        @SerializedName("width") val width: Float? = null,
        @SerializedName("placeholder") val placeholder: String = "",
        @SerializedName("params") val params: Params? = null,
        @SerializedName("appearance") val appearance: ComponentStyle? = null,
    )

    /**
     * One flat set of settings covering every component type; only the fields for the component's
     * type are filled. The address and name parts reuse Component recursively, so each part has
     * its own key, name, required flag and placeholder. multiple defaults to false, while the min
     * and max counts stay null when absent.
     */
    @Keep
    data class Params(
        /** text */
        @SerializedName("text") val text: String? = null,
        /** image */
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("image_width") val imageWidth: Float? = null,
        @SerializedName("align") val align: String? = null,
        /** input_text: "text", "email", "number", "tel", "zip_code", "url" or "password" */
        @SerializedName("input_type") val inputType: String? = null,
        @SerializedName("max_length") val maxLength: Int? = null,
        /** input_text: "barcode", "visibility", "clear" or none */
        @SerializedName("icon") val icon: String? = null,
        /** Barcode formats the reader accepts, as the barcode reader's format mask. */
        @SerializedName("barcode_types") val barcodeTypes: Int? = null,
        /** bottom_sheet */
        @SerializedName("multiple") val multiple: Boolean = false,
        @SerializedName("min_count") val minCount: Int? = null,
        @SerializedName("max_count") val maxCount: Int? = null,
        /** "none", "section" or "tab" */
        @SerializedName("group_style") val groupStyle: String? = null,
        @SerializedName("groups") val groups: List<Group> = emptyList(),
        @SerializedName("selected_ids") val selectedIds: List<String> = emptyList(),
        /** date */
        @SerializedName("fields") val fields: List<DateField> = emptyList(),
        /** address */
        @SerializedName("zip_code") val zipCode: Component? = null,
        @SerializedName("prefecture") val prefecture: Component? = null,
        @SerializedName("city") val city: Component? = null,
        @SerializedName("address1") val address1: Component? = null,
        @SerializedName("address2") val address2: Component? = null,
        @SerializedName("address3") val address3: Component? = null,
        /** name */
        @SerializedName("last_name") val lastName: Component? = null,
        @SerializedName("first_name") val firstName: Component? = null,
        @SerializedName("last_name_kana") val lastNameKana: Component? = null,
        @SerializedName("first_name_kana") val firstNameKana: Component? = null,
        /** A value the input starts with. */
        @SerializedName("value") val value: String? = null,
    )

    /**
     * A named list of choices. group_style decides how groups are presented: with no grouping, as
     * sections, or as tabs.
     */
    @Keep
    data class Group(
        @SerializedName("name") val name: String = "",
        @SerializedName("items") val items: List<Item> = emptyList(),
    )

    /**
     * One choice. Its id is what gets sent as the chosen value. Each coordinate is nullable on its
     * own, so an item can arrive without a position.
     */
    @Keep
    data class Item(
        @SerializedName("id") val id: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("description") val description: String = "",
        /** Shop position, for shop choices. */
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null,
    )

    /**
     * One date input inside a date component's fields list, with its own key, required and
     * readonly flags. It has a placeholder for each of the year, month and day parts.
     */
    @Keep
    data class DateField(
        @SerializedName("key") val key: String = "",
        @SerializedName("name") val name: String = "",
        @SerializedName("required") val required: Boolean = false,
        @SerializedName("readonly") val readonly: Boolean = false,
        /** Parts asked for among "year", "month" and "day"; all three when absent. */
        @SerializedName("input_types") val inputTypes: List<String>? = null,
        @SerializedName("year_placeholder") val yearPlaceholder: String = "",
        @SerializedName("month_placeholder") val monthPlaceholder: String = "",
        @SerializedName("day_placeholder") val dayPlaceholder: String = "",
        /** "yyyy-MM-dd" (or the parts asked for) */
        @SerializedName("value") val value: String? = null,
    )
}
