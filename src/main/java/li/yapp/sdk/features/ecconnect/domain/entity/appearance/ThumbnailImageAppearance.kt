/*
 * Describes a product thumbnail frame: its width-to-height ratio, its background colour, and
 * whether the image fits inside the frame or is cropped to fill it.
 */
package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商品サムネイル画像の見た目
 *
 * @property aspectRatio 画像枠の縦横比
 * @property trimType 画像を枠に収める方法
 */
@Parcelize
data class ThumbnailImageAppearance(
    val aspectRatio: AspectRatio = AspectRatio(),
    val backgroundColor: Int = Color.TRANSPARENT,
    val trimType: TrimType = TrimType.Circumscribed,
) : Parcelable {

    /**
     * @property dimensionRatio ConstraintLayout の dimensionRatio ("W:H")
     */
    @Parcelize
    data class AspectRatio(
        val width: Int = 1,
        val height: Int = 1,
    ) : Parcelable {
        /**
         * Width 3 and height 4 give "3:4", and the default gives "1:1", a square frame.
         */
        val dimensionRatio: String get() = "$width:$height"
    }

    enum class TrimType {
        /** 枠の内側に収める (余白ができる) */
        Inscribed,

        /** 枠を覆う (はみ出た分は切る) */
        Circumscribed,
    }
}
