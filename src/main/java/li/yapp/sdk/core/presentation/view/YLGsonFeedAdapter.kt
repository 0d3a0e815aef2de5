/*
 * Base for list adapters over listItems: subclasses supply only getView, while count and item
 * lookup read the list directly.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * フィードのエントリを表示するアダプタの基底クラス
 */
abstract class YLGsonFeedAdapter<T : YLCommonEntry>(protected val activity: Activity) : BaseAdapter() {

    /**
     * Resolved once at construction from the activity's system services.
     */
    protected var inflater: LayoutInflater = activity.getSystemService("layout_inflater") as LayoutInflater
    /**
     * Assigning a new list does not call notifyDataSetChanged; callers must do that.
     */
    var listItems: List<T> = arrayListOf()

    override fun getItem(position: Int): T? {
        // Positions past the end give null instead of throwing; with 3 items, position 3 returns
        // null.
        return if (listItems.size > position) listItems[position] else null
    }

    /**
     * フィールド（リストアイテム単位）部分に値を詰めた[View]を提供します
     *
     * @param position リスト上の位置
     * @param convertView 再利用可能な、現在使われていない[View]
     * @param parent この[View]が所属する親ビュー
     */
    abstract override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View

    /**
     * アイテム列の総件数を返却します
     *
     * @return [listItems]の要素数
     */
    override fun getCount(): Int = listItems.size

    /**
     * リスト上の位置に対応するIDを返却します
     * 固定で0を返却します。
     *
     * @param position リスト上の位置
     * @return 常に0
     */
    override fun getItemId(position: Int): Long = 0

    /**
     * Empty companion, so extensions can be declared on YLGsonFeedAdapter.Companion.
     */
    companion object
}
