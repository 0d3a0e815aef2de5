/*
 * Shows a form date input with year, month and day EditTexts as a Groupie RecyclerView item, one
 * row per configured field. bind puts the first field on the root binding and any further fields
 * into subComponents. Those child rows are reused, inflated or removed so their count matches the
 * fields. applyDataBindings styles each row, mirrors typed text into the field object and installs
 * a focus listener. The listener drives selection, the keyboard accessory and the view model
 * callbacks. mainBinding, focusedBinding and keyboardAccessoryBinding are state shared across
 * those callbacks, and unbind detaches the watchers and LiveData observers that bind left on the
 * views.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import com.xwray.groupie.viewbinding.GroupieViewHolder
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.setDisplayKeyboardWhenGettingFocus
import li.yapp.sdk.core.presentation.extension.setGoneIfEmpty
import li.yapp.sdk.core.presentation.extension.setTextColor
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.WovnSupport
import app.form2.input.SimpleTextWatcher

/**
 * 入力フォームの日時を示すコンポーネント用のRecyclerViewItem
 */
class InputDateComponentItem(
    componentInfo: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val wovnSupport: WovnSupport,
) : BaseInputComponentItem<ItemForm2InputDateComponentBinding>(
    componentInfo = componentInfo,
) {

    /**
     * データバインドしたViewBinding
     */
    private var mainBinding: ItemForm2InputDateComponentBinding? = null

    /**
     * フォーカスが当たっている ViewBinding
     */
    private var focusedBinding: ItemForm2InputDateComponentBinding? = null

    /**
     * 入力項目の設定値
     */
    private val componentInfo = componentInfo

    /**
     * キーボードの上にくっついてくるViewViewBinding
     */
    private var keyboardAccessoryBinding: ItemForm2InputDateComponentKeyboardAccessoryBinding? = null

    /**
     * Called again each time the item is bound, so every step either overwrites or removes what an
     * earlier bind left behind. The keyboard accessory is re-inflated on each call, and the focus
     * listeners read it later through the field.
     */
    override fun bind(viewBinding: ItemForm2InputDateComponentBinding) {
        val context = viewBinding.root.context
        val inflater = LayoutInflater.from(context)
        mainBinding = viewBinding

        // Only the first field goes to the root binding. isOnlyElement is true only when it is the
        // sole field, so the done key cannot land on it when more rows follow. With no fields, the
        // root binding is left untouched.
        componentInfo.fields.getOrNull(0)?.let { date ->
            applyDataBindings(
                binding = viewBinding,
                field = date,
                appearance = componentInfo.appearance,
                isOnlyElement = componentInfo.fields.size == 1
            )
        }

        // Rows after the first share a copy of the appearance whose top margin comes from a
        // dimension resource and whose bottom margin is zero. After binding, the loop below
        // removes extra children, always at index fields.size - 1. Example: with 2 fields and 4
        // old children, it runs 3 times and removes index 1 each time, leaving 1 child.
        if (componentInfo.fields.size >= 2) {
            // ２つ目以降のフィールドを表示
            val appearance = componentInfo.appearance.copy(
                margin = MarginAppearance(
                    // 上の項目との間隔を設定
                    top = context.resources.getDimensionPixelSize(R.dimen.form2_input_date_field_vertical_margin),
                    bottom = 0
                )
            )
            // Index 0 here is the second field. A child at that index is reused; otherwise a row
            // is inflated with attachToRoot true, which appends it to subComponents. index ==
            // fields.size - 2 marks the last field. Example: with 3 fields, indexes 0 and 1 run,
            // and only index 1 gets isOnlyElement.
            componentInfo.fields.drop(1).forEachIndexed { index, date ->
                val binding = when {
                    // 既存のViewBindingを再利用して更新
                    index < viewBinding.subComponents.childCount -> {
                        // A reused child still carries the watchers and focus listener from its
                        // earlier bind; applyDataBindings replaces them through the view tags.
                        ItemForm2InputDateComponentBinding.bind(viewBinding.subComponents.getChildAt(index))
                    }

                    else -> {
                        // 新規ViewBindingを生成して追加
                        ItemForm2InputDateComponentBinding.inflate(inflater, viewBinding.subComponents, true)
                    }
                }
                // 以後のデータバインディングを実行
                applyDataBindings(
                    binding = binding,
                    field = date,
                    appearance = appearance,
                    isOnlyElement = index == (componentInfo.fields.size - 2)
                )
            }

            (componentInfo.fields.size - 1 until viewBinding.subComponents.childCount).forEach {
                // 不要項目を削除
                viewBinding.subComponents.removeViewAt(componentInfo.fields.size - 1)
            }
        } else {
            // With one field or none, every extra row from an earlier bind is dropped.
            viewBinding.subComponents.removeAllViews()
        }

        // キーボードアクセサリのデータバインディングを実施
        keyboardAccessoryBinding = ItemForm2InputDateComponentKeyboardAccessoryBinding.inflate(
            LayoutInflater.from(context)
        ).apply {
            // The buttons act on whichever row the focus listener last stored in focusedBinding.
            // While no row has focus they do nothing.
            btnSelectYear.setOnClickListener { focusedBinding?.editYear?.requestFocus() }
            btnSelectMonth.setOnClickListener { focusedBinding?.editMonth?.requestFocus() }
            btnSelectDay.setOnClickListener { focusedBinding?.editDay?.requestFocus() }
        }
    }

    /**
     * Groupie calls this to turn the inflated layout into the binding type used by bind and
     * unbind.
     */
    override fun initializeViewBinding(view: View): ItemForm2InputDateComponentBinding {
        return ItemForm2InputDateComponentBinding.bind(view)
    }

    /**
     * The watchers removed here are the ones kept in each root EditText's plain tag, which copy
     * text into the field. The auto-advance watchers under R.id.form2DateEditTextWatcher stay in
     * place; setupDateEditText replaces them on the next bind.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputDateComponentBinding>) {
        mainBinding?.also { binding ->
            binding.editYear?.let {
                (it.tag as? TextWatcher)?.also { textWatcher ->
                    it.removeTextChangedListener(textWatcher)
                }
            }
            binding.editMonth?.let {
                (it.tag as? TextWatcher)?.also { textWatcher ->
                    it.removeTextChangedListener(textWatcher)
                }
            }
            binding.editDay?.let {
                (it.tag as? TextWatcher)?.also { textWatcher ->
                    it.removeTextChangedListener(textWatcher)
                }
            }
            (listOf<View>(binding.root) + binding.subComponents.children).forEach {
                // エラーメッセージ用LiveDataの監視を解除
                (it.getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
                // The tag is cleared so a later unbind does not call removeObservers again on
                // LiveData that this view no longer uses.
                it.setTag(R.id.form2ErrorMessagesLiveData, null)
            }
        }
        // After this, requestFocus does nothing until the next bind sets mainBinding again.
        mainBinding = null
        super.unbind(viewHolder)
    }

    /**
     * 日時入力用の [EditText] を設定する
     *
     * @param text このViewの設定を実施する [EditText]
     * @param binding 日時入力コンポーネント全体の [ViewBinding]
     * @param field 日時入力コンポーネントの設定値
     * @param maxLength 最大入力可能文字数
     * @param nextView 最大入力文字数に到達した時にフォーカスする [View]
     * @param maxValue 最大入力値
     */
    private fun setupDateEditText(
        text: EditText,
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        maxLength: Int,
        nextView: View?,
        maxValue: Int?,
    ) {
        // Both variables are captured per EditText by the watcher below. beforeTextChanged resets
        // them on every edit, so they only describe the edit in progress.
        var maxReached = false
        var textHolder = ""

        (text.getTag(R.id.form2DateEditTextWatcher) as? TextWatcher)?.also { textWatcher ->
            text.removeTextChangedListener(textWatcher)
        }

        // Any earlier watcher stored under the same tag id was removed just above, so repeated
        // binds leave exactly one auto-advance watcher per EditText.
        val watcher = object : TextWatcher {
            // The callbacks run in order before, on, then after. onTextChanged sets maxReached
            // when the new number exceeds maxValue, and this method then restores the saved text.
            // That setText runs the watcher again, so the restored value is the one reported to
            // the view model.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (maxReached) {
                        // 最大入力を超えて入力しようとしたので、直前の値に戻す
                        text.setText(textHolder)
                    } else {
                        viewModel.onComponentValueChanged(field, Unit)
                    }
                    // The hasFocus check keeps setText calls made during binding from moving
                    // focus; only typing in the focused box advances. The day box has no nextView,
                    // so it never advances.
                    if (nextView != null && text.hasFocus()) {
                        if (maxReached || s.length >= maxLength) {
                            // 文字数が最大に達したので次にフォーカス
                            nextView.requestFocus()
                        } else if (maxValue != null && s.isNotEmpty() && "1$s".toInt() > maxValue) {
                            // A single digit that could not start a valid two-digit value jumps
                            // ahead at once. For month, with maxValue 12, "3" makes "13", which is
                            // over 12, so focus moves to day. "1" makes "11" and "2" makes "12",
                            // so focus waits for a second digit.
                            nextView.requestFocus()
                        }
                    }
                }

                // Runs even when s is null, so the label's collapse lock follows the field's value
                // after every edit.
                binding.floatingLabelLayout.lockCollapsed = field.hasAnyValue()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Saves the text before the edit, so an over-limit entry can be rolled back.
                textHolder = s.toString()
                maxReached = false
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (maxValue != null) {
                    try {
                        // Empty or non-numeric text throws here and is ignored, so only a parsed
                        // number can set maxReached. Example: month "1" followed by "5" gives 15,
                        // which is over 12, so the text reverts to "1".
                        if (s.toString().toInt() > maxValue) {
                            maxReached = true
                        }
                    } catch (ignore: NumberFormatException) {
                    }
                }
            }
        }
        text.addTextChangedListener(watcher)
        // Stored under its own id, separate from the plain tag used by applyDataBindings, so the
        // two watchers can be removed independently.
        text.setTag(R.id.form2DateEditTextWatcher, watcher)

        // Centres the digits by setting the left padding to half of the space left over after the
        // widest value, maxLength eights. Example: width 200 px and "8888" measuring 80 px gives a
        // left padding of 60. Before layout the width is not final, so the work waits for a layout
        // pass.
        if (text.isLaidOut && !text.isLayoutRequested) {
            val rect = Rect()
            text.paint.getTextBounds("8".repeat(maxLength), 0, maxLength, rect)
            text.setPadding(
                (text.width - rect.width()) / 2,
                text.paddingTop,
                text.paddingRight,
                text.paddingBottom,
            )
        } else {
            text.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removes itself first, so the padding is set once, on the first layout change
                    // only.
                    view?.removeOnLayoutChangeListener(this)
                    val rect = Rect()
                    text.paint.getTextBounds("8".repeat(maxLength), 0, maxLength, rect)
                    text.setPadding(
                        (text.width - rect.width()) / 2,
                        text.paddingTop,
                        text.paddingRight,
                        text.paddingBottom,
                    )

                }
            })
        }
    }

    /**
     * フィールド情報をViewに反映する
     *
     * @param binding 反映先の [ItemForm2InputDateComponentBinding]
     * @param field 設定値 [InputDateComponentInfo.Field]
     * @param appearance [InputDateComponentInfo.Appearance]
     * @param isOnlyElement 最後のフィールドの場合は true
     */
    private fun applyDataBindings(
        binding: ItemForm2InputDateComponentBinding,
        field: InputDateComponentInfo.Field,
        appearance: InputDateComponentInfo.Appearance,
        isOnlyElement: Boolean,
    ) {
        val context = binding.root.context
        // Each part's EditText and its label are shown only when that part is listed in inputType;
        // hidden parts are GONE.
        val isEnableYear = field.inputType.contains(InputDateComponentInfo.InputType.Year)
        val isEnableMonth = field.inputType.contains(InputDateComponentInfo.InputType.Month)
        val isEnableDay = field.inputType.contains(InputDateComponentInfo.InputType.Day)

        // Applied on every bind because reused child rows must lose any margins left from an
        // earlier field.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = appearance.margin.bottom
            topMargin = appearance.margin.top
        }

        // Styled here; its text is set further down, depending on readonly.
        binding.infoMessage.apply {
            textAlignment = appearance.error.text.align.viewTextAlign
            setTextColor(appearance.error.text.color)
            setTypeface(typeface, appearance.error.text.weight.viewStyle)
            setGoneIfEmpty()
            textSize = appearance.error.text.size
        }


        // フィールドのスタイルを設定
        binding.floatingLabelLayout.apply {
            setPadding(
                appearance.padding.left,
                appearance.padding.top,
                appearance.padding.right,
                appearance.padding.bottom
            )
            setBackgroundShape(
                appearance.backgroundShape,
                appearance.backgroundTintShape
            )
            collapsedLabelTextSize = appearance.itemTitle.size
            expandLabelTextSize = appearance.text.size
            // The field name passes through wovnSupport.translate before it is used as the label.
            label = wovnSupport.translate(field.name)
            labelTextColor = appearance.itemTitle.color
        }

        // The old tag watcher must be removed before setText. Otherwise, on a reused row, it would
        // copy this field's year into the field object it captured earlier.
        binding.editYear.apply {
            isEnabled = !field.readonly
            hint = field.yearPlaceholder
            (tag as? TextWatcher)?.also { removeTextChangedListener(it) }
            setText(field.year)
            val textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    field.year = s.toString()
                }
            }
            addTextChangedListener(textWatcher)
            // unbind reads this plain tag to detach the watcher.
            tag = textWatcher
            setHintTextColor(appearance.placeholderTextColor)
            setTypeface(typeface, appearance.text.weight.viewStyle)
            visibility = if (isEnableYear) View.VISIBLE else View.GONE
            setDisplayKeyboardWhenGettingFocus(true)
            setTextColor(appearance.text.color, appearance.textTintColor, null)
            textSize = appearance.text.size
        }
        binding.labelYear.apply {
            setTextColor(appearance.text.color)
            visibility = if (isEnableYear) View.VISIBLE else View.GONE
        }

        // Same order as the year box: remove the old watcher, set the text, then attach a watcher
        // that writes to field.month.
        binding.editMonth.apply {
            isEnabled = !field.readonly
            hint = field.monthPlaceholder
            (tag as? TextWatcher)?.also { removeTextChangedListener(it) }
            setText(field.month)
            val textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    field.month = s.toString()
                }
            }
            addTextChangedListener(textWatcher)
            tag = textWatcher
            setHintTextColor(appearance.placeholderTextColor)
            setTypeface(typeface, appearance.text.weight.viewStyle)
            visibility = if (isEnableMonth) View.VISIBLE else View.GONE
            setDisplayKeyboardWhenGettingFocus(true)
            setTextColor(appearance.text.color, appearance.textTintColor, null)
            textSize = appearance.text.size
        }
        binding.labelMonth.apply {
            setTextColor(appearance.text.color)
            visibility = if (isEnableMonth) View.VISIBLE else View.GONE
        }

        // Same pattern as year and month, writing to field.day.
        binding.editDay.apply {
            isEnabled = !field.readonly
            hint = field.dayPlaceholder
            (tag as? TextWatcher)?.also { removeTextChangedListener(it) }
            setText(field.day)
            val textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    field.day = s.toString()
                }
            }
            addTextChangedListener(textWatcher)
            tag = textWatcher
            setHintTextColor(appearance.placeholderTextColor)
            setTypeface(typeface, appearance.text.weight.viewStyle)
            visibility = if (isEnableDay) View.VISIBLE else View.GONE
            setDisplayKeyboardWhenGettingFocus(true)
            setTextColor(appearance.text.color, appearance.textTintColor, null)
            textSize = appearance.text.size
        }
        binding.labelDay.apply {
            setTextColor(appearance.text.color)
            visibility = if (isEnableDay) View.VISIBLE else View.GONE
        }

        binding.errorMessage.apply {
            textAlignment = appearance.error.text.align.viewTextAlign
            setTextColor(appearance.error.text.color)
            setTypeface(typeface, appearance.error.text.weight.viewStyle)
            setGoneIfEmpty()
            textSize = appearance.error.text.size
        }

        // Only read-only fields show the info message; otherwise it is cleared so a reused row
        // does not keep it.
        if (field.readonly) {
            binding.infoMessage.text = appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly))
            )
        } else {
            binding.infoMessage.text = ""
        }

        // 値を保有する場合はフィールドを折りたたみ
        // 値を保有しない場合はフィールドを展開して、ロックを解除
        if (field.hasAnyValue()) {
            binding.floatingLabelLayout.lockCollapsed = true
        } else {
            binding.floatingLabelLayout.also {
                it.lockCollapsed = false
                it.expand(false)
            }
        }

        // Focus moves from year to month to day, with 4, 2 and 2 digits. Only month has an upper
        // limit, 12.
        setupDateEditText(binding.editYear, binding, field, 4, binding.editMonth, null)
        setupDateEditText(binding.editMonth, binding, field, 2, binding.editDay, 12)
        setupDateEditText(binding.editDay, binding, field, 2, null, null)

        // キーボード右下に完了キーを表示
        if (isOnlyElement && !hasNextInputComponent) {
            // The done key goes to the last visible part, checked in the order day, month, year.
            // This happens only for the last field when no input component follows this one.
            when {
                isEnableDay -> binding.editDay.imeOptions = EditorInfo.IME_ACTION_DONE
                isEnableMonth -> binding.editMonth.imeOptions = EditorInfo.IME_ACTION_DONE
                else -> binding.editYear.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }
        // readonly here is the item-level property from the base class, not field.readonly.
        if (!readonly) {
            // フィールドをクリックされた時に入力フィールドへフォーカス
            binding.floatingLabelLayout.setOnClickListener {
                binding.editYear.requestFocus()
            }
        }

        // An empty, unfocused field hides its EditTexts with alpha 0, leaving only the label
        // visible. They are made visible again on focus.
        binding.editContainer.alpha = if (field.hasAnyValue()) 1f else 0f
        binding.editContainer.apply {
            object : ViewTreeObserver.OnGlobalFocusChangeListener {
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    // Every bind of this container overwrites the tag with a new listener.
                    // Listeners from earlier binds see that they no longer match and unregister on
                    // the next focus change.
                    if (getTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener) != this) {
                        viewTreeObserver.removeOnGlobalFocusChangeListener(this)
                        return
                    }
                    // Checks for a direct child of this container, so focus moving between year,
                    // month and day of the same row counts as staying inside.
                    if (newFocus?.parent == this@apply) {
                        // Runs only when focus arrives from outside the row, not on moves within
                        // it.
                        if (oldFocus?.parent != this@apply) {
                            // この項目にフォーカスが当たったので選択状態に
                            binding.floatingLabelLayout.isSelected = true
                            binding.editContainer.alpha = 1f
                            // Shows the accessory only when at least two input types are
                            // configured; otherwise it is hidden.
                            keyboardAccessoryBinding?.also { keyboardAccessoryBinding ->
                                if (field.inputType.size >= 2) {
                                    // 2つ以上編集可能な場合はキーボード上にアクセサリ表示
                                    viewModel.showKeyboardAccessoryView(keyboardAccessoryBinding.root)
                                } else {
                                    viewModel.hideKeyboardAccessoryView(keyboardAccessoryBinding.root)
                                }
                            }
                            // An empty field sends focus to its first visible EditText. The
                            // request is posted so it runs after the current focus change has
                            // finished being dispatched.
                            if (!field.hasAnyValue()) {
                                // 値を持っていないので最初に表示されている入力フィールドにフォーカス
                                this@apply
                                    .children
                                    .filterIsInstance<EditText>()
                                    .firstOrNull { it.visibility == View.VISIBLE }?.also { first ->
                                        if (newFocus != first) {
                                            first.post {
                                                first.requestFocus()
                                            }
                                        }
                                    }
                            }
                        }
                        // Updated on every focus move inside the row, so the accessory buttons
                        // target this row. Each button is shown only for a configured part and is
                        // selected only for the part that now has focus.
                        focusedBinding = binding
                        keyboardAccessoryBinding?.also {
                            it.btnSelectYear?.also { view ->
                                view.isVisible = field.inputType.contains(InputDateComponentInfo.InputType.Year)
                                view.isSelected = newFocus == binding.editYear
                            }
                            it.btnSelectMonth?.also { view ->
                                view.isVisible = field.inputType.contains(InputDateComponentInfo.InputType.Month)
                                view.isSelected = newFocus == binding.editMonth
                            }
                            it.btnSelectDay?.also { view ->
                                view.isVisible = field.inputType.contains(InputDateComponentInfo.InputType.Day)
                                view.isSelected = newFocus == binding.editDay
                            }
                        }
                    } else if (binding.floatingLabelLayout.isSelected) {
                        // The accessory is hidden only while this row still owns focusedBinding.
                        // If another row's listener has already claimed it, that row's accessory
                        // stays visible.
                        if (focusedBinding == binding) {
                            focusedBinding = null
                            keyboardAccessoryBinding?.also { keyboardAccessoryBinding ->
                                // ここでアクセサリを隠す
                                viewModel.hideKeyboardAccessoryView(keyboardAccessoryBinding.root)
                            }
                        }
                        binding.floatingLabelLayout.isSelected = false
                        // Hides the EditTexts again if the field was left empty.
                        binding.editContainer.alpha = if (!field.hasAnyValue()) 0f else 1f

                        // Runs only when selection is lost, meaning focus left a row that was
                        // selected.
                        viewModel.onComponentLostFocus(field)
                    }
                }
            }.also { listener ->
                viewTreeObserver.addOnGlobalFocusChangeListener(listener)
                setTag(R.id.form2DateEditContainerOnGlobalFocusChangeListener, listener)
            }
        }

        val errorLiveData = viewModel.errorMessageForComponent(field)

        // The observer lives as long as lifecycleOwner. The LiveData is kept on the root's tag
        // below so that unbind can remove this observer.
        errorLiveData.observe(lifecycleOwner) { errorMessages ->
            binding.errorMessage.text = appearance.error.decorateErrorMessages(context, errorMessages)
        }

        binding.root.setTag(R.id.form2ErrorMessagesLiveData, errorLiveData)
    }

    /**
     * Groupie inflates this layout, and initializeViewBinding binds it.
     */
    override fun getLayout(): Int {
        return R.layout.item_form2_input_date_component
    }

    /**
     * Focuses the first configured part of the first field, checked in the order year, month, day.
     * It does nothing when there are no fields or the item is unbound.
     */
    override fun requestFocus() {
        componentInfo.fields.getOrNull(0)?.also { field ->
            when {
                field.inputType.contains(
                    InputDateComponentInfo.InputType.Year
                ) -> mainBinding?.editYear
                field.inputType.contains(
                    InputDateComponentInfo.InputType.Month
                ) -> mainBinding?.editMonth
                field.inputType.contains(
                    InputDateComponentInfo.InputType.Day
                ) -> mainBinding?.editDay
                else -> null
            }?.requestFocus()
        }
    }

}
