/*
 * Loads e-book page data for a reader, offers a download of the loaded book, and keeps a reading
 * position for each book. requestBookPages fetches metadata through BookReaderRepository. It then
 * either caches a PDF and opens a PdfRenderer over it, or sizes and downloads each page image, and
 * reports progress as a Flow of loading, loaded or error states. Both branches build page data
 * with an optional popup from createPopUp. getInitialPosition and savePosition share
 * BookReaderLocalStateRepository, keyed by book id and stamped with the book's last-updated time,
 * so a saved position is reused only while that time is unchanged.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.extension.toColorIntOrDefault
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.ActionEvent
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.Popup
import li.yapp.sdk.features.ebook.domain.entity.ScreenEvent
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

/**
 * The context is used to open the cached PDF, parse image sizes and read the popup's category
 * colors.
 */
class BookReaderUseCase(
    private val context: Context,
    private val repository: BookReaderRepository,
    private val pdfRepository: BookRemotePdfRepository,
    private val imageRepository: BookRemoteImageRepository,
    private val downloadRepository: BookDownloadRepository,
    private val localStateRepository: BookReaderLocalStateRepository,
) {

    /**
     * Picks the download path by the page data's concrete type. A PDF book is fetched from its
     * pdfUrl under its title, while an image book is passed whole so the repository can combine
     * its images into a PDF.
     */
    suspend fun downloadBook(bookPagesData: BookPagesData) = when (bookPagesData) {
        is BookPdfPagesData -> downloadRepository.downloadPdf(
            fileTitle = bookPagesData.title,
            url = bookPagesData.downloadUrl
        )
        is BookImageListPagesData -> downloadRepository.downloadImagesAsPdf(
            bookData = bookPagesData
        )
    }

    /**
     * Returns the page to open at. It falls back to 0 when saving is off, the book has no
     * last-updated time, nothing is stored, or the stored entry is stale.
     */
    suspend fun getInitialPosition(
        bookPagesData: BookPagesData
    ): Int {
        val bookId = bookPagesData.id
        // This millisecond timestamp acts as a version stamp, and savePosition writes the same
        // value into the stored hash.
        val lastUpdatedTime = bookPagesData.lastUpdated?.time
        return if (bookPagesData.enableSavePosition && lastUpdatedTime != null) {
            localStateRepository.getStartPosition(id = bookId)?.let { localState ->
                if (localState.hash == lastUpdatedTime) {
                    localState.initialPosition
                } else {
                    0
                }
            } ?: 0
        } else {
            0
        }
    }

    /**
     * Exceptions thrown while requesting or reading the metadata are caught here and become a
     * one-item error flow. The lambdas given to map and flow run only when the caller collects, so
     * exceptions raised there reach the collector, not this catch. One example is the
     * FileNotFoundException below.
     */
    suspend fun requestBookPages(
        bookData: YLBookData
    ): Flow<BookDataLoadingState<BookPagesData>> {
        return try {
            val contentType = bookData.contentType
            val bookCacheable = repository.requestBookMetaData(
                url = bookData.requestUrl,
                contentType = contentType,
            )
            // get() may yield metadata while the cacheable also holds an exception. That exception
            // is reported later as cacheErrorType next to the loaded data.
            when (val metaData = bookCacheable.get()) {
                is BookPdfPageMetaData -> {
                    // Loading and Error states from the PDF cache pass through with the same
                    // progress or throwable. Only Loaded is turned into page data.
                    pdfRepository.cachePdf(metaData.pdfUrl).map<BookDataLoadingState<Uri>, BookDataLoadingState<BookPagesData>> { state ->
                        when (state) {
                            is BookDataLoadingState.Loading -> {
                                BookDataLoadingState.Loading(state.progress)
                            }
                            is BookDataLoadingState.Loaded -> {
                                // The cached file is opened read-only, and a null descriptor is
                                // turned into a FileNotFoundException.
                                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(
                                    state.data, "r"
                                ) ?: throw FileNotFoundException()
                                // The renderer over this descriptor is handed to the page data,
                                // and nothing in this method closes it.
                                val renderer = PdfRenderer(parcelFileDescriptor)
                                val pdfBookPageData = BookPdfPagesData(
                                    id = metaData.id,
                                    title = metaData.title,
                                    bindingDirection = metaData.bindingDirection,
                                    buyButtonLabel = metaData.buyButtonLabel,
                                    recommendBook = metaData.recommendBook,
                                    pagingType = metaData.pagingType,
                                    scrollDirection = metaData.scrollDirection,
                                    visibleDownloadButton = metaData.visibleDownloadButton,
                                    utmParam = metaData.utmParam,
                                    restoredPreviousPosition = metaData.restoredPreviousPosition,
                                    downloadable = metaData.downloadable,
                                    enableSavePosition = metaData.enableSavePosition,
                                    lastUpdated = metaData.lastUpdated,
                                    popup = createPopUp(bookData, metaData.analytics, metaData.popup),
                                    renderer = renderer,
                                    cacheDataUri = state.data,
                                    downloadUrl = metaData.pdfUrl
                                ).also {
                                    // setup() runs before the data is wrapped and emitted, so a
                                    // collector never receives an instance that skipped it.
                                    it.setup()
                                }
                                BookDataLoadingState.Loaded(
                                    data = pdfBookPageData,
                                    cacheErrorType = bookCacheable.exception?.run {
                                        ErrorType.fromNetWorkError(this)
                                    }
                                )
                            }
                            is BookDataLoadingState.Error -> {
                                BookDataLoadingState.Error(state.throwable)
                            }
                        }
                    }
                }
                is BookImageListPageMetaData -> {
                    // Emits one Loading state per page while sizing it, then a single Error or a
                    // single Loaded state.
                    flow<BookDataLoadingState<BookPagesData>> {
                        val metaDataCache = metaData.pageUrls
                        val imageList = mutableListOf<BookImageListPagesData.PageData>()
                        // Progress uses integer division and is computed before each page is
                        // handled. Four URLs give 0, 25, 50 and 75, so 100 is never sent as
                        // Loading. An empty list skips the loop, so there is no division by zero.
                        metaDataCache.forEachIndexed { index, imageUrl ->
                            emit(
                                BookDataLoadingState.Loading(
                                    progress = index * 100 / metaDataCache.size)
                            )
                            // Each image url declares its own size
                            val imageSize = YLImageUtil.parseImageUrlToSize(context, imageUrl)
                            // An unparsable size is stored as 0 by 0 instead of dropping the page,
                            // which keeps the list in URL order.
                            imageList.add(
                                BookImageListPagesData.PageData(
                                    imageUrl = imageUrl,
                                    width = imageSize?.width ?: 0,
                                    height = imageSize?.height ?: 0,
                                )
                            )
                        }
                        // On a failed download the flow emits that error and returns, so no Loaded
                        // state follows.
                        imageRepository.downloadImages(imageList).onFailure { throwable ->
                            emit(
                                BookDataLoadingState.Error(
                                    throwable = throwable
                                )
                            )
                            return@flow
                        }
                        val bookImageListPagesData =
                            BookImageListPagesData(
                                id = metaData.id,
                                title = metaData.title,
                                bindingDirection = metaData.bindingDirection,
                                buyButtonLabel = metaData.buyButtonLabel,
                                recommendBook = metaData.recommendBook,
                                pagingType = metaData.pagingType,
                                scrollDirection = metaData.scrollDirection,
                                visibleDownloadButton = metaData.visibleDownloadButton,
                                utmParam = metaData.utmParam,
                                restoredPreviousPosition = metaData.restoredPreviousPosition,
                                downloadable = metaData.downloadable,
                                enableSavePosition = metaData.enableSavePosition,
                                lastUpdated = metaData.lastUpdated,
                                popup = createPopUp(bookData, metaData.analytics, metaData.popup),
                                pageData = imageList
                            )
                        emit(
                            BookDataLoadingState.Loaded(
                                data = bookImageListPagesData,
                                cacheErrorType = bookCacheable.exception?.run {
                                    ErrorType.fromNetWorkError(this)
                                }
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Wraps the caught exception so that callers handle this failure through the same flow
            // type as the others.
            flow<BookDataLoadingState<BookPagesData>> {
                emit(
                    BookDataLoadingState.Error(
                        throwable = e
                    )
                )
            }
        }
    }

    /**
     * Returns null when the metadata has no popup. Its text, image, link and button colors come
     * from the popup JSON, and its analytics events are built from the book's id and title and the
     * screen name.
     */
    private fun createPopUp(
        bookData: YLBookData,
        analytics: YLBookSkuJSON.Analytics,
        popup: YLBookSkuJSON.Popup?,
    ): Popup? = popup?.run {
        val popupImageUrl = image.href
        val popupTitle = title
        val popupContent = body
        val popupButtonLabel = link.title
        val popupButtonUrl = link.href
        // A missing category value falls back to an empty string before conversion with
        // toColorIntOrDefault.
        val popupBackgroundColor = category.getCategoryValue(
            context = context,
            key = "book?popup_button_background_color"
        )?: ""
        val popupButtonTextColor = category.getCategoryValue(
            context = context,
            key = "book?popup_button_label_color"
        )?: ""

        // The parts produced here are read by position below.
        val idList = bookData.id.run {
            this.split(*charArrayOf())
        }

        // getOrElse gives an empty string when the list is too short. A list of three parts, for
        // example, fills label but leaves kind and id empty.
        val label = idList.getOrElse(2) { _ ->
            ""
        }
        val kind = idList.getOrElse(3) { _ ->
            ""
        }
        val id = idList.getOrElse(4) { _ ->
            ""
        }

        val title = bookData.title

        // The shop id is read from the label in the same positional way, at index 3.
        val shopId = label.split(*charArrayOf()).getOrElse(3) { _ ->
            ""
        }

        val screenName = analytics.screenName

        // The action string names the button label. The label string joins the shop id, kind, id,
        // book title and button URL.
        val actionEvent = ActionEvent(
            action = "読了後ポップアップ:$popupButtonLabel",
            label = "$shopId$kind:$id:${title}$popupButtonUrl"
        )

        // Both screen names end with the same fixed suffix, one after the screen name and title,
        // the other after the full book id.
        val screenEvent = ScreenEvent(
            screenName = "$screenName:${title}読了後ポップアップ",
            screenNameId = "${bookData.id}読了後ポップアップ"
        )

        Popup(
            imageUrl = popupImageUrl,
            title = popupTitle,
            body = popupContent,
            buttonLabel = popupButtonLabel,
            buttonColor = popupBackgroundColor.toColorIntOrDefault(),
            buttonLabelColor = popupButtonTextColor.toColorIntOrDefault(),
            link = link,
            screenEvent = screenEvent,
            actionEvent = actionEvent,
        )
    }

    /**
     * Saves only under the same conditions that getInitialPosition reads, stamped with the current
     * last-updated time, so a later update of the book makes this entry stale.
     */
    suspend fun savePosition(
        bookPagesData: BookPagesData,
        position: Int
    )  {
        val lastUpdatedTime = bookPagesData.lastUpdated?.time
        if (bookPagesData.enableSavePosition && lastUpdatedTime != null) {
            val newLocalState = BookLocalState(
                id = bookPagesData.id,
                hash = lastUpdatedTime,
                initialPosition = position,
            )
            // Insert is used when the book has no stored entry, and update when one already
            // exists.
            if (localStateRepository.getStartPosition(id = bookPagesData.id) == null) {
                localStateRepository.insertStartPosition(bookLocalState = newLocalState)
            } else {
                localStateRepository.updateStartPosition(bookLocalState = newLocalState)
            }
        }
    }
}
