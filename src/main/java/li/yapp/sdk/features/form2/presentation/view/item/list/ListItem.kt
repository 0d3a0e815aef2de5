/*
 * Renders one form input component as a list row showing its name, required and multiple-selection
 * labels, current value, edit button, read-only message and error text, all styled from
 * ListScreenAppearance. bind picks the layout: a composite component with no display text of its
 * own is split into a main row for its first child that has a value and extra inflated rows under
 * subComponents for the remaining valued children; any other component gets one row.
 * bindComponentViews styles each row, starts observing that row's error-message LiveData and
 * stores the LiveData as a tag on the row root. unbind reads those tags back from the root and
 * every subComponents child to remove the observers.
 */
package li.yapp.sdk.features.form2.presentation.view.item.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.setGoneIfEmpty
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class ListItem(
    private val componentInfo: InputComponentInfo,
    private val viewModel: Form2ViewModel,
    private val appearance: ListScreenAppearance,
    private val lifecycleOwner: LifecycleOwner,
) : BindableItem<ItemForm2ListBinding>() {

    /**
     * Holds the binding from the latest bind so unbind can reach the row and its sub rows; it is
     * null between unbind and the next bind.
     */
    private var binding: ItemForm2ListBinding? = null

    override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
        val context = viewBinding.root.context
        binding = viewBinding
        // Rows are recycled, so sub rows added by an earlier bind must be removed first, or they
        // would pile up on each rebind.
        viewBinding.subComponents.removeAllViews()

        val isCompositeItem = componentInfo is CompositeInputComponentInfo
        // 表示文言がない複合項目は、値のある子コンポーネントごとに表示する
        if (isCompositeItem && componentInfo.getDisplayText(context).isEmpty()) {
            val subComponents = (componentInfo as CompositeInputComponentInfo).inputComponents
                .filter { it.hasValue() }

            // Falls back to the composite itself when no child has a value, so the row still shows
            // its name. Example: children A (empty), B and C (both valued) give a main row for B
            // and one sub row for C.
            val firstComponentInfo = subComponents.getOrNull(0) ?: componentInfo
            bindComponentViews(
                viewBinding = viewBinding,
                componentInfo = firstComponentInfo,
                appearance = appearance,
                isSubComponentItem = false,
            )

            // 最初の一つ以外の残りのアイテムは、子コンポーネント（subComponent）として扱う
            subComponents.drop(1).forEachIndexed { _, subComponentInfo ->
                // subComponentLayoutとして直接レイアウトに追加する
                ItemForm2ListBinding.inflate(LayoutInflater.from(context), viewBinding.subComponents, false).apply {
                    // copy keeps every other appearance value and replaces only the margin, taken
                    // from a dimension resource, and the padding, set to zero.
                    val subItemLayoutAppearance = appearance.copy(
                        // サブコンポーネント用の上マージンを設定する
                        itemMargin = MarginAppearance(context.resources.getDimensionPixelSize(R.dimen.form2_list_sub_component_top_margin), 0),
                        // サブコンポーネントのパディングを除外する
                        itemPadding = PaddingAppearance(0, 0, 0, 0),
                    )
                    // SubComponent用のViewをbindComponentViewsを使って初期化
                    bindComponentViews(
                        viewBinding = this,
                        componentInfo = subComponentInfo,
                        appearance = subItemLayoutAppearance, // 変換したappearanceを渡す
                        isSubComponentItem = true,
                    )
                    // Added after bindComponentViews has set the sub row's error tag, so unbind
                    // finds this LiveData by walking subComponents.
                    viewBinding.subComponents.addView(root)
                }
            }
        } else {
            // Plain components and composites that have their own display text are shown as one
            // row.
            bindComponentViews(
                viewBinding = viewBinding,
                componentInfo = componentInfo,
                appearance = appearance,
                isSubComponentItem = false,
            )
        }
    }

    override fun getLayout(): Int = R.layout.item_form2_list

    override fun initializeViewBinding(view: View): ItemForm2ListBinding {
        return ItemForm2ListBinding.bind(view)
    }

    /**
     * Undoes the observers that bindComponentViews registered for the main row and each sub row,
     * so a recycled view no longer receives error updates for this component.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2ListBinding>) {
        super.unbind(viewHolder)

        binding?.let { viewBinding ->
            val mainItemView = viewBinding.root

            val allViewsToUnbind = mutableListOf<View>()

            allViewsToUnbind.addAll(listOf(mainItemView))
            viewBinding.subComponents.forEach {
                allViewsToUnbind.add(it)
            }

            allViewsToUnbind.forEach { viewToUnbind ->
                val tagKey = R.id.form2ErrorMessagesLiveData
                // The safe cast yields null when no tag was set, and that view is then only
                // cleared.
                val liveData = viewToUnbind.getTag(tagKey) as? LiveData<*>

                // LiveData.removeObservers(owner) removes every observer registered with that
                // owner on this LiveData.
                liveData?.removeObservers(lifecycleOwner)
                viewToUnbind.setTag(tagKey, null) // タグをリセット
            }
        }
        binding = null
    }

    /**
     * Applies appearance and component data to one row binding and is used for both the main row
     * and each sub row. The componentInfo parameter shadows the property: display values come from
     * the parameter, while clicks and the read-only check use the item's own component.
     */
    private fun bindComponentViews(
        viewBinding: ItemForm2ListBinding,
        componentInfo: InputComponentInfo,
        // item（リスト）の基本となるappearance
        appearance: ListScreenAppearance,
        // サブコンポーネントとして表示するかどうか
        isSubComponentItem: Boolean,
    ) {
        val context = viewBinding.root.context

        with(viewBinding.root) {
            // マージンを直接適用
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = appearance.itemMargin.top
            layoutParams.bottomMargin = appearance.itemMargin.bottom
            this.layoutParams = layoutParams

            // クリック可否はリスト項目自体のコンポーネントで判定する
            setOnClickListener(
                if (this@ListItem.componentInfo.readonly) {
                    null
                } else {
                    View.OnClickListener { viewModel.onClickListItem(this@ListItem.componentInfo) }
                },
            )
            setPadding(
                appearance.itemPadding.left,
                appearance.itemPadding.top,
                appearance.itemPadding.right,
                appearance.itemPadding.bottom,
            )
        }

        // エラーメッセージ
        with(viewBinding.errorMessage) {
            textAlignment = appearance.error.text.align.viewTextAlign
            setTextColor(appearance.error.text.color)
            setTypeface(typeface, appearance.error.text.weight.viewStyle)
            setGoneIfEmpty()
            textSize = appearance.error.text.size
        }

        // 項目名
        with(viewBinding.name) {
            text = componentInfo.name
            textAlignment = appearance.itemTitle.align.viewTextAlign
            setTextColor(appearance.itemTitle.color)
            setTypeface(typeface, appearance.itemTitle.weight.viewStyle)
            // Example: a component with empty display text shows its name at
            // itemTitleSizeForNoValue, while one with a value uses itemTitle.size.
            textSize = if (componentInfo.getDisplayText(context).isEmpty()) {
                appearance.itemTitleSizeForNoValue
            } else {
                appearance.itemTitle.size
            }
        }

        // 複数選択用ラベル
        with(viewBinding.labelMultipleSelection) {
            textAlignment = appearance.itemLabelMultipleText.align.viewTextAlign
            setTextColor(appearance.itemLabelMultipleText.color)
            setTypeface(typeface, appearance.itemLabelMultipleText.weight.viewStyle)
            visibility = if (componentInfo.multipleSelection) View.VISIBLE else View.GONE
            setBackgroundShape(appearance.itemLabelMultipleBackground)
            textSize = appearance.itemLabelMultipleText.size
        }

        // 必須ラベル
        with(viewBinding.labelRequired) {
            textAlignment = appearance.itemLabelRequiredText.align.viewTextAlign
            setTextColor(appearance.itemLabelRequiredText.color)
            setTypeface(typeface, appearance.itemLabelRequiredText.weight.viewStyle)
            visibility = if (componentInfo.required) View.VISIBLE else View.GONE
            setBackgroundShape(appearance.itemLabelRequiredBackground)
            textSize = appearance.itemLabelRequiredText.size
        }

        // 入力値
        with(viewBinding.inputValue) {
            text = componentInfo.getDisplayText(context)
            textAlignment = appearance.itemInputValue.align.viewTextAlign
            setTextColor(appearance.itemInputValue.color)
            setTypeface(typeface, appearance.itemInputValue.weight.viewStyle)
            setGoneIfEmpty()
            textSize = appearance.itemInputValue.size
        }

        // In a split composite the main row uses a valued child, so this is visible; in the
        // fallback case the composite has no display text and no sub rows were added, so it is
        // hidden.
        viewBinding.subComponents.isVisible = componentInfo.getDisplayText(context).isNotEmpty()

        viewBinding.labelMessageForReadonly.setTextColor(appearance.itemInputValue.color)
        // The read-only message appears only on a main row, never on a sub row.
        viewBinding.labelMessageForReadonly.isVisible = !isSubComponentItem && componentInfo.readonly

        // スペース
        viewBinding.space.isVisible = componentInfo.getDisplayText(context).isNotEmpty()

        // 編集ボタン
        with(viewBinding.btnEdit) {
            text = appearance.editButtonTextString
            textAlignment = appearance.editButtonText.align.viewTextAlign
            setTextColor(appearance.editButtonText.color)
            setTypeface(typeface, appearance.editButtonText.weight.viewStyle)
            // Visible only on a main row of an editable component that already has a value.
            // Example: an empty editable field shows no edit button, and the whole row is tapped
            // instead.
            visibility = if (componentInfo.readonly ||
                isSubComponentItem ||
                componentInfo.getDisplayText(context).isEmpty()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            textSize = appearance.editButtonText.size
        }

        // Error messages are joined with newlines; a null list becomes empty text.
        val errorMessagesLiveData = viewModel.errorMessageForComponent(componentInfo)
        errorMessagesLiveData.observe(
            lifecycleOwner,
        ) { errorMessages ->
            viewBinding.errorMessage.text = errorMessages.orEmpty().joinToString("\n")
            viewBinding.errorMessage.setGoneIfEmpty()
        }

        // The tag goes on this binding's own root, which for a sub row is the inflated sub row
        // view; this is what unbind reads back.
        viewBinding.root.setTag(
            R.id.form2ErrorMessagesLiveData,
            errorMessagesLiveData,
        )
    }
}
