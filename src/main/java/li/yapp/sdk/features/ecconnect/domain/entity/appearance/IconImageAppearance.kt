package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * アイコンの色 (通常時と選択時)
 */
@Parcelize
data class IconImageAppearance(
    val color: Int = Color.BLACK,
    val activeColor: Int = Color.BLACK,
) : Parcelable
