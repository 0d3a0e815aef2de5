package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 枠 (ボタンや行) の見た目 (通常時と選択時)
 *
 * @property borderWidth 枠線の太さ (dp)
 * @property cornerRadius 角の丸み (dp)
 */
@Parcelize
data class ContainerAppearance(
    val backgroundColor: Int = Color.TRANSPARENT,
    val borderColor: Int = Color.TRANSPARENT,
    val activeBackgroundColor: Int = Color.TRANSPARENT,
    val activeBorderColor: Int = Color.TRANSPARENT,
    val borderWidth: Float = 0f,
    val cornerRadius: Float = 0f,
) : Parcelable
