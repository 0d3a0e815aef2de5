/*
 * Holds a whole form as the mappers produce it: its appearance, the ordered input pages made of
 * rows of components, and the complete page. Page, Row and EventTrackingSettings are Parcelable,
 * so a page and its components can be put into a Bundle or Intent. Appearance and FormLayoutInfo
 * itself are plain data classes.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * A form: its input pages (rows of components), the look of its screens and the names it is
 * tracked under.
 */
data class FormLayoutInfo(
    val title: String,
    val trackingScreenName: String,
    val appearance: Appearance,
    val pages: List<Page>,
    /** The title and text/image rows of the screen shown once the form was sent. */
    val complete: Page,
    /** Event category and label sent from the list and confirm screens. */
    val listPageEventTrackingSettings: EventTrackingSettings,
) {
    /**
     * Screen looks shared by the whole form. backgroundImageUri and backgroundColor may be null.
     */
    data class Appearance(
        /** Whether the form starts on the list of inputs rather than on the first page. */
        val showList: Boolean,
        val list: ListScreenAppearance,
        val input: InputScreenAppearance,
        val complete: CompleteScreenAppearance,
        val backgroundImageUri: Uri?,
        val backgroundColor: Int?,
    )

    @Parcelize
    data class Page(
        val title: String,
        val rows: List<Row>,
        /** Event category and label sent from this page. */
        val eventTrackingSettings: EventTrackingSettings,
    ) : Parcelable

    /**
     * One horizontal line of components, which share its width through their widthPercent values.
     */
    @Parcelize
    data class Row(
        val components: List<ComponentInfo>,
    ) : Parcelable

    @Parcelize
    data class EventTrackingSettings(
        val category: String,
        val label: String,
    ) : Parcelable
}
