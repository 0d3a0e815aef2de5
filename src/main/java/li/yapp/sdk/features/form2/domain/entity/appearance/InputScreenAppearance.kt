package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The input screen: the page indicator, the previous/next buttons and the close button.
 */
@Parcelize
data class InputScreenAppearance(
    val indicator: IndicatorAppearance,
    val prevButton: ButtonAppearance,
    val prevButtonString: String,
    val nextButton: ButtonAppearance,
    val nextButtonString: String,
    val closeButtonEnabled: Boolean,
) : Parcelable
