/*
 * Keeps the category currently selected across all drill-down levels and turns their events into
 * navigation calls on its own Callback. setup records the starting selection both as
 * initialSelectedCategory and in the selectedCategory StateFlow that each level reads when it
 * builds its cells.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectCategoryChildFragment

class YLEcConnectCategoryViewModel(
    private val callback: Callback
) : ViewModel(), YLEcConnectCategoryChildFragment.CategorySelectListener {
    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            callback: Callback
        ) : ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T = assistedFactory.create(callback) as T
            }
    }

    interface Callback {
        fun backCategory(position: Int)
        fun closeCategory()
        fun changeParam(category: SingleSelectionParam)
        fun goChild(parent: SingleSelectionParam)
    }

    interface Factory {
        fun create(callback: Callback) : YLEcConnectCategoryViewModel
    }

    var initialSelectedCategory: SingleSelectionParam? = null
        private set

    private val mutableSelectedCategory = MutableStateFlow(null as SingleSelectionParam?)
    val selectedCategory: StateFlow<SingleSelectionParam?> = mutableSelectedCategory

    fun setup(selectCategory: SingleSelectionParam?) {
        initialSelectedCategory = selectCategory
        mutableSelectedCategory.value = selectCategory
    }

    override fun backCategory(position: Int) {
        // A negative position comes from the first level's back action and closes the screen
        // instead of moving back.
        if (position < 0) {
            callback.closeCategory()
        } else {
            callback.backCategory(position)
        }
    }

    override fun selectCategory(category: SingleSelectionParam, goChild: Boolean) {
        // Only a category with children is opened; a leaf, or any call with goChild false, becomes
        // the new selection and is applied through changeParam.
        if (goChild && category.children.isNotEmpty()) {
            // keep the current selection when it already lies below this category
            if (!(selectedCategory.value?.idBreadCrumb?.contains(category.value.id) ?: false)) {
                mutableSelectedCategory.value = category
            }
            callback.goChild(category)
            return
        }

        mutableSelectedCategory.value = category
        callback.changeParam(category)
    }
}
