/*
 * Holds the state of one level of a category drill-down screen and forwards the user's taps to a
 * callback. setup must run before updateCategories, which walks from categoryInfo down
 * lastCategory's breadcrumb to the level given by position. It then publishes a title, a parent
 * cell and child cells through LiveData. Taps are gated by isClickingButton, so after the first
 * accepted tap later taps are ignored; nothing in this class resets it.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryChildCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell

class YLEcConnectCategoryChildViewModel(
    application: Application,
    private val titleLabel: String,
    private val categoryInfo: SingleSelectionParam,
    val position: Int,
    val callback: Callback
) : AndroidViewModel(application), YLEcConnectCategoryChildCell.Callback {
    companion object {
        /**
         * The returned factory ignores modelClass and always builds this view model through
         * assistedFactory, so it only suits requests for this class.
         */
        fun provideFactory(
            assistedFactory: Factory,
            titleLabel: String,
            categoryInfo: SingleSelectionParam,
            position: Int,
            callback: Callback
        ) : ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    modelClass: Class<T>
                ): T = assistedFactory.create(titleLabel, categoryInfo, position, callback) as T
            }
    }

    interface Callback {
        fun backCategory(position: Int)
        fun selectCategory(category: SingleSelectionParam, goChild: Boolean)
    }

    interface Factory {
        fun create(
            titleLabel: String,
            categoryInfo: SingleSelectionParam,
            position: Int,
            callback: Callback
        ) : YLEcConnectCategoryChildViewModel
    }

    var lastCategory: SingleSelectionParam? = null
    var isClickingButton = false
    var appearance: SearchSelectionAppearance? = null
        private set
    private var parentViewModel: YLEcConnectCategoryViewModel? = null

    val categoryTitle = MutableLiveData<String>()
    val parentCategory = MutableLiveData<YLEcConnectCategoryParentCell?>()
    val childCategory = MutableLiveData<List<YLEcConnectCategoryChildCell>?>()

    fun setup(appearance: SearchSelectionAppearance, parentViewModel: YLEcConnectCategoryViewModel) {
        this.appearance = appearance
        this.parentViewModel = parentViewModel
    }

    fun updateCategories() {
        // Both values come from setup; calling this before setup throws IllegalStateException.
        val parentVm = parentViewModel ?: throw IllegalStateException()
        val appearance = appearance ?: throw IllegalStateException()
        val pathCount = lastCategory?.idBreadCrumb?.count() ?: 0

        var parent = categoryInfo
        val (title, selectedParent) = when {
            position == 0 -> {
                Pair(titleLabel, parent)
            }
            // Example: breadcrumb ids [root, A, B] give pathCount 3, and position 2 walks i=1 to
            // the child with id A, then i=2 to its child with id B, titling the level with B's
            // label; an id with no matching child leaves parent where it was.
            position in 1..(pathCount - 1) -> {
                for (i in 1..position) {
                    val children = parent.children
                    lastCategory?.idBreadCrumb?.get(i)?.let { pathId ->
                        parent = children.lastOrNull { it.value.id == pathId } ?: parent
                    }
                }
                Pair(parent.label, parent)
            }
            else -> {
                Pair("", null)
            }
        }
        categoryTitle.value = title
        parentCategory.value = selectedParent?.let {
            YLEcConnectCategoryParentCell(
                getApplication<Application>().applicationContext,
                parentVm.initialSelectedCategory,
                parentVm.selectedCategory,
                // the parent cell shows the category itself without its children
                object : SingleSelectionParam by it {
                    override val children: List<SingleSelectionParam>
                        get() = listOf()
                },
                appearance
            )
        }
        childCategory.value = selectedParent?.children?.map {
            YLEcConnectCategoryChildCell(
                getApplication<Application>().applicationContext,
                parentVm.selectedCategory,
                it,
                appearance,
                this
            )
        }
    }

    fun onBackClick() {
        if (isClickingButton) return
        isClickingButton = true
        // At position 0 this passes -1; YLEcConnectCategoryViewModel treats any negative position
        // as closing the screen.
        callback.backCategory(position - 1)
    }

    fun onClickParentCategory() {
        val cell = parentCategory.value ?: return
        if (isClickingButton) return
        isClickingButton = true
        // The choice is reported 200 ms later on this thread's looper; goChild false means the
        // parent category itself is chosen rather than opened.
        Handler().postDelayed(
            { callback.selectCategory(cell.category, false) },
            200L
        )
    }

    override fun selectChildCategory(category: SingleSelectionParam) {
        if (isClickingButton) return
        isClickingButton = true
        // goChild true asks the callback to open this category's own level when it has children.
        Handler().postDelayed(
            { callback.selectCategory(category, true) },
            200L
        )
    }
}
