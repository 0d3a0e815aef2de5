package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 価格の下限・上限の入力欄の見た目
 *
 * @property tildeColor 2 つの入力欄の間の「〜」の色
 */
@Parcelize
data class PriceTextBoxAppearance(
    val backgroundColor: Int = Color.WHITE,
    val fontColor: Int = Color.BLACK,
    val fontStyle: Int = Typeface.NORMAL,
    val fontSize: Float = 14f,
    val borderColor: Int = Color.LTGRAY,
    val borderWidth: Float = 1f,
    val cornerRadius: Float = 0f,
    val tildeColor: Int = Color.BLACK,
) : Parcelable
