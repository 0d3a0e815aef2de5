/*
 * Supplies book series rows to a list, inflating a fresh cell binding on each call and styling it
 * from the fragment's current design settings. The book event handler changes those settings and
 * calls notifyDataSetChanged, so every visible row is restyled on the next redraw.
 */
package app.callbacks

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.databinding.CellBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class BookSeriesCellAdapter(
    private val fragment: YLBookFragment,
    context: FragmentActivity
) : ArrayAdapter<YLBookSeriesCell>(context, 0, ArrayList()) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val cellBookBinding = CellBookBinding.inflate(fragment.inflater, parent, false)

        // タイトル設定
        val item = getItem(position)
        val title = item?.title ?: ""
        cellBookBinding.title.text = title

        val settings = fragment.designSettings
        // Without settings, the cell keeps its layout's default colours and margin height.
        if (settings != null) {
            cellBookBinding.title.setTextColor(settings.listCellTitleTextColor)
            cellBookBinding.cellContainer.setBackgroundColor(settings.listCellBackgroundColor)

            val marginView = cellBookBinding.cellMarginView

            // 既存のLayoutParamsを取得してY方向のマージンの設定を行う
            val layoutParams = marginView.layoutParams
            // The margin value is converted to pixels with the fragment's resources before it
            // becomes the spacer view's height.
            layoutParams.height = settings.listCellMargin.toPixel(fragment.resources)

            // layoutParamsをセット
            marginView.layoutParams = layoutParams
        }
        return cellBookBinding.root
    }
}
