/*
 * Describes the product list screen as a tree of appearance values. Every field has a default, so
 * ListAppearance() alone is a complete white two-column grid with no header and default cells and
 * badges. The cell and badge types reuse TextAppearance, ContainerAppearance and
 * ThumbnailImageAppearance, so their unset parts take the defaults of those types.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品一覧画面の見た目
 *
 * @property headerAppearance 一覧上部のヘッダー (なければ出さない)
 * @property toolBarAppearance 件数などを表示するツールバー
 * @property cellAppearance 商品のセル
 * @property layout 並べ方
 */
@Parcelize
data class ListAppearance(
    val backgroundColor: Int = Color.WHITE,
    val headerAppearance: HeaderAppearance? = null,
    val toolBarAppearance: ToolBarAppearance = ToolBarAppearance(),
    val cellAppearance: ListCellAppearance = ListCellAppearance(),
    val layout: Layout = Layout.Grid(2),
) : Parcelable {

    /**
     * @property imageUrl ヘッダーの画像
     * @property foregroundColor ヘッダー上のボタンの色
     */
    @Parcelize
    data class HeaderAppearance(
        val imageUrl: String,
        val backgroundColor: Int,
        val foregroundColor: Int,
    ) : Parcelable

    /**
     * The toolbar carries only a container background, which by default is transparent with no
     * border.
     */
    @Parcelize
    data class ToolBarAppearance(
        val backgroundAppearance: ContainerAppearance = ContainerAppearance(),
    ) : Parcelable

    /**
     * 商品のセル
     *
     * @property arrivalBadge 新着の印
     * @property saleBadge セールの印
     * @property noStockBadge 在庫切れの印
     */
    @Parcelize
    data class ListCellAppearance(
        val thumbnail: ThumbnailImageAppearance = ThumbnailImageAppearance(),
        val brandName: TextAppearance = TextAppearance(),
        val name: TextAppearance = TextAppearance(),
        val price: TextAppearance = TextAppearance(),
        val arrivalBadge: Badge = Badge(),
        val saleBadge: Badge = Badge(),
        val noStockBadge: Badge = Badge(),
    ) : Parcelable

    /**
     * @property hidden 表示しない
     * @property text 印の文字
     * @property background 印の背景
     */
    @Parcelize
    data class Badge(
        val hidden: Boolean = false,
        val text: TextAppearance = TextAppearance(),
        val background: ContainerAppearance = ContainerAppearance(),
    ) : Parcelable

    /**
     * Grid is the only layout subtype, so a when over Layout needs one branch. The column value is
     * not range-checked here.
     */
    sealed class Layout : Parcelable {
        /** [column] 列のグリッド */
        @Parcelize
        data class Grid(val column: Int) : Layout()
    }
}
