/*
 * Fills a grid-like list in which each adapter row is one horizontal LinearLayout holding
 * fragment.columns image cells, so row n shows entries n * columns up to n * columns + columns -
 * 1. The fragment supplies the column count, spacing, aspect ratio and click listener, and
 * setItems must be called before the list asks for rows. getView builds or reuses a row and sizes
 * it, either from the fixed aspect ratio or from the tallest image in the row. It then gives each
 * filled cell a transparent placeholder of the image's size and starts an asynchronous Glide load,
 * whose ThumbnailGlideListener shares the row's layout params.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import animationlayout.home.ThumbnailBaseAdapter
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.RequestOptions
import kotlin.math.floor
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.support.YLGlideSupport

internal class ThumbnailAdapter(val fragment : YLHomeThumbnailFragment, val activity : FragmentActivity) : ThumbnailBaseAdapter() {

    /**
     * Holds the very list passed to setItems, not a copy, and starts empty so getCount returns 0
     * before any items arrive.
     */
    private var items : List<YLHomeJSON.Entry> = ArrayList()
    val inflater : LayoutInflater
    //
    // override method
    //
    override fun setItems(listItems : MutableList<YLHomeJSON.Entry>) {
        items = listItems
    }

    override fun getItem(position : Int) : YLHomeJSON.Entry? {
        // Indexes by the raw position, whereas getView maps one row position to several entries;
        // past the end it returns null rather than throwing.
        if (items.size > position) {
            return items[position]
        }
        return null
    }

    override fun getItemId(position : Int) : Long {
        return position.toLong()
    }

    override fun getCount() : Int {
        // Counts rows, rounding up so a partly filled last row still shows: 7 items in 3 columns
        // gives 7 % 3 = 1, so 7 / 3 = 2 plus 1 makes 3 rows.
        return if (0 == items.size % fragment.columns) {
            items.size / fragment.columns
        } else {
            (floor((items.size / fragment.columns).toDouble()) + 1).toInt()
        }
    }

    override fun getView(position : Int, convertView : View?, parent : ViewGroup) : View {

        //以下、テーブルセル描画内容
        var view: View? = null

        // 親Viewからレイアウトを取得
        val layout : LinearLayout
        /** 画像ボタン（カラム毎に作成） */
        val layouts: Array<LinearLayout?> = arrayOfNulls(fragment.columns)

        // convertView の使い回し構造にはなっているが、子Viewを使い回す形での実装とする
        val columns: Int = fragment.columns
        // A recycled row already holds one cell per column at child indexes 0 until columns, so
        // the cells are fetched by index; this relies on the column count and aspect mode being
        // the same as when the row was built.
        if (convertView is LinearLayout) {
            // 親Layoutを取得
            layout = convertView
            // 子Viewをlayoutから取得
            // ※子Viewを再利用する条件分岐はなし
            for (layout_index in 0 until columns) {
                layouts[layout_index] = layout.getChildAt(layout_index) as LinearLayout
            }
        } else {
            // 親Viewからレイアウトを取得
            layout = inflater.inflate(R.layout.cell_home_flip_thumbnail
                    , parent, false) as LinearLayout
            // 子Viewを作成
            for (layout_index in 0 until columns) {
                // アスペクト比固定OFFONの判定
                if (0.0f == fragment.aspectRatio) {
                    // 子Viewを作成
                    layouts[layout_index] = inflater.inflate(
                        R.layout.image_button_home_thumbnail
                        , layout, false) as LinearLayout
                } else {
                    // 子Viewを作成
                    layouts[layout_index] = inflater.inflate(
                        R.layout.image_button_home_thumbnail_centercrop
                        , layout, false) as LinearLayout
                }
                // layoutを設定
                layout.addView(layouts[layout_index], layout_index)
            }
        }
        // 縦軸横軸共通の開始位置指定
        val pixel_s: Float
        val context: Context

        context = fragment.requireActivity()
        // itemSpacing is scaled by screen density to get pixels, and half of it pads each side of
        // the row, so with the cells' own half padding every gap around filled cells, edges
        // included, comes to one full spacing.
        pixel_s = this.fragment.itemSpacing * YLWindowUtil.getDensity(context)
        val spacing = pixel_s.toInt()
        // 横
        val pixel_x = spacing / 2
        layout.setPadding(pixel_x, 0, pixel_x, 0)
        // 親Layoutにサイズ指定
        var layout_params = layout.layoutParams
        if (0.0f != this.fragment.aspectRatio) {
            // In fixed aspect mode each cell is the display width minus one spacing, divided by
            // columns, and the row height is that times aspectRatio, e.g. (1080 - 20) / 2 = 530
            // wide and 0.75 gives 397 px tall.
            val cellWidth: Float = (YLWindowUtil.getDisplayWidth(this.fragment.activity) - spacing) / columns.toFloat()
            val cellHeight: Float = cellWidth * this.fragment.aspectRatio
            layout_params.height = cellHeight.toInt()
        } else {
            // Free aspect mode starts at WRAP_CONTENT, a negative constant, so the first valid
            // image height found in the loop below always replaces it.
            layout_params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // セルの縦幅の調整のための前処理
        // 画像枠毎のループ
        for (column in 0 until columns) {
            // 画像ボタンでdrawableテーブルを初期化
            if (null != layouts[column]) {
                val button_image: ImageView
                // Reused cells still carry their previous image and visibility, so each one is
                // cleared and hidden before it is refilled; a cell whose layout lacks an ImageView
                // with id image is skipped.
                val image_view = layouts[column]!!.findViewById<View>(R.id.image)
                if (image_view is ImageView) {
                    button_image = image_view
                } else {
                    continue
                }
                // 無効なリソースIDを指定してdrawableテーブルを初期化
                button_image.setImageResource(0)

                // 画像非表示状態に戻す
                button_image.visibility = View.INVISIBLE
                // 画像ボタンにボタン画像を設定
                // 画像や枠線等の表示事項取得
                val item : YLHomeJSON.Entry?
                // 項目が指定数以上あるかの判定保持
                if (items.size > position * fragment.columns + column) {
                    // 項目取得
                    item = items[position * fragment.columns + column]
                } else {
                    // 未設定状態
                    item = null
                }
                // 項目取得成功
                if (null != item) {
                    // アスペクト比固定OFFONの判定
                    if (0.0f == this.fragment.aspectRatio) {
                        // The entry for a cell is at index row * columns + column, e.g. row 2,
                        // column 1 with 3 columns reads entry 7; cells past the end of the list
                        // stay cleared and invisible.
                        val content = item.content
                        var content_image_size : YLImageUtil.Size? = null
                        if (null != content) {
                            // The image's pixel size is parsed from its URL; a null result or a
                            // zero width means no height can be derived from it.
                            content_image_size = YLImageUtil.parseImageUrlToSize(activity, content.src)
                        }
                        // コンテンツサイズが無効か加味する
                        if (null == content_image_size || 0 == content_image_size.width) {
                            // 画像無しの設定に倒す
                            val now_layout_param = layout.layoutParams
                            // コンテンツ高さ未設定
                            now_layout_param.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            // Without a usable size the row falls back to WRAP_CONTENT.
                            layout.layoutParams = now_layout_param
                        } else {
                            // 仮算出：（画像サイズ：画像縦幅 / 画像サイズ：画像横幅）* 描画エリア
                            val t_image_width = YLWindowUtil.getDisplayWidth(
                                this.fragment.activity)   // 画面横幅
                            // Scales the cell width by the image's height/width ratio and keeps
                            // the largest value across the row: 530 px wide with an 800x600 image
                            // gives 397.5, which is stored as 397.
                            val cell_height: Float =
                                (t_image_width - spacing) / columns.toFloat() * content_image_size.height / content_image_size.width
                            // 現在値と比較し超えていたら更新
                            if (layout_params.height < cell_height) {
                                // サイズ更新
                                layout_params.height = cell_height.toInt()
                            }
                        }
                    }
                    // 画像設定を戻す
                    button_image.visibility = View.VISIBLE
                    // セルに余白を作る
                    // 縦横を同じ値で上下左右にそれぞれ作る
                    view = layouts[column]
                    if (0 != spacing) {
                        // Each filled cell gets half the spacing on all four sides, and empty
                        // cells are not touched.
                        view!!.setPadding(pixel_x, pixel_x, pixel_x, pixel_x)
                    }
                    // 実ビットマップ読み込みは非同期処理 プレースホルダとして仮ビットマップを設定
                    val button_layoutImage_paramsImage = button_image.layoutParams as LinearLayout.LayoutParams
                    // アスペクト比固定OFFの場合は高さを WRAP_CONTENT にする
                    if (0.0f == this.fragment.aspectRatio) {
                        // In free mode the ImageView wraps its content, so the placeholder and
                        // then the loaded image decide its height.
                        button_layoutImage_paramsImage.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // コンテンツ画像サイズ取得
                    val image_button_bitmap : YLImageUtil.Size? = item.getContentImageSize(activity)
                    if (null != image_button_bitmap) {
                        // A transparent ALPHA_8 bitmap of the image's own size is shown until the
                        // asynchronous load finishes, so the cell takes its final size at once
                        // rather than jumping when the image arrives.
                        button_image.setImageDrawable(null)
                        // 透明のBitmapをダミーで設定
                        val stash = Bitmap.createBitmap(
                            image_button_bitmap.width,
                            image_button_bitmap.height,
                            Bitmap.Config.ALPHA_8
                        )
                        button_image.setImageBitmap(stash)
                    }
                    // imageViewにロードする
                    // 読み込みタスク生成
                    val thumbnailGlideListener =
                        ThumbnailGlideListener(fragment, layout_params)
                    // Free aspect ratio and fixed aspect ratio use different load options. The
                    // fixed case center-crops.
                    var options : RequestOptions? = null
                    // Free mode fits the whole image without transforming it, while fixed mode
                    // crops it to fill the cell; animations are off in both.
                    if (0.0f == this.fragment.aspectRatio) {
                        options =
                            RequestOptions().fitCenter().dontTransform().dontAnimate() as RequestOptions
                    } else {
                        options =
                            RequestOptions().centerCrop()
                                .dontAnimate() as RequestOptions
                    }
                    val content = item.content
                    if (null != content) {
                        // コンテキストがある場合
                        fragment.activity?.let {
                            // The load starts only while fragment.activity is non-null, and the
                            // listener is handed the row's layout params.
                            YLGlideSupport.with(it)
                                .load(
                                    content.src
                                    , button_image
                                    , thumbnailGlideListener
                                    , options
                                    , true
                                )
                        }
                    }
                    // 画像ボタンにリスナーを設定
                    if (null != fragment.onItemClickListener) {
                        // The click reports the flat entry index, not the row position.
                        button_image.setOnClickListener { view ->
                            fragment.thumbnailButtonClickListener?.onThumbnailButtonClick(view, (position * fragment.columns + column)) }
                    }
                }
            }
        }
        // The row is returned even when some or all of its cells are empty.
        return layout
    }
    //
    // Thumbnail Adapter method
    //
    init {
        // Runs at construction, so inflater is ready before the first getView.
        inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
