package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * ラジオボタンの色 (通常時と選択時)
 */
@Parcelize
data class RadioButtonAppearance(
    val buttonColor: Int = Color.GRAY,
    val activeButtonColor: Int = Color.BLACK,
) : Parcelable
