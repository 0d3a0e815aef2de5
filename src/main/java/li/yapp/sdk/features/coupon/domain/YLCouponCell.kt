/*
 * Holds what one coupon cell needs to draw itself, split into fixed display values and a
 * changeable part published as a StateFlow. The private favorite, used-date, mask and expiration
 * constructor arguments only seed the first DynamicState. The update methods never change those
 * arguments, so readers should collect dynamicState instead. Each update swaps in a new state
 * built with copy, so collectors receive every change as a new value.
 */
package li.yapp.sdk.features.coupon.domain

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import li.yapp.sdk.model.gson.YLLink

/**
 * Because this is a data class, equals, hashCode and copy use only the constructor values and
 * ignore dynamicStateFlow. Two cells whose dynamic states differ still compare equal. copy()
 * builds a new flow seeded from the constructor values, not from the current state.
 */
data class YLCouponCell(
    val coupon: YLCoupon,
    val isCountdownCoupon: Boolean,
    val isCountdownCouponStarted: Boolean,
    val countdownTime: Int,
    val showCountdownTime: Boolean,
    val usedText: String,
    val expiredText: String,
    val needsRegistration: Boolean,
    val registrationLinks: List<YLLink>,
    val link: YLLink,
    val imageUrl: String,
    val title: String,
    val textOnlyImageUrl: String?,
    val expirationDateLabel: String,
    val controlColors: ControlColors,
    val controlVisibilities: ControlVisibilities,
    private val isFavorite: Boolean,
    private val usedDate: String,
    private val usedLabelText: String,
    private val maskVisibility: Int,
    private val maskColor: Int,
    private val expirationDate: String,
    private val expirationDateColor: Int
) {
    data class ControlVisibilities(
        val imageVisibility: Int,
        val textOnlyImageVisibility: Int,
        val titleVisibility: Int,
        val favoriteVisibility: Int,
        val registrationVisibility: Int
    )

    data class ControlColors(
        val expirationLongDateColor: Int,
        val expirationShortDateColor: Int,
        val maskUsedColor: Int,
        val maskRegistrationColor: Int,
        val titleBackgroundColor: Int,
        val titleColor: Int,
        val titleNoImageColor: Int,
        val expirationBackgroundColor: Int,
        val expirationLabelColor: Int,
        val usedLabelColor: Int,
        val usedDateColor: Int,
        val registrationBackgroundColor: Int,
        val registrationMessageColor: Int,
        val registrationLinkColor: Int
    )

    /**
     * Snapshot of the fields that may change after the cell is built. Because it is a data class,
     * an update that writes the same values yields an equal state, and StateFlow does not re-emit
     * it.
     */
    data class DynamicState(
        val isFavorite: Boolean,
        val usedDate: String,
        val usedLabelText: String,
        val maskVisibility: Int,
        val maskColor: Int,
        val expirationDate: String,
        val expirationDateColor: Int
    )

    private val dynamicStateFlow = MutableStateFlow(
        DynamicState(
            isFavorite = isFavorite,
            usedDate = usedDate,
            usedLabelText = usedLabelText,
            maskVisibility = maskVisibility,
            maskColor = maskColor,
            expirationDate = expirationDate,
            expirationDateColor = expirationDateColor
        )
    )

    /**
     * Read-only view of dynamicStateFlow, so changes can only go through the update methods below.
     */
    val dynamicState: StateFlow<DynamicState> = dynamicStateFlow.asStateFlow()


    /**
     * Changes only the expiration text and its color and keeps the favorite and used fields.
     */
    fun updateExpirationDate(date: String, textColor: Int) {
        dynamicStateFlow.update {
            it.copy(
                expirationDate = date,
                expirationDateColor = textColor
            )
        }
    }

    fun updateFavorite(isFavorite: Boolean) {
        dynamicStateFlow.update {
            it.copy(isFavorite = isFavorite)
        }
    }

    /**
     * Marks the coupon as used: sets the date and label and forces the mask to View.VISIBLE with
     * the given color. No method here hides the mask again.
     */
    fun updateUsedDate(date: String, labelText: String, maskColor: Int) {
        dynamicStateFlow.update {
            it.copy(
                usedDate = date,
                usedLabelText = labelText,
                maskVisibility = View.VISIBLE,
                maskColor = maskColor
            )
        }
    }
}
