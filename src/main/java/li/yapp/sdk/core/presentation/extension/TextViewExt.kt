/*
 * Adds TextView helpers for font height, compound drawables, text colours that depend on state,
 * typeface style and hiding when empty. setDrawableStartUri loads up to four images through Glide
 * on the main scope. Each image is awaited through a DrawableStartTarget that resumes with the
 * scaled drawable or with null. All four are then set together as relative compound drawables.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide

import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * font height
 */
val TextView.fontHeight: Float
    get() = ceil((paint.fontMetrics.descent - paint.fontMetrics.ascent).toDouble())
        .toFloat()

fun TextView.drawableLeftIcon(@DrawableRes drawableLeftIcon: Int) {
    // Zero for the other three sides means no drawable there; this sets the absolute left side,
    // not the start side.
    setCompoundDrawablesWithIntrinsicBounds(drawableLeftIcon, 0, 0, 0)
}

fun TextView.setTextColor(
    textColor: Int,
    selectedTextColor: Int?,
    focusedTextColor: Int?,
) {
    // ColorStateList uses the first entry whose states match. So selected wins over focused when
    // both apply, and the empty state set, the fallback, has to come last.
    val states = mutableListOf<IntArray>()
    val colors = mutableListOf<Int>()
    if (selectedTextColor != null) {
        states.add(intArrayOf(android.R.attr.state_selected))
        colors.add(selectedTextColor)
    }
    if (focusedTextColor != null) {
        states.add(intArrayOf(android.R.attr.state_focused))
        colors.add(focusedTextColor)
    }
    states.add(intArrayOf())
    colors.add(textColor)
    setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
}

fun TextView.setTextStyle(textStyle: Int) {
    // A null typeface with a style makes Android use the default family in that style.
    setTypeface(null, textStyle)
}

/**
 * エディットテキストが空の時に非表示にする
 */
fun TextView.setGoneIfEmpty() {
    // Sets the visibility now, and the watcher below sets it again after every text change.
    this.visibility = if (this.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            visibility = when {
                s.isNullOrEmpty() -> View.GONE
                else -> View.VISIBLE
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * 上下左右にdrawableを設定する
 */
fun TextView.setDrawableStartUri(
    drawableStartUri: Uri?,
    drawableTopUri: Uri?,
    drawableEndUri: Uri?,
    drawableBottomUri: Uri?,
    drawableWidth: Float?,
    drawableHeight: Float?,
): Job = MainScope().launch {
    suspend fun getDrawable(uri: Uri?): Drawable? {
        // A null URI skips loading and leaves that side empty.
        if (uri == null) {
            return null
        }
        // This resumes from onResourceReady, or with no drawable from onLoadFailed.
        return suspendCoroutine {
            // Each load suspends until DrawableStartTarget resumes, so the images load one after
            // another in start, top, end, bottom order.
            Glide.with(context).asBitmap().load(uri)
                .into(DrawableStartTarget(it, this@setDrawableStartUri, drawableWidth, drawableHeight))
        }
    }
    // Runs only after all four loads finish; relative sides make start and end follow the layout
    // direction.
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        getDrawable(drawableStartUri),
        getDrawable(drawableTopUri),
        getDrawable(drawableEndUri),
        getDrawable(drawableBottomUri),
    )
}
