/*
 * Shows the pages of a loaded book as a tappable thumbnail grid with a close button above it.
 * BookGridListContainer builds the grid from the loaded reader state, and each cell is a
 * BookGridItem. The caller's contents lambda draws each thumbnail, and the cell overlays its page
 * number on it. A tap on a cell sends that page's zero-based index to onSelected, and the close
 * icon calls finish.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
internal fun BookGridListContainer(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (Int) -> Unit,
    finish: () -> Unit,
    contents: @Composable (index: Int) -> Unit
) {
    // The grid state is remembered here, so the scroll position survives recomposition while this
    // container stays in composition.
    val gridState = rememberLazyGridState()
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        Box (
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The clickable comes before the padding, so the whole 16dp padded area around the
            // 24dp icon responds to taps, not just the icon.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { finish() }
                    .padding(16.dp)
            ) {
                Icon(
                    painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = Color.Black
                )
            }
        }
        // GridCells.Fixed requires a positive count, so state.listGridCount must be at least 1.
        LazyVerticalGrid(
            columns = GridCells.Fixed(state.listGridCount),
            modifier = Modifier
                .background(Color.White),
            state = gridState,
            contentPadding = PaddingValues(
                start = 16.dp, end = 16.dp,
                top = 8.dp, bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // There is one cell per page, so a book with zero pages shows only the close button
            // above an empty grid.
            items(state.pageData.pageCount) { index ->
                BookGridItem(index, state.pageData.pageCount, state.firstImageAspectRatio, onSelected) { contents(index) }
            }
        }
    }
}

@Composable
private fun BookGridItem(
    index: Int,
    number: Int,
    aspectRatio: Float,
    onClick: (Int) -> Unit,
    content: @Composable () -> Unit = {}
) {
    // Every cell uses the first image's aspect ratio, so all cells share one shape whatever each
    // page's own size. The clickable is applied first, so the whole bordered cell is the tap
    // target.
    Box(
        modifier = Modifier
            .clickable { onClick(index) }
            .background(Color.White)
            .aspectRatio(aspectRatio)
            .border(1.dp, Color(0xFFAAAAAA)),
    ) {
        // Box stacks its children in order, so drawing the content first puts the number label on
        // top of the thumbnail.
        content()
        var imageHeight by remember { mutableIntStateOf(0) }
        // Until the hidden text is measured, imageHeight is 0 and the label has no minimum size.
        // After measuring, both minimums equal the text height converted to dp, so the label is at
        // least a square of that height.
        val labelSize = convertPixelToDp(imageHeight)
        // The label is sized from the invisible number text and only gets a background once measured.
        Box(
            modifier = Modifier
                .widthIn(min = labelSize)
                .heightIn(min = labelSize)
                .align(Alignment.BottomEnd)
                .background(if (imageHeight > 0) Color.White else Color.Transparent)
        ) {
            // This text holds the total page count, the widest number in the book, so every cell's
            // label has the same width. For example, with 120 pages "120" is measured even in the
            // cell that shows "7".
            Text(
                text = "$number",
                modifier = Modifier
                    .align(Alignment.Center)
                    .onGloballyPositioned {
                        // Writing this state triggers a recomposition, so the label first appears
                        // without a background and gets its size and white fill on a later frame.
                        imageHeight = it.size.height
                    },
                color = Color.Transparent,
                fontSize = 12.sp
            )
            Text(
                text = "${index + 1}",
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 12.sp
            )
        }
    }
}
