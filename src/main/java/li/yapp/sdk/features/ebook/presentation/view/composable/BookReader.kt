/*
 * Renders an ebook reader screen. BookReader keeps the current page position as local Compose
 * state and passes it to BookReaderContainer along with per-page content, a thumbnail and a page
 * slider. Every position change is reported back through onChangePage. Image-list books draw their
 * pages with ImageContent, which loads each page URL through Coil. PDF books use PdfContent, which
 * collects a rendered bitmap flow. Both size a page to fill the cross axis of the scroll direction
 * while keeping the page's aspect ratio.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Scale
import coil3.size.Size
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

@Composable
fun BookReader(
    modifier: Modifier,
    pageData: BookPagesData,
    downloadState: DataLoadingState<Unit>,
    initialPage: Int,
    showToolbar: Boolean,
    thumbnail: ThumbnailViewData?,
    downloadFileToLocal: () -> Unit,
    resetDownloadState: () -> Unit,
    onClickListIcon: () -> Unit,
    onChangePage: (Int) -> Unit,
    isLoading : Boolean,
    onAccessoryVisibilityChanged: (Boolean) -> Unit,
    finish: () -> Unit
){
    // With enabled set to false, this handler does not intercept back presses, so finish is not
    // called from here on system back.
    BackHandler (
        enabled = false,
        onBack = finish
    )

    val context = LocalContext.current
    // The effect restarts whenever downloadState changes, so the toast helper runs once per
    // distinct state value and receives resetDownloadState alongside it.
    LaunchedEffect(key1 = downloadState) {
        showDownloadCompletionToast(
            downloadState,
            resetDownloadState,
            context
        )
    }

    // Keying remember on downloadState rebuilds the derived state for each new state object, so
    // isLoadingState reflects the latest isLoading value.
    val isLoadingState = remember(key1 = downloadState){ derivedStateOf { downloadState.isLoading } }

    // remember has no keys, so initialPage seeds all three positions only on first composition; a
    // later change to initialPage does not reset the reader.
    var readerPageState by remember { mutableStateOf(BookReaderPageState(initialPage, initialPage, initialPage, BookReaderCaller.INIT)) }
    // Stores the new page state and notifies the caller of the page change
    val bookReaderCallback: (BookReaderPageState) -> Unit = remember(onChangePage){
        { newState ->
            readerPageState = newState
            onChangePage(newState.selectedPosition)
        }
    }
    // The wrapper is remembered against bookReaderCallback, so its identity holds across
    // recompositions until onChangePage changes.
    val pageCallback: (BookReaderPageState) -> Unit = remember(bookReaderCallback){
        { newState -> bookReaderCallback(newState) }
    }

    // The container receives pageCallback, while the thumbnail and slider receive
    // bookReaderCallback directly. All three write the same readerPageState, so each view sees
    // moves made in the others. A pageData of any other subtype renders no page content.
    BookReaderContainer(
        modifier = modifier,
        data = pageData,
        state = readerPageState,
        isLoadingDownload = isLoadingState.value,
        showToolbar = showToolbar,
        pageCallback = pageCallback,
        onClickListIcon = onClickListIcon,
        downloadFileToLocal = downloadFileToLocal,
        finish = finish,
        onAccessoryVisibilityChanged = onAccessoryVisibilityChanged,
        pageContent = { index, maxWidth, maxHeight ->
            when (pageData) {
                is BookImageListPagesData -> ImageContent(pageData, index, maxWidth, maxHeight)
                is BookPdfPagesData -> PdfContent(pageData, index, maxWidth, maxHeight)
                else -> Unit
            }
        },
        thumbnail = {
            BookThumbnail(
                thumbnail,
                pageData,
                readerPageState,
                bookReaderCallback,
            )
        },
        readerComposables = {
            BookPageSlider(
                pageData,
                readerPageState,
                bookReaderCallback
            )
        },
        isLoading = isLoading
    )
}

/**
 * Draws one image-list page at a size derived from its stored dimensions, showing a spinner until
 * Coil finishes loading it.
 */
@Composable
private fun ImageContent(data : BookImageListPagesData, index : Int, maxWidth : Dp, maxHeight : Dp) {
    // index must be within pageData, because direct list indexing throws otherwise.
    val page = data.pageData[index]
    val imageUrl = page.imageUrl
    // Example: with a 1000x1500 page and horizontal scrolling at maxHeight 600dp, the page is
    // 400dp wide and 600dp high. With vertical scrolling at maxWidth 360dp, it is 360dp wide and
    // 540dp high.
    val (width, height) = when(data.scrollDirection) {
        ScrollDirection.Horizontal -> Pair(page.width.toFloat() / page.height * maxHeight, maxHeight)
        ScrollDirection.Vertical -> Pair(maxWidth, page.height.toFloat() / page.width * maxWidth)
    }
    val context = LocalContext.current

    // Size.ORIGINAL loads the image at its own resolution. Using the URL as the memory cache key
    // lets revisited pages come from memory.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .size(Size.ORIGINAL)
        .memoryCacheKey(imageUrl)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .scale(Scale.FIT)
        .build()
    val painter = rememberAsyncImagePainter(imageRequest)

    // Collecting the painter state recomposes on each load transition. The Loading box has the
    // same size as the final image, so the layout keeps its size during loading. Empty and Error
    // draw nothing.
    when(painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier
                    .width(width)
                    .height(height),
                contentScale = ContentScale.Fit,
            )
        }

        is AsyncImagePainter.State.Loading -> {
            Box(
                modifier = Modifier
                    .height(height)
                    .width(width),
                contentAlignment = Alignment.TopStart
            ) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.LightGray,
                    size = LoadingIndicatorSize.FullScreen
                )


            }
        }

        is AsyncImagePainter.State.Empty -> {
        }

        is AsyncImagePainter.State.Error -> {

        }
    }

}

@Composable
private fun PdfContent(data : BookPdfPagesData, index : Int, maxWidth : Dp, maxHeight : Dp) {
    // A page that getPage cannot supply renders nothing at all.
    val page = data.pageData.getPage(index) ?: return
    val pageSize = data.getPageSize(index)

    // Example: with a 600x800 page and horizontal scrolling at maxHeight 640dp, the box is 480dp
    // wide and 640dp high.
    val height = when(data.scrollDirection) {
        ScrollDirection.Horizontal -> maxHeight
        ScrollDirection.Vertical -> maxWidth * pageSize.height / pageSize.width
    }
    val width = when(data.scrollDirection) {
        ScrollDirection.Horizontal -> maxHeight * pageSize.width / pageSize.height
        ScrollDirection.Vertical -> maxWidth
    }

    // The bitmap is requested at the pixel size of the whole available area, not of the computed
    // page box.
    val widthPx = convertDpToPixel(maxWidth).toInt()
    val heightPx = convertDpToPixel(maxHeight).toInt()
    // initial = null keeps the loading indicator up until the flow emits its first bitmap.
    val bitmapState = page.bitmap(widthPx, heightPx).collectAsState(initial = null)
    val imageBitmap = bitmapState.value?.asImageBitmap()
    Box(
        modifier = Modifier
            .height(height)
            .width(width),
        contentAlignment = Alignment.TopStart
    ) {
        if (imageBitmap == null) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = Color.LightGray,
                size = LoadingIndicatorSize.FullScreen
            )

        } else {

            // The bitmap is drawn at its intrinsic size, centred in the page box with a thin black
            // shadow.
            Image(
                imageBitmap,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .shadow(elevation = 2.dp, ambientColor = Color.Black, spotColor = Color.Black)
            )
        }
    }
}
