/*
 * Passes shop-list card events from the pager adapter on to YLShopMapFragment. A favorite with a
 * null category or label is forwarded with empty strings. A card tap moves the bottom sheet one
 * step. From hidden it fills the card for the Map type, then slides the list away, which collapses
 * the sheet when the slide ends. From collapsed it expands. From any other state it shows the list
 * and hides the sheet.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class YLShopMapListCallback(val fragment: YLShopMapFragment) : YLShopMapFragment.CallBack {
    override fun favoriteClick(
        favoriteId: String,
        isFavorite: Boolean,
        category: String?,
        label: String?
    ) {
        fragment.favoriteClick(favoriteId, isFavorite, category ?: "", label ?: "")
    }

    override fun onCardTap() {
        fragment.apply {
            behavior?.also { bottom ->
                when (bottom.state) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        // Only the Map type loads the card here; the other types get their card
                        // data from setDetailData.
                        if (getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                            viewModel.getCurrentCell()?.also { cell ->
                                detailCard?.setData(cell)
                            }
                            requestDetail()
                        }
                        // The collapse happens at the end of this animation, not immediately.
                        animateShopList(false)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottom.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    else -> {
                        binding.shopList.visibility = View.VISIBLE
                        // Hiding leads the sheet callback to slide the shop list back in once the
                        // offset reaches -1.
                        bottom.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        }
    }
}
