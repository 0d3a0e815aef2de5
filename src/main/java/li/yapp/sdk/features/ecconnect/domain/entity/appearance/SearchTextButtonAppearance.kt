package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 検索画面の下部の文字ボタン (クリア・検索など) の見た目
 *
 * @property textSize 文字の大きさ (sp)
 * @property borderWidth 枠線の太さ (dp)
 * @property cornerRadius 角の丸み (dp)
 */
@Parcelize
data class SearchTextButtonAppearance(
    val backgroundColor: Int,
    val textColor: Int,
    val textSize: Float,
    val textStyle: Int,
    val borderColor: Int,
    val borderWidth: Float,
    val cornerRadius: Float,
) : Parcelable
