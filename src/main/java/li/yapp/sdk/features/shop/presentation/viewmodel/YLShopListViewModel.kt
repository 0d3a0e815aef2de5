/*
 * Builds the shop list screen from three sections: favourites, nearest and by prefecture. setCells
 * converts each given section into YLShopListCell objects, caches them, and passes all three to
 * useCase.createCells to fill the LiveData list. filter rebuilds that list from the cached
 * sections with a filter string. Each cell gets this view model as its callback, and cell clicks
 * and cancel taps are forwarded to the external CallBack when one is set.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase

@Instrumented
class YLShopListViewModel(
    val useCase: YLShopListUseCase,
    shopDesignSettingsUseCase: ShopDesignSettingsUseCase
): ViewModel(),YLShopListCell.Callback {

    companion object {
        const val TAG = "YLShopListViewModel"
    }

    interface CallBack {
        fun onCancelClick()
        fun onShopCellClick(cell: YLShopListCell)
    }
    var callback: CallBack? = null
    /**
     * Cached section cells start empty and are replaced only by non-null arguments to setCells, so
     * filter before any setCells works on empty sections.
     */
    private var favoriteSectionCells = emptyList<YLShopListCell>()
    private var nearestSectionCells = emptyList<YLShopListCell>()
    private var prefSectionCells = emptyList<YLShopListCell>()

    /**
     * Holds whatever createCells returns for the three sections.
     */
    val cells = MutableLiveData<List<Any>>()
    val designConfig = shopDesignSettingsUseCase.observeShopListDesignSettings()
    val listCellDesignConfig = shopDesignSettingsUseCase.observeShopListCellDesignSettings()

    fun setCells(favoriteSectionCells: List<YLShopCell>?,nearestSectionCells: List<YLShopCell>?,prefSectionCells: List<YLShopCell>?){
        LogInstrumentation.d(TAG, "[setNearestAllCells] nearestAllCells=$cells")
        // A null argument keeps the previously cached section, so one section can be updated
        // alone.
        favoriteSectionCells?.let {shopCells ->
            this.favoriteSectionCells = shopCells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Favorite,  this@YLShopListViewModel)
            }
        }

        nearestSectionCells?.let {
            this.nearestSectionCells = nearestSectionCells.mapIndexed { index, cell ->
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Nearest,  this@YLShopListViewModel)
            }
        }

        // The index restarts at 0 whenever the prefecture changes from the previous cell. For
        // example, prefectures A, A, B give indices 0, 1, 0. Input that returns to an earlier
        // prefecture (A, B, A) restarts at 0 again.
        prefSectionCells?.let { shopCells ->
            var prefName = ""
            var index = 0
            val shopCells = shopCells.map { cell ->
                index = if(prefName != cell.prefecture) {
                    prefName = cell.prefecture
                    0
                } else {
                    index+1
                }
                // Every prefecture-section cell gets an empty section title after conversion.
                YLShopListCell.convertCell(cell, index, YLShopListCell.SectionType.Pref,  this@YLShopListViewModel).copy(sectionTitle = "")
            }
            this.prefSectionCells = shopCells
        }
        // Runs even when all three arguments are null, rebuilding from the cached sections.
        this.cells.value = useCase.createCells(this.favoriteSectionCells,this.nearestSectionCells,this.prefSectionCells)
    }

    fun filter(filter: String) {
        LogInstrumentation.d(TAG, "[filter] filter=$filter")
        this.cells.value = useCase.createCells( favoriteSectionCells,nearestSectionCells,prefSectionCells,filter)
    }

    // callback
    fun onCancelClick(){
        callback?.onCancelClick()
    }
    /**
     * Called by cells created in setCells; when no callback is set, nothing happens.
     */
    override fun onShopCellClick(cell: YLShopListCell) {
        LogInstrumentation.d(TAG,"[redirect] cell=$cell")
        callback?.onShopCellClick(cell)
    }
}
