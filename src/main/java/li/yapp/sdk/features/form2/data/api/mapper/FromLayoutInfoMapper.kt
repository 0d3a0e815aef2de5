/*
 * Builds the whole FormLayoutInfo. The shared component look in appearance.component is handed
 * through every page to each component mapper, which merges it with the component's own look.
 * Pages become rows of components chosen by type, and the complete page goes the same way. The
 * screen appearance is built from the appearance section, with string resources as the default
 * button labels.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * Turns the form JSON into a [FormLayoutInfo]; each component is mapped by the mapper of its type.
 */
class FromLayoutInfoMapper(
    private val application: Application,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) {
    private val appearanceMapper = Form2AppearanceMapper(application)

    /**
     * The tracking screen name falls back to the title when it is missing or empty. A missing
     * complete page becomes an empty Page, so complete is always set.
     */
    fun mapToEntity(json: FormLayoutInfoJSON): FormLayoutInfo {
        // Null when the JSON has no shared look; the component mappers then use only each
        // component's own look.
        val sharedStyle = json.appearance?.component
        return FormLayoutInfo(
            title = json.title,
            trackingScreenName = json.analytics?.screenName?.takeIf { it.isNotEmpty() } ?: json.title,
            appearance = mapAppearance(json.appearance),
            pages = json.pages.map { mapPage(it, json, sharedStyle) },
            complete = mapPage(json.complete ?: FormLayoutInfoJSON.Page(), json, sharedStyle),
            listPageEventTrackingSettings = mapEventTracking(json.analytics),
        )
    }

    /**
     * Rows keep their order, and a row whose components all have unknown types stays as an empty
     * row. Event tracking uses the page's analytics, else the form's.
     */
    private fun mapPage(page: FormLayoutInfoJSON.Page, json: FormLayoutInfoJSON, sharedStyle: FormLayoutInfoJSON.ComponentStyle?) =
        FormLayoutInfo.Page(
            title = page.title,
            rows = page.rows.map { row ->
                FormLayoutInfo.Row(row.components.mapNotNull { mapComponent(it, sharedStyle) })
            },
            eventTrackingSettings = mapEventTracking(page.analytics ?: json.analytics),
        )

    /** Components of an unknown type are left out. */
    private fun mapComponent(json: FormLayoutInfoJSON.Component, sharedStyle: FormLayoutInfoJSON.ComponentStyle?): ComponentInfo? =
        when (json.type) {
            "text" -> textParamsMapper.mapToEntity(json, sharedStyle)
            "image" -> imageParamsMapper.mapToEntity(json, sharedStyle)
            "input_text" -> inputTextParamsMapper.mapToEntity(json, sharedStyle)
            "bottom_sheet" -> bottomSheetParamsMapper.mapToEntity(json, sharedStyle)
            "bottom_sheet_shop" -> bottomSheetShopParamsMapper.mapToEntity(json, sharedStyle)
            "date" -> dateParamsMapper.mapToEntity(json, sharedStyle)
            "address" -> addressParamsMapper.mapToEntity(json, sharedStyle)
            "name" -> nameParamsMapper.mapToEntity(json, sharedStyle)
            else -> null
        }

    /**
     * A missing category or label becomes an empty string.
     */
    private fun mapEventTracking(json: FormLayoutInfoJSON.Analytics?) =
        FormLayoutInfo.EventTrackingSettings(json?.category.orEmpty(), json?.label.orEmpty())

    /**
     * list and input may be null; every lookup below then takes its default.
     */
    private fun mapAppearance(json: FormLayoutInfoJSON.Appearance?): FormLayoutInfo.Appearance {
        val list = json?.list
        val input = json?.input
        // The default title look uses the default text colour at size 20, bold and left-aligned;
        // the list title and the complete title fall back to it.
        val title = TextAppearance(Form2AppearanceMapper.DEFAULT_TEXT.color, 20f, TextAppearance.Weight.Bold, TextAppearance.Align.Left)
        // The default look of item titles, labels and the edit button.
        val label = Form2AppearanceMapper.DEFAULT_SECONDARY_TEXT
        // Where the JSON is silent, the list is hidden, close buttons are enabled, the skip button
        // is disabled, and the item title size without a value equals the default text size.
        // Button labels fall back to string resources. The list's error look comes from the shared
        // component look, not the list section. A background colour is null when absent but white
        // when present and unreadable, and an empty background image gives null.
        return FormLayoutInfo.Appearance(
            showList = json?.showList ?: false,
            list = ListScreenAppearance(
                title = appearanceMapper.text(list?.titleText, title),
                titleString = list?.title.orEmpty(),
                itemTitle = appearanceMapper.text(list?.itemTitle, label),
                itemTitleSizeForNoValue = list?.itemTitleSizeForNoValue ?: Form2AppearanceMapper.DEFAULT_TEXT.size,
                itemInputValue = appearanceMapper.text(list?.itemInputValue),
                itemLabelMultipleText = appearanceMapper.text(list?.itemLabelMultiple?.text, label),
                itemLabelMultipleBackground = appearanceMapper.shape(list?.itemLabelMultiple?.background),
                itemLabelRequiredText = appearanceMapper.text(list?.itemLabelRequired?.text, Form2AppearanceMapper.DEFAULT_ERROR_TEXT),
                itemLabelRequiredBackground = appearanceMapper.shape(list?.itemLabelRequired?.background),
                itemCompleteBackground = appearanceMapper.shape(list?.itemCompleteBackground, Color.WHITE),
                itemIncompleteBackground = appearanceMapper.shape(list?.itemIncompleteBackground, Color.WHITE),
                itemMargin = appearanceMapper.margin(list?.itemMargin),
                itemPadding = appearanceMapper.padding(list?.itemPadding ?: FormLayoutInfoJSON.Spacing(12f, 12f, 16f, 16f)),
                error = appearanceMapper.error(json?.component?.error),
                editButtonText = appearanceMapper.text(list?.editButton?.text, label),
                editButtonTextString = list?.editButton?.label ?: application.getString(R.string.form2_edit_button),
                registerButtonText = appearanceMapper.text(list?.registerButton?.text),
                registerButtonTextString = list?.registerButton?.label ?: application.getString(R.string.form2_register_button),
                registerButtonBackground = appearanceMapper.shape(list?.registerButton?.background),
                skipButtonText = appearanceMapper.text(list?.skipButton?.text),
                skipButtonTextString = list?.skipButton?.label ?: application.getString(R.string.form2_skip_button),
                skipButtonEnabled = list?.skipButtonEnabled ?: false,
                backButton = appearanceMapper.button(list?.backButton),
                backButtonString = list?.backButton?.label ?: application.getString(R.string.form2_back_button),
                closeButtonEnabled = list?.closeButtonEnabled ?: true,
            ),
            input = InputScreenAppearance(
                indicator = IndicatorAppearance(
                    colorAnswered = appearanceMapper.color(input?.indicatorAnsweredColor, Form2AppearanceMapper.DEFAULT_ACCENT),
                    colorUnAnswered = appearanceMapper.color(input?.indicatorUnansweredColor, label.color),
                ),
                prevButton = appearanceMapper.button(input?.prevButton),
                prevButtonString = input?.prevButton?.label ?: application.getString(R.string.form2_back_button),
                nextButton = appearanceMapper.button(input?.nextButton),
                nextButtonString = input?.nextButton?.label ?: application.getString(R.string.form2_next_button),
                closeButtonEnabled = input?.closeButtonEnabled ?: true,
            ),
            complete = CompleteScreenAppearance(
                title = appearanceMapper.text(json?.complete?.titleText, title),
            ),
            backgroundImageUri = json?.backgroundImage?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) },
            backgroundColor = json?.backgroundColor?.let { appearanceMapper.color(it, Color.WHITE) },
        )
    }
}
