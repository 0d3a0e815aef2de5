/*
 * A row in the child category list whose styling follows whichever category is currently selected.
 * The init block turns the shared StateFlow into one selected flag. Each styling LiveData is
 * mapped from that flag through appearance.list. A click passes this row's category to the
 * callback.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

data class YLEcConnectCategoryChildCell(
    val applicationContext: Context,
    val selectCategoryFlow: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance,
    val callback: Callback,
) {
    interface Callback {
        fun selectChildCategory(category: QueryParamInfo.SingleSelectionParam)
    }

    val background: LiveData<Drawable>
    val textColor: LiveData<Int>
    val textSize: LiveData<Float>
    val textStyle: LiveData<Int>
    val iconVisibility: LiveData<Int>
    val iconSrc: LiveData<Int>

    /**
     * asLiveData collects the flow only while the LiveData has active observers, so the styling
     * updates only while the row is observed.
     */
    init {
        // true while the selected category's breadcrumb contains this category
        val selected: LiveData<Boolean> = selectCategoryFlow.map { it?.idBreadCrumb?.contains(category.value.id) ?: false }.asLiveData()

        background = selected.map { ColorDrawable(appearance.list.getBackgroundColor(it)) }
        textColor = selected.map { appearance.list.getTitleColor(it) }
        textSize = selected.map { appearance.list.getTitleSize(applicationContext.resources, it) }
        textStyle = selected.map { appearance.list.getTitleStyle(it) }
        // Leaf categories hide the icon until selected. Categories with children always show it.
        iconVisibility = selected.map { if (category.children.isEmpty() && !it) View.INVISIBLE else View.VISIBLE }
        // A checkmark is shown only for a selected leaf. All other rows show the arrow.
        iconSrc = selected.map {
            if (it && category.children.isEmpty()) R.drawable.ic_check else R.drawable.ic_arrow_right
        }
    }

    /**
     * Fixed at construction. Parents get the arrow tint and leaves get the check tint, which
     * matches the icons chosen in iconSrc.
     */
    val iconTintColor: Int = if (category.children.isNotEmpty()) appearance.list.accessoryArrowIconColor else appearance.list.accessoryCheckIconColor

    fun onClickChildCategory() = callback.selectChildCategory(category)
}
