/*
 * Shows the pages of a book as grid list items, either image pages loaded from a URL with Coil or
 * PDF pages drawn as bitmaps at their on-screen size. Each list entry point first checks the
 * concrete type of the state's page data. It then hands BookGridListContainer a lambda that draws
 * the page at a given index. That lambda uses BookImagePage for image books and BookPdfPage for
 * PDF books.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Scale
import coil3.size.Size
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
fun ImageBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (linkIndex: Int) -> Unit,
    finish: () -> Unit,
) {
    val bookData = state.pageData
    // With any other page data type the function returns before composing anything, so this entry
    // point draws nothing for PDF books.
    if (bookData !is BookImageListPagesData) return
    // The handler is registered with enabled set to false, so it does not consume back presses
    // while in this state.
    BackHandler(false) { finish() }
    // The trailing lambda receives a page index and reads bookData.pageData at that index.
    BookGridListContainer(
        modifier = modifier,
        state = state,
        onSelected = { onSelected(it) },
        finish = finish,
    ) { index ->
        BookImagePage(data = bookData.pageData[index], pageIndex = index)
    }
}

@Composable
fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    pdfPages: PdfPages,
    onSelected: (linkIndex: Int) -> Unit,
    finish: () -> Unit,
) {
    val bookData = state.pageData
    if (bookData !is BookPdfPagesData) return
    BackHandler(false) { finish() }
    BookGridListContainer(
        modifier = modifier,
        state = state,
        onSelected = { onSelected(it) },
        finish = finish,
    ) { index ->
        val page = pdfPages.pages[index]
        // The aspect ratio passed on is page width divided by page height, so a 600 by 800 page
        // gives 0.75.
        BookPdfPage(page = page, width = page.width.toFloat() / page.height)
    }
}

@Composable
fun BookImagePage(
    data: BookImageListPagesData.PageData,
    pageIndex: Int
) {
    val context = LocalContext.current
    // The request uses the URL as its disk cache key and asks for the original size with FIT
    // scaling.
    val request = ImageRequest.Builder(context)
        .data(data.imageUrl)
        .size(Size.ORIGINAL)
        .diskCacheKey(data.imageUrl)
        .memoryCachePolicy(CachePolicy.ENABLED)
        .scale(Scale.FIT)
        .build()
    val painter = rememberAsyncImagePainter(request)
    val painterState by painter.state.collectAsState()
    // Only Success draws the image and Loading draws a centred spinner, while Empty and Error
    // leave the slot blank.
    when (painterState) {
        is AsyncImagePainter.State.Success -> {
            // The content description shows pageIndex + 1, so index 0 reads as page 1.
            Image(
                painter = painter,
                contentDescription = "${pageIndex + 1}ページの画像",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
        is AsyncImagePainter.State.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.LightGray,
                    size = LoadingIndicatorSize.FullScreen
                )
            }
        }
        is AsyncImagePainter.State.Empty -> Unit
        is AsyncImagePainter.State.Error -> Unit
    }
}

@Composable
fun BookPdfPage(page: PdfPages.Page, width: Float) {
    // Rendered size of the page, used to render the bitmap at a matching resolution
    var bitmapWidth by remember { mutableIntStateOf(0) }
    // Both sizes start at 0, so the first bitmap request is made with 0 by 0 before layout has
    // measured the box.
    var bitmapHeight by remember { mutableIntStateOf(0) }
    // collectAsState yields null until the first bitmap is emitted.
    val bitmap: Bitmap? by page.bitmap(
        width = bitmapWidth,
        height = bitmapHeight,
    ).collectAsState(initial = null)
    // While image is null, a loading screen is shown instead of the page.
    val image = bitmap?.asImageBitmap()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(width)
            .onSizeChanged { size ->
                bitmapWidth = size.width
                // Storing the measured pixel size changes the state above, which recomposes and
                // requests the bitmap again at the new size.
                bitmapHeight = size.height
            },
    ) {
        if (image == null) {
            LoadingScreen(LoadingScreenType.FullScreen)
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                // The content description is left empty here, unlike image pages, which get a page
                // number.
                Image(
                    bitmap = image,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
