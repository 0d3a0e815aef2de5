/*
 * A press-release two-column cell. It is built by copying every field of a YLBioDividedCell made
 * from the same entry, then adding a formatted publish date along with that date's gravity and
 * visibility. Taps reach the outside only through callback, which starts as null and must be
 * assigned by whoever binds the cell. Until it is set, tapping a linked cell only logs.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * プレスリリース一覧の2カラムのセル。[YLBioDividedCell] に配信日時を加えたもの
 */
data class YLBioPrDividedCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val primaryColumnWidthFraction: Float,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink,
    val publish: String = "",
    val publishGravity: Int = Gravity.CENTER_VERTICAL or Gravity.START,
    val publishVisibility: Int = View.GONE,
    var callback: YLBioDividedViewModelCallback? = null,
) : YLBioCell {

    /**
     * The same layout for every instance, also used as the RecyclerView view type.
     */
    override val itemViewType: Int
        get() = R.layout.cell_bio_pr_divided

    /**
     * Inherits receiveBio with an empty default, so an implementer only has to handle redirect.
     */
    interface YLBioDividedViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }

    /**
     * リンクの無いセルのタップは無視する
     */
    fun onClick(context: Context? = null) {
        LogInstrumentation.i(TAG, "[onClick]")
        if (link.href.isNotEmpty()) {
            // A null callback makes this a no-op even when the link is set.
            callback?.redirect(link)
        }
    }

    companion object {
        /**
         * Tag shared by the log calls in onClick and create.
         */
        private const val TAG = "YLBioPrDividedCell"

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
            LogInstrumentation.d(TAG, "[convertEntryToPrDividedData] context=$context, entry=$entry")
            // Everything except the publish fields comes from the divided cell's own parsing, so
            // both cell types read the entry the same way.
            val divided = YLBioDividedCell.create(context, entry)
            // 配信日時 (例: 2020-01-01T10:00:00+0900) を yyyy/MM/dd kk:mm で表示する。読めなければ表示しない
            val publish = entry.published.takeIf { it.isNotEmpty() }?.let {
                try {
                    // A fresh formatter is made on each call. The parsed instant is later printed
                    // in the device's default time zone, so the example +0900 time 10:00 shows as
                    // 01:00 on a device set to UTC.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.JAPAN).parse(it)
                } catch (t: ParseException) {
                    // An unreadable date yields an empty publish string, which in turn hides the
                    // date view below.
                    null
                }
            }?.let { DateFormat.format("yyyy/MM/dd kk:mm", it).toString() } ?: ""
            // The date's gravity comes from the entry's category appearance when present,
            // otherwise centre-vertical start. Visibility follows the publish text: it is GONE for
            // an empty or unparsable date, and VISIBLE otherwise.
            return YLBioPrDividedCell(
                widthFraction = divided.widthFraction,
                cellAppearance = divided.cellAppearance,
                border = divided.border,
                primaryColumnWidthFraction = divided.primaryColumnWidthFraction,
                imageUrl = divided.imageUrl,
                imageCornerRadius = divided.imageCornerRadius,
                videoUrl = divided.videoUrl,
                videoType = divided.videoType,
                isVideoLoop = divided.isVideoLoop,
                title = divided.title,
                body = divided.body,
                accessory = divided.accessory,
                link = divided.link,
                publish = publish,
                publishGravity = entry.categoryAppearance?.accessoryextGravity
                    ?: (Gravity.CENTER_VERTICAL or Gravity.START),
                publishVisibility = if (publish.isEmpty()) View.GONE else View.VISIBLE,
            )
        }
    }
}
