/*
 * List item holding a minimum and a maximum price field, each backed by a LiveData string seeded
 * from priceInfo. Gaining focus removes commas from the value and caps input at 7 characters.
 * Losing focus removes the cap, rewrites the value with thousands separators and reports the
 * comma-free text through the matching callback. Focus and editor-action handlers work only
 * between bind and unbind, which set and clear the stored binding. Both fields share one
 * PriceTextWatcher that strips leading zeros.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.NewRelic
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import java.util.IllegalFormatException
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchPriceBinding
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchPriceInfo

class SearchPriceItem(
    private val lifecycleOwner: LifecycleOwner,
    private val priceInfo: SearchPriceInfo,
    /** 下限入力提出時のコールバック */
    private val onMinPriceInputFinished: (String) -> Unit,
    /** 上限入力提出時のコールバック */
    private val onMaxPriceInputFinished: (String) -> Unit,
    /** 価格フィルターをクリックした時のコールバック */
    private val onClick: () -> Unit
) : BindableItem<ItemEcConnectSearchPriceBinding>() {

    /**
     * 最低価格。
     * 入力内容であり、外部から参照して編集可能
     */
    val minPrice: MutableLiveData<String> = MutableLiveData<String>(priceInfo.minPrice)

    /**
     * 最高価格。
     * 入力内容であり、外部から参照して編集可能
     */
    val maxPrice: MutableLiveData<String> = MutableLiveData<String>(priceInfo.maxPrice)

    private val editTextWatcher = PriceTextWatcher()

    override fun getLayout(): Int = R.layout.item_ec_connect_search_price

    override fun bind(viewBinding: ItemEcConnectSearchPriceBinding, position: Int) {
        // The lifecycle owner lets the layout observe minPrice and maxPrice so view text follows
        // their values.
        viewBinding.lifecycleOwner = lifecycleOwner
        viewBinding.priceItem = this
        viewBinding.priceInfo = priceInfo
        viewBinding.root.setOnClickListener { onClick() }
        // Kept so the focus and editor-action handlers, called later from the layout, can reach
        // the two EditTexts.
        binding = viewBinding

        // One watcher serves both fields; as shown it keeps no state of its own.
        viewBinding.minPrice.addTextChangedListener(editTextWatcher)
        viewBinding.maxPrice.addTextChangedListener(editTextWatcher)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemEcConnectSearchPriceBinding>) {
        super.unbind(viewHolder)

        // Removed here so a recycled view does not gather another copy of the watcher each time it
        // is bound.
        binding?.minPrice?.removeTextChangedListener(editTextWatcher)
        binding?.maxPrice?.removeTextChangedListener(editTextWatcher)
        binding = null
    }

    private var binding: ItemEcConnectSearchPriceBinding? = null

    private fun applyPriceInput(
        price: EditText,
        priceData: MutableLiveData<String>,
        hasFocus: Boolean,
        onInputFinished: (String) -> Unit
    ) {
        // A null value is handled as empty text.
        val priceText = priceData.value ?: ""
        if (hasFocus) {
            // Read before the commas are removed, while the cursor still counts them.
            val priceTextCursor = price.selectionStart
            // フォーカス時(表示前)の選択位置を保存

            priceData.value = priceText
                .replace(",", "")

            val filters = price.filters
                .toMutableList()

            // Each focus gain appends one LengthFilter; the focus-loss branch removes every
            // LengthFilter at once.
            filters.add(
                InputFilter.LengthFilter(7)
            )
            price.filters = filters.toTypedArray()

            // Pushes the comma-free value into the EditText right away, so setSelection below
            // works on the new text.
            binding?.executePendingBindings()

            // Drops one comma for every four characters before the cursor. Example: in "1,234,567"
            // with the cursor at 9 (the end), 9/4*3 + 9%4 = 6 + 1 = 7, the end of "1234567".
            val fixedCursor = priceTextCursor / 4 * 3 + priceTextCursor % 4
            // 新しい文字列装飾に合わせて、フォーカスを補正
            price.setSelection(fixedCursor)

        } else {
            // フォーカス失効時

            price.filters = price.filters
                .filter { it !is InputFilter.LengthFilter }
                .toTypedArray()

            // Example: "1234567" becomes "1,234,567" using the default locale's grouping. Empty or
            // non-numeric text throws NumberFormatException, which is reported to New Relic and
            // leaves the field empty.
            val framedNumText = try {
                String.format("%,d", Integer.parseInt(priceText))
            } catch (e: NumberFormatException) {
                NewRelic.recordHandledException(e, mapOf(
                    "errorNo" to "202311-167",
                    "data" to priceText
                ))

                ""
            } catch (e: IllegalFormatException) {
                NewRelic.recordHandledException(e, mapOf(
                    "errorNo" to "202311-168",
                    "data" to priceText
                ))

                ""
            }

            // The callback below still gets the text as it was before formatting, even when
            // parsing failed.
            priceData.value = framedNumText

            // フォーカス失効時は、priceDataを編集し、コールバックを呼ぶ
            onInputFinished(priceText
                .replace(",", "")
            )
        }
    }

    /**
     * 最高価格に対するキーボードEditorのアクション時
     */
    fun onMaxPriceEditorAction(v: View, actionId: Int): Boolean {
        // On Done the keyboard is hidden and both fields lose focus; returning true consumes the
        // action, and any other action is left to default handling.
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(v.windowToken, 0)

                binding?.minPrice?.clearFocus()
                binding?.maxPrice?.clearFocus()

                true
            }
            else -> false
        }
    }

    /**
     * 最低価格のフォーカス変化時
     */
    fun onMinPriceFocusChange(hasFocus: Boolean) {
        // Does nothing while no view is bound.
        binding?.let {
            applyPriceInput(
                price = it.minPrice,
                priceData = minPrice,
                hasFocus = hasFocus,
                onInputFinished = onMinPriceInputFinished
            )
        }
    }

    /**
     * 最高価格のフォーカス変化時
     */
    fun onMaxPriceFocusChange(hasFocus: Boolean) {
        // Same path as the minimum field, using the maximum field, maxPrice and its callback.
        binding?.let {
            applyPriceInput(
                price = it.maxPrice,
                priceData = maxPrice,
                hasFocus = hasFocus,
                onInputFinished = onMaxPriceInputFinished,
            )
        }
    }

    companion object {
        private val TAG = SearchPriceItem::class.simpleName
    }
}
