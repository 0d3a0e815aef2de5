/*
 * Shows the shops a GPS check-in returned in a list dialog. Tapping a shop sends its analytics
 * event, opens YLCheckinDialog with the shop's title and link, and closes this dialog. The message
 * and shops travel in the fragment arguments, so they survive recreation. The list height is
 * capped through a window-focus listener, which runs once the list has a measured height.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.databinding.DialogShopListBinding
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/**
 * GPSチェックイン: チェックインする店舗を選ぶダイアログ
 *
 * 店舗を選ぶとチェックイン完了のダイアログを開き、このダイアログは閉じる。
 */
internal class YLShopListDialog : DialogFragment() {

    companion object {
        const val TAG = "YLShopListDialog"

        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_SHOPS = "ARGS_SHOPS"

        /**
         * Shops are copied into an ArrayList because the Bundle stores parcelable lists only in
         * that form.
         */
        fun newInstance(message: String, shops: List<CheckinShopData>): YLShopListDialog =
            YLShopListDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_MESSAGE, message)
                    putParcelableArrayList(ARGS_SHOPS, ArrayList(shops))
                }
            }
    }

    /**
     * Runs on every focus change, gained or lost, reading the list's height as currently laid out.
     */
    private val focusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        LogInstrumentation.d(TAG, "[onWindowFocusChanged] hasFocus=$hasFocus")
        // リストが最大の高さを超えるときだけ高さを固定する
        val list = dialog?.findViewById<RecyclerView>(R.id.shop_list) ?: return@OnWindowFocusChangeListener
        val maxHeight = resources.getDimensionPixelSize(R.dimen.checkin_dialog_shop_list_max_height)
        list.layoutParams = list.layoutParams.also {
            // Example: with a 300px limit, a 450px list is fixed at 300 and scrolls, while a 200px
            // list stays WRAP_CONTENT.
            it.height = if (list.height <= maxHeight) ViewGroup.LayoutParams.WRAP_CONTENT else maxHeight
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, falls back to the default dialog.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        return Dialog(activity, R.style.YLDialogTheme).apply {
            val window = this.window ?: return super.onCreateDialog(savedInstanceState)
            // Taps outside do not dismiss the dialog.
            setCanceledOnTouchOutside(false)
            // requestFeature must come before setContentView, or the window throws.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            // Lets the window size itself to its content.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val binding = DialogShopListBinding.inflate(LayoutInflater.from(activity))
            setContentView(binding.root)

            // Missing arguments give an empty message and an empty list.
            binding.contentText.text = arguments?.getString(ARGS_MESSAGE, "") ?: ""
            val shops = arguments?.let {
                BundleCompat.getParcelableArrayList(it, ARGS_SHOPS, CheckinShopData::class.java)
            } ?: emptyList()
            binding.shopList.layoutManager = LinearLayoutManager(activity)
            binding.shopList.adapter = ShopListAdapter(shops) { shop -> onShopClick(shop) }
            binding.cancelButton.setOnClickListener {
                LogInstrumentation.d(TAG, "[onClick][cancel] v=$it")
                dismiss()
            }
            // Hooked to the content's view tree so the height check runs when the window's focus
            // changes.
            binding.root.viewTreeObserver.addOnWindowFocusChangeListener(focusChangeListener)
        }
    }

    private fun onShopClick(shop: CheckinShopData) {
        LogInstrumentation.d(TAG, "[sendEventForGPSCheckin] event=${shop.analytics}")
        val activity = requireActivity()
        AnalyticsManager.sendEventForGPSCheckin(activity, shop.analytics)
        // Shown on the activity's fragment manager, so it stays up after this dialog is dismissed
        // just below.
        YLCheckinDialog.show(
            activity.supportFragmentManager,
            shop.title,
            activity.getString(R.string.checkin_dialog_checkin_complete),
            shop.transitionUrl,
        )
        dismiss()
    }

    /**
     * @param items 表示する店舗のリスト
     * @param onClick リストのセルをタップした時の処理
     */
    class ShopListAdapter(
        private val items: List<CheckinShopData>,
        private val onClick: (CheckinShopData) -> Unit,
    ) : RecyclerView.Adapter<ShopListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_checkin_shop_list, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            holder.itemView.setOnClickListener { onClick(item) }
            holder.itemView.findViewById<TextView>(R.id.title_text).text = item.title
            holder.itemView.findViewById<TextView>(R.id.address_text).text = item.address
        }

        override fun getItemCount(): Int = items.size

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }
}
