/*
 * Renders a form selector: the chosen items appear as rows inside the component, and focusing it
 * asks the view model to open a bottom sheet that lists every choice. The selection lives in
 * componentInfo.selectionIds, with a local mirror in selectedIds. Every change goes through
 * selectItem, deselectItem or updateSelections. Each of these updates both collections, redraws
 * the chosen rows, rebuilds the bottom-sheet lists held in sections, and reports the previous
 * value to the view model. bind must run first because it builds one adapter per item group and
 * keeps the binding. unbind releases the channel, adapters, ids and the error observer.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.doOnSoftKeyboardClosed
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.extension.setGoneIfEmpty
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentPlaceholderBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentSelectedBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.WovnSupport
import android.view.MotionEvent
import app.form2.input.collapseBottomSheetNoMessage
import app.form2.input.collapseBottomSheetWithMessage
import app.form2.input.SelectorBottomSheetItem
import app.form2.input.SelectorSectionHeaderItem
import com.xwray.groupie.viewbinding.GroupieViewHolder as BindingGroupieViewHolder

open class InputSelectComponentItem(
    val componentInfo: SelectComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    val wovnSupport: WovnSupport
) : BaseInputComponentItem<ItemForm2SelectorComponentBinding>(componentInfo) {

    /** 選択項目の変化をListenerに通知する */
    var onSelectedItemsChangeListener: ((Set<SelectComponentInfo.Item>) -> Unit)? = null

    /**
     * One GroupAdapter per entry of componentInfo.itemGroups, at the same index, each holding a
     * single Section at top-level position 0. updateSectionAdapters depends on both of these
     * alignments.
     */
    val sections: ArrayList<GroupAdapter<GroupieViewHolder>> = ArrayList()
    /**
     * Mirror of componentInfo.selectionIds that the rendering code checks item ids against. bind
     * fills it only with ids that occur in some group.
     */
    private val selectedIds: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Created in bind and handed to viewModel.showBottomSheet; unbind cancels it and sets it back
     * to null.
     */
    var bottomSheetActionChannel: Channel<Form2ViewModel.BottomSheet.Action>? = null
    /**
     * Held from bind until unbind. While it is null, renderSelectedItems draws nothing and does
     * not call the listener.
     */
    var binding : ItemForm2SelectorComponentBinding? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemForm2SelectorComponentBinding) {
        // Captured once and reused by the readonly message and by every error update from the
        // LiveData observer.
        val context = viewBinding.root.context
        binding = viewBinding

        // A readonly selector cannot take focus, so it can never open the bottom sheet.
        val isSelectedInGroups = componentInfo.readonly

        componentInfo.appearance.let { appearance ->
            viewBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = appearance.margin.top
                bottomMargin = appearance.margin.bottom
            }
            viewBinding.errorMessage.apply {
                textAlignment = appearance.error.text.align.viewTextAlign
                setTextColor(appearance.error.text.color)
                setTypeface(typeface, appearance.error.text.weight.viewStyle)
                setGoneIfEmpty()
                textSize = appearance.error.text.size
            }
            // The info line reuses the error text style, so the readonly notice looks like an
            // error message.
            viewBinding.infoMessage.apply {
                textAlignment = appearance.error.text.align.viewTextAlign
                setTextColor(appearance.error.text.color)
                setTypeface(typeface, appearance.error.text.weight.viewStyle)
                setGoneIfEmpty()
                textSize = appearance.error.text.size
            }
            viewBinding.selectedItems.apply {
                isFocusable = !isSelectedInGroups
                isFocusableInTouchMode = !isSelectedInGroups
            }
        }

        if(componentInfo.readonly) {
            viewBinding.infoMessage.text = componentInfo.appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly))
            )
        } else {
            viewBinding.infoMessage.text = ""
        }

        // Runs on every bind. unbind empties sections and selectedIds, so the lists start fresh on
        // each bind.
        componentInfo.itemGroups.forEach { group ->
            // 選択中のアイテムのID一覧を取得する
            val selectedItems: List<SelectComponentInfo.Item> = group.items.filter {
                componentInfo.selectionIds.contains(it.id)
            }
            val selectedItemIds: List<String> = selectedItems.map { it.id }
            selectedIds.addAll(selectedItemIds)

            // グループごとにアダプターとセクションを用意する
            val section = GroupAdapter<GroupieViewHolder>()
            // This single Section is what updateSectionAdapters later reads back with
            // getTopLevelGroup(0).
            section.add(Section())
            sections.add(section)
        }

        // Rendering must come after the selectedIds loop, because both render steps read that set.
        renderSelectedItems()

        // リストの更新
        updateSectionAdapters()

        // A new channel per bind, replacing the one that unbind cancelled.
        bottomSheetActionChannel = Channel()

        // Losing focus hides the sheet and reports the lost focus; gaining focus builds the sheet
        // contents from the current adapters.
        viewBinding.selectedItems.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.hideBottomSheet()
                viewModel.onComponentLostFocus(componentInfo)
                return@OnFocusChangeListener
            }
            // A missing binding or context means focus is gained without showing anything.
            val focusContext = binding?.root?.context ?: return@OnFocusChangeListener
            // Tab style gets the group names and one adapter per group; the other styles show
            // every group in one concatenated list without names.
            val (groupLabels, adapters) = when (componentInfo.groupStyle) {
                // For example, with groups A and B, Tab passes labels [A, B] and two adapters.
                // Section or None passes no labels and a single ConcatAdapter of both.
                SelectComponentInfo.GroupStyle.Tab ->
                    componentInfo.itemGroups.map { it.name } to sections.toList<RecyclerView.Adapter<*>>()
                else -> emptyList<String>() to listOf<RecyclerView.Adapter<*>>(ConcatAdapter(sections.toList()))
            }
            val showBottomSheet = {
                viewModel.showBottomSheet(groupLabels, adapters, componentInfo.multipleSelection, componentInfo.appearance.bottomSheet, null, bottomSheetActionChannel)
            }
            // In a full-screen activity the bottom sheet waits until the soft keyboard has closed.
            val activity = focusContext.getActivity()
            // Here the sheet is shown only after the soft keyboard closes; otherwise it opens
            // immediately.
            if (activity is FullScreenFragmentActivity) {
                activity.doOnSoftKeyboardClosed(showBottomSheet)
            } else {
                showBottomSheet()
            }
        }
        // A touch-down only requests focus, which triggers the focus listener above. Returning
        // false leaves the event to the view's normal handling.
        viewBinding.selectedItems.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                viewBinding.selectedItems.requestFocus()
            }
            false
        }
        // The LiveData is kept in a view tag so unbind can find it again and remove this observer.
        val errorLiveData = viewModel.errorMessageForComponent(componentInfo)
        errorLiveData.observe(lifecycleOwner) { error ->
            setIsError(context = context, viewBinding = viewBinding, isError = error.isNotEmpty(), error = error)
        }
        // ViewがRecyclerViewから外された時にLiveDataの購読を解除できるようにする
        viewBinding.root.setTag(R.id.form2ErrorMessagesLiveData, errorLiveData)
    }

    override fun getLayout(): Int = R.layout.item_form2_selector_component

    /** エラーメッセージを表示する (空ならメッセージを消す) */
    private fun setIsError(
        context: android.content.Context,
        viewBinding: ItemForm2SelectorComponentBinding,
        isError: Boolean,
        error: Set<String>
    ) {
        // An empty set clears the text. Any message set is decorated with the error appearance.
        viewBinding.errorMessage.text = if (isError) {
            componentInfo.appearance.error.decorateErrorMessages(context, error)
        } else {
            ""
        }
    }

    /**
     * Selecting is done in the bottom sheet, with no typing in this component.
     */
    override val hasKeyboardInput: Boolean get() = false

    override fun initializeViewBinding(view: View): ItemForm2SelectorComponentBinding = ItemForm2SelectorComponentBinding.bind(view)

    override fun onVisibleWhenListScrollDown() {
        requestFocus()
    }

    /**
     * Releases everything bind created, so a later bind starts from empty sections and ids.
     */
    override fun unbind(viewHolder: BindingGroupieViewHolder<ItemForm2SelectorComponentBinding>) {
        super.unbind(viewHolder)
        bottomSheetActionChannel?.cancel()
        bottomSheetActionChannel = null
        sections.clear()
        selectedIds.clear()
        binding?.let {
            // LiveDataへの購読を解除
            it.root.apply {
                val liveData = getTag(R.id.form2ErrorMessagesLiveData)
                if (liveData is LiveData<*>) {
                    liveData.removeObservers(lifecycleOwner)
                }
                setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        binding = null
    }

    /**
     * Subclasses can return an item to show in an empty group. With the default null, an empty
     * group's Section is simply emptied.
     */
    open fun createEmptyItem(): Item<*>? = null

    /** 選択項目をリセットする */
    fun updateSelections(itemIds: List<String>) {
        // The snapshot is taken before clearing, so the view model receives the real previous
        // value.
        val oldSelectionIds: List<String> = componentInfo.selectionIds.toList()

        componentInfo.selectionIds.clear()
        selectedIds.clear()

        componentInfo.selectionIds.addAll(itemIds)
        // Unlike bind, this copies every given id, including ids that belong to no group.
        selectedIds.addAll(itemIds)

        renderSelectedItems()

        updateSectionAdapters()

        // 選択状態の変更を通知する
        viewModel.onComponentValueChanged(componentInfo, oldValue = oldSelectionIds)
    }

    /**
     * Adds one item to the selection, or rejects it at the limit. For single selection, any
     * existing choice is cleared first.
     */
    internal fun selectItem(itemId: String) {
        val oldSelectionIds: List<String> = componentInfo.selectionIds.toList()

        // 単一選択の場合は既存の選択を解除する
        if (!componentInfo.multipleSelection && selectedIds.isNotEmpty()) {
            componentInfo.selectionIds.clear()
            selectedIds.clear()
        }

        // Example: with multiple selection, maxCount 3 and three items chosen, a fourth is not
        // added; the sheet collapses with a message instead.
        if (componentInfo.selectionIds.size >= componentInfo.regulation.maxCount) {
            // 選択数の上限に達している場合はボトムシートへ通知する
            lifecycleOwner.lifecycleScope.launch {
                collapseBottomSheetWithMessage()
            }
        } else {
            componentInfo.selectionIds.add(itemId)
            selectedIds.add(itemId)
            renderSelectedItems()
            updateSectionAdapters()

            // 選択状態の変更を通知する
            viewModel.onComponentValueChanged(componentInfo, oldValue = oldSelectionIds)

            // A single choice is complete once made, so the sheet collapses without a message.
            if (!componentInfo.multipleSelection) {
                // 単一選択の場合はボトムシートへ通知する
                lifecycleOwner.lifecycleScope.launch {
                    collapseBottomSheetNoMessage()
                }
            }
        }
    }

    /**
     * Called from the remove button of a rendered row. The old value is again snapshotted before
     * the change.
     */
    internal fun deselectItem(itemId: String) {
        val oldSelectionIds: List<String> = componentInfo.selectionIds.toList()

        componentInfo.selectionIds.remove(itemId)
        selectedIds.remove(itemId)
        renderSelectedItems()
        updateSectionAdapters()

        // 選択状態の変更を通知する
        viewModel.onComponentValueChanged(componentInfo, oldValue = oldSelectionIds)
    }

    /**
     * Rebuilds every group's bottom-sheet rows from the current selectedIds. It runs after each
     * selection change so checked states stay in sync.
     */
    private fun updateSectionAdapters() {
        sections.forEachIndexed { groupIndex, section ->
            val group = componentInfo.itemGroups[groupIndex]
            val items = componentInfo.itemGroups[groupIndex].items
            // The cast relies on bind having added exactly one Section as each adapter's first
            // group.
            val adapter = section.getTopLevelGroup(0) as Section

            if (items.isEmpty()) {
                // 選択項目無しの状態にする
                val diff: List<Item<*>> = listOfNotNull(createEmptyItem())
                adapter.update(diff)
            } else {
                // Only the Section style gives a group a header; the last argument is true for
                // every group after the first.
                if (componentInfo.groupStyle == SelectComponentInfo.GroupStyle.Section) {
                    val header: SelectorSectionHeaderItem = SelectorSectionHeaderItem(
                        this,
                        group.name,
                        componentInfo.appearance.bottomSheet,
                        groupIndex > 0
                    )
                    adapter.setHeader(header)
                } else {
                    adapter.removeHeader()
                }

                // アイテム名をリストとしてBottomSheetに表示するためアイテム情報を用意する
                val dropDownItems: List<Group> = componentInfo.itemGroups[groupIndex].items.mapIndexed { index, item ->
                    if (componentInfo.groupStyle == SelectComponentInfo.GroupStyle.None) {
                        SelectorBottomSheetItem(
                            this,
                            item,
                            selectedIds.contains(item.id),
                            componentInfo.appearance.bottomSheet,
                            (groupIndex > 0 || index > 0)
                        )
                    } else {
                        SelectorBottomSheetItem(
                            this,
                            item,
                            selectedIds.contains(item.id),
                            componentInfo.appearance.bottomSheet,
                            index > 0
                        )
                    }
                }
                // 選択項目有りの状態にする
                if (dropDownItems.isNotEmpty()) {
                    // 常にすべて更新する
                    adapter.replaceAll(dropDownItems)
                }
            }
        }
    }

    /** 選択項目全てを描画する */
    private fun renderSelectedItems() {
        // 選択済みアイテムのグループを分ける
        binding?.let {
            // Clearing all child views first makes each call a full redraw, not an incremental
            // one.
            it.selectedItems.removeAllViews()
            var index = 0
            // Rows follow group and item order, not the order of selection, and virtual groups are
            // skipped. Only a group's first chosen item carries the group. Example: A with a1 and
            // a2 chosen, B with b1 chosen gives (A,a1), (null,a2), (B,b1).
            val flattenSelectedItems: List<Pair<SelectComponentInfo.ItemGroup?, SelectComponentInfo.Item>> = componentInfo.itemGroups.filterNot { it.virtual }.flatMap { theGroup ->
                val selected = theGroup.items.filter { selectedIds.contains(it.id) }
                selected.mapIndexed { i, item ->
                    Pair(if(i == 0) { theGroup} else {null}, item)
                }
            }
            flattenSelectedItems.forEach { (group, item) ->
                val selectedComponent = ItemForm2SelectorComponentSelectedBinding.inflate(
                    LayoutInflater.from(it.root.context),
                    it.selectedItems,
                    false
                )
                selectedComponent.bind(
                    groupName = group?.name ?: "",
                    selectedItemName = item.name,
                    readonly = componentInfo.readonly,
                    appearance = componentInfo.appearance,
                    wovnSupport = wovnSupport
                )
                selectedComponent.btnRemove.setOnClickListener {
                    deselectItem(item.id)
                }
                val view = selectedComponent.root
                // The first row gets no top margin. After that, a row that starts a new group uses
                // the group margin and any other row uses the item margin. In the example, a2 gets
                // the item margin and b1 the group margin.
                if(index != 0) {
                    view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = view.context.resources.getDimensionPixelSize(
                            if (group != null) {
                                R.dimen.form2_input_select_selected_group_margin
                            } else {
                                R.dimen.form2_input_select_selected_item_margin
                            }
                        )
                    }
                }
                // Each row is tagged with its item id.
                view.tag = item.id
                it.selectedItems.addView(view)
                index += 1
            }
            // アイテムが1つも選択されていない場合、PlaceHolderを描画する。
            if (it.selectedItems.childCount <= 0 && (componentInfo.placeholder.isNotEmpty() || componentInfo.appearance.placeHolderIconUrl != null)) {
                val placeHolderView = ItemForm2SelectorComponentPlaceholderBinding.inflate(
                    LayoutInflater.from(it.root.context),
                    it.selectedItems,
                    false
                )
                placeHolderView.bind(
                    appearance = componentInfo.appearance,
                    placeHolder = componentInfo.placeholder,
                    wovnSupport = wovnSupport
                )
                it. selectedItems.addView(placeHolderView.root)
            }
            // リスナーの呼び出し
            onSelectedItemsChangeListener?.invoke(flattenSelectedItems.map { it.second }.toSet())
        }
    }

    /** 選択済みアイテムの表示を設定する */
    private fun ItemForm2SelectorComponentSelectedBinding.bind(
        groupName: String,
        selectedItemName: String,
        readonly: Boolean,
        appearance: SelectComponentInfo.Appearance,
        wovnSupport: WovnSupport
    ) {
        // A null group becomes an empty name in the caller, and that hides the label, so only a
        // group's first row shows its name.
        groupNameView.apply {
            text = wovnSupport.translate(groupName)
            textAlignment = appearance.group.align.viewTextAlign
            setTextColor(appearance.group.color)
            setTypeface(typeface, appearance.group.weight.viewStyle)
            isVisible = groupName.isNotEmpty()
            textSize = appearance.group.size
        }
        // Horizontal padding goes on the container and vertical padding on the text, so together
        // they apply all four elementPadding sides.
        itemContainer.apply {
            setPadding(
                appearance.elementPadding.left,
                paddingTop,
                appearance.elementPadding.right,
                paddingBottom
            )
            setBackgroundShape(appearance.background)
        }
        textView.apply {
            setPadding(
                paddingLeft,
                appearance.elementPadding.top,
                paddingRight,
                appearance.elementPadding.bottom
            )
            text = selectedItemName
            textAlignment = appearance.text.align.viewTextAlign
            setTextColor(appearance.text.color)
            setTypeface(typeface, appearance.text.weight.viewStyle)
            textSize = appearance.text.size
        }
        btnRemove.apply {
            imageTintList = ColorStateList.valueOf(appearance.clearButtonColor)
            // Readonly selectors never show the remove button, even when the clear button is
            // enabled.
            isVisible = !readonly && appearance.enableClearButton
        }
    }

    /** PlaceHolderの表示を設定する */
    private fun ItemForm2SelectorComponentPlaceholderBinding.bind(
        appearance: SelectComponentInfo.Appearance,
        placeHolder: String,
        wovnSupport: WovnSupport
    ) {
        // The placeholder puts all four elementPadding sides on its root, unlike the split used
        // for selected rows.
        root.setPadding(
            appearance.elementPadding.left,
            appearance.elementPadding.top,
            appearance.elementPadding.right,
            appearance.elementPadding.bottom
        )
        root.setBackgroundShape(appearance.placeHolderBackground)
        placeholderText.apply {
            text = wovnSupport.translate(placeHolder)
            textAlignment = appearance.text.align.viewTextAlign
            setTextColor(appearance.placeholderTextColor)
            setTypeface(typeface, appearance.text.weight.viewStyle)
            textSize = appearance.text.size
        }
        placeholderIcon.loadImage(appearance.placeHolderIconUrl)
    }

}
