/*
 * The slider moves a float from 0 to pageCount - 1, kept in local state, and the label shows it
 * 1-based; only releasing the thumb reports a page. For right-bound books the whole row is laid
 * out right to left, so the label and page 0 sit at the right.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

/**
 * ページを選ぶスライダー。指を離したときのページを [pageCallback] で知らせる。
 * 右綴じの本は右端が先頭ページになる
 */
@Composable
internal fun BookPageSlider(
    pageData: BookPagesData,
    state: BookReaderPageState,
    pageCallback: (BookReaderPageState) -> Unit,
) {
    // A one-page book has nothing to choose
    if (pageData.pageCount <= 1) return
    // Keyed on selectedPosition, so a page change from elsewhere resets the thumb, while dragging
    // changes only this local value.
    var sliderValue by remember(state.selectedPosition) { mutableFloatStateOf(state.selectedPosition.toFloat()) }
    val layoutDirection = if (pageData.bindingDirection == BindingDirection.Right) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A thumb at 2.6 on a 10-page book rounds to 3 and reads 4/10.
            Text(
                text = "${sliderValue.roundToInt() + 1}/${pageData.pageCount}",
                color = Color.Black,
                fontSize = 12.sp,
            )
            // pageCount - 2 steps give pageCount stops, one per integer: 10 pages make the range
            // 0..9 with 8 steps between. With two pages steps is 0, so the value is continuous and
            // the release rounds it. The release reports the rounded page as all three positions
            // of a new state, with SLIDER as the caller.
            Slider(
                value = sliderValue,
                onValueChange = { sliderValue = it },
                valueRange = 0f..(pageData.pageCount - 1).toFloat(),
                steps = (pageData.pageCount - 2).coerceAtLeast(0),
                onValueChangeFinished = {
                    val page = sliderValue.roundToInt()
                    pageCallback(BookReaderPageState(page, page, page, BookReaderCaller.SLIDER))
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            )
        }
    }
}
