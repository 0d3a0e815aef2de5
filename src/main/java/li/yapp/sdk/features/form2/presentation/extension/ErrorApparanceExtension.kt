/*
 * Joins several error messages into one styled text, one line per message, with lines after the
 * first preceded by a newline. Each line starts with "* ", and the asterisk is shown as a tinted
 * attention icon.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.presentation.view.util.CenteredImageSpan

/**
 * 複数のエラーメッセージのフォーマットを行う．
 */
fun ErrorAppearance.decorateErrorMessages(context: Context, errorMessages: Collection<String>): CharSequence {
    // Each message yields its spanned line, preceded by a separator for every message but the
    // first, so an empty collection gives an empty result.
    return errorMessages.flatMapIndexed<String, CharSequence> { index, message ->
        // 全エラーメッセージの最初のもの以外の前に付与される改行
        val separator = if (index != 0)  SpannableString("\n") else null

        val startAsterisk = 0
        // エラーメッセージ全体
        val text = SpannableStringBuilder("* $message")
        // ！マーク
        val endAsterisk = 1
        val circleDrawable = context.resources.getDrawable(R.drawable.ic_attention_fill_small_circle, null)?.also { it.setTint(iconBackgroundColor) }
        val attentionDrawable = context.resources.getDrawable(R.drawable.ic_attention_fill_small_attention, null)?.also { it.setTint(iconColor) }

        // The span covers only index 0 to 1, so the icon (circle tinted with iconBackgroundColor
        // under the mark tinted with iconColor) replaces just the asterisk.
        text.setSpan(
            CenteredImageSpan(LayerDrawable(arrayOf(circleDrawable, attentionDrawable)).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }),
            startAsterisk, endAsterisk, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        listOfNotNull(separator, text)
    }.toTypedArray().run {
        TextUtils.concat(*this)
    }
}
