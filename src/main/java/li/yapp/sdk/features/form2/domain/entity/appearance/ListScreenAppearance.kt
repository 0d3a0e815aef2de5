package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The list screen (and the confirm screen, which looks the same): one row per input with its
 * name, value, labels and an edit button, and the register/skip buttons below.
 */
@Parcelize
data class ListScreenAppearance(
    val title: TextAppearance,
    val titleString: String,
    val itemTitle: TextAppearance,
    val itemTitleSizeForNoValue: Float,
    val itemInputValue: TextAppearance,
    val itemLabelMultipleText: TextAppearance,
    val itemLabelMultipleBackground: BackgroundShapeAppearance,
    val itemLabelRequiredText: TextAppearance,
    val itemLabelRequiredBackground: BackgroundShapeAppearance,
    val itemCompleteBackground: BackgroundShapeAppearance,
    val itemIncompleteBackground: BackgroundShapeAppearance,
    val itemMargin: MarginAppearance,
    val itemPadding: PaddingAppearance,
    val error: ErrorAppearance,
    val editButtonText: TextAppearance,
    val editButtonTextString: String,
    val registerButtonText: TextAppearance,
    val registerButtonTextString: String,
    val registerButtonBackground: BackgroundShapeAppearance,
    val skipButtonText: TextAppearance,
    val skipButtonTextString: String,
    val skipButtonEnabled: Boolean,
    val backButton: ButtonAppearance,
    val backButtonString: String,
    val closeButtonEnabled: Boolean,
) : Parcelable
