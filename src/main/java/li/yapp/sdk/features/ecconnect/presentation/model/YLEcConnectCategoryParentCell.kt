/*
 * Exposes how one category row looks as LiveData for view binding. A StateFlow of the selected
 * category becomes one boolean by comparing value ids with this cell's category. That boolean
 * becomes LiveData once, and the list appearance turns it into the background, title color, size
 * and style, and icon visibility.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

data class YLEcConnectCategoryParentCell(
    val applicationContext: Context,
    val initialSelectedCategory: QueryParamInfo.SingleSelectionParam?,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
) {

    /**
     * INVISIBLE rather than GONE keeps the unselected icon's layout space.
     */
    private val iconVisibilityMapper = object: (Boolean) -> Int {
        override fun invoke(isCategorySelected: Boolean): Int = if (isCategorySelected) View.VISIBLE else View.INVISIBLE
    }

    // When a selection exists that differs from the initial one, start unselected before following the selection.
    private val isCategorySelectedFlow: Flow<Boolean> =
        if (selectCategoryFlow.value != null && initialSelectedCategory?.value?.id != category.value.id) {
            flow {
                emit(false)
                emitAll(
                    selectCategoryFlow.map { selectedCategory ->
                        selectedCategory?.value?.id == category.value.id
                    }
                )
            }
        } else {
            selectCategoryFlow.map { selectedCategory ->
                selectedCategory?.value?.id == category.value.id
            }
        }
    /**
     * asLiveData collects the flow only while the LiveData has active observers, so every derived
     * property below shares this one collection.
     */
    private val isCategorySelected: LiveData<Boolean> = isCategorySelectedFlow.asLiveData()

    /**
     * A new ColorDrawable is built for each emitted selection state.
     */
    val background: LiveData<Drawable> = isCategorySelected.map { isCategorySelected ->
        ColorDrawable(appearance.list.getBackgroundColor(isCategorySelected))
    }
    val textColor = isCategorySelected.map { isCategorySelected ->
        appearance.list.getTitleColor(isCategorySelected)
    }
    /**
     * The size is resolved from the application context's resources.
     */
    val textSize = isCategorySelected.map { isCategorySelected ->
        appearance.list.getTitleSize(applicationContext.resources, isCategorySelected)
    }
    val textStyle = isCategorySelected.map { isCategorySelected ->
        appearance.list.getTitleStyle(isCategorySelected)
    }
    val iconVisibility = isCategorySelected.map(iconVisibilityMapper)
}
