package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderLocalStateRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.ActionEvent
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookLocalState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageMetaData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.Popup
import li.yapp.sdk.features.ebook.domain.entity.ScreenEvent
import li.yapp.sdk.features.ebook.domain.entity.YLBookData

class BookReaderUseCase(
    private val context: Context,
    private val repository: BookReaderRepository,
    private val pdfRepository: BookRemotePdfRepository,
    private val imageRepository: BookRemoteImageRepository,
    private val downloadRepository: BookDownloadRepository,
    private val localStateRepository: BookReaderLocalStateRepository,
) {

    suspend fun downloadBook(bookPagesData: BookPagesData) = when (bookPagesData) {
        is BookPdfPagesData -> downloadRepository.downloadPdf(
            title = bookPagesData.title,
            downloadUrl = bookPagesData.downloadUrl
        )
        is BookImageListPagesData -> downloadRepository.downloadImagesAsPdf(
            bookPagesData = bookPagesData
        )
    }

    suspend fun getInitialPosition(
        bookPagesData: BookPagesData
    ): Int {
        val bookId = bookPagesData.id
        val lastUpdatedTime = bookPagesData.lastUpdated?.time
        return if (bookPagesData.enableSavePosition && lastUpdatedTime != null) {
            localStateRepository.getStartPosition(bookId = bookId)?.let { localState ->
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

    suspend fun requestBookPages(
        bookData: YLBookData
    ): Flow<BookDataLoadingState<BookPagesData>> {
        return try {
            val contentType = bookData.contentType
            val bookCacheable = repository.requestBookMetaData(
                requestUrl = bookData.requestUrl,
                contentType = contentType,
            )
            when (val metaData = bookCacheable.get()) {
                is BookPdfPageMetaData -> {
                    pdfRepository.cachePdf(metaData.pdfUrl).map { state ->
                        when (state) {
                            is BookDataLoadingState.Loading -> {
                                BookDataLoadingState.Loading(state.progress)
                            }
                            is BookDataLoadingState.Loaded -> {
                                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(
                                    state.data, ""
                                ) ?: throw FileNotFoundException()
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
                                    filePath = state.data,
                                    pdfUrl = metaData.pdfUrl
                                ).also {
                                    it.setup()
                                }
                                BookDataLoadingState.Loaded(
                                    data = pdfBookPageData,
                                    errorType = bookCacheable.getException()?.run {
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
                    flow {
                        val metaDataCache = metaData.imageUrlList
                        val imageList = mutableListOf<BookImageListPageData>()
                        metaDataCache.forEachIndexed { index, imageResultModel ->
                            emit(
                                BookDataLoadingState.Loading(
                                    progress = index.toFloat() / metaDataCache.size.toFloat())
                            )
                            val imageUrl = imageResultModel.originalImageUrl
                            val imageCache = imageRepository.cacheImage(imageUrl)
                            when (val state = imageCache.getState()) {
                                is li.yapp.sdk.core.domain.util.CacheState.Loaded -> {
                                    imageList.add(
                                        BookImageListPageData(
                                            data = state.data,
                                            identifier = imageResultModel.identifier,
                                            displayTitle = imageResultModel.displayTitle,
                                            originalImageUrl = imageResultModel.originalImageUrl,
                                            hasComment = imageResultModel.hasComment,
                                            commentMessage = imageResultModel.commentMessage,
                                            commentButtonLabel = imageResultModel.commentButtonLabel,
                                            commentUrl = imageResultModel.commentUrl
                                        )
                                    )
                                }
                                is li.yapp.sdk.core.domain.util.CacheState.Loading -> Unit
                                is li.yapp.sdk.core.domain.util.CacheState.Error -> {
                                    emit(
                                        BookDataLoadingState.Error(
                                            throwable = state.throwable
                                        )
                                    )
                                    return@flow
                                }
                            }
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
                                commentaryPage = metaData.commentaryPage?.let {
                                    BookImageListPageData(
                                        data = null,
                                        identifier = "",
                                        displayTitle = it.displayTitle,
                                        originalImageUrl = it.originalImageUrl,
                                        hasComment = it.hasComment,
                                        commentMessage = it.commentMessage,
                                        commentButtonLabel = it.commentButtonLabel,
                                        commentUrl = it.commentUrl
                                    )
                                },
                                showCommentaryBeforeLastPage = metaData.showCommentaryBeforeLastPage,
                                lastUpdated = metaData.lastUpdated,
                                popup = createPopUp(bookData, metaData.analytics, metaData.popup),
                                imageList = imageList
                            )
                        emit(
                            BookDataLoadingState.Loaded(
                                data = bookImageListPagesData,
                                errorType = bookCacheable.getException()?.run {
                                    ErrorType.fromNetWorkError(this)
                                }
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            flow {
                emit(
                    BookDataLoadingState.Error(
                        throwable = e
                    )
                )
            }
        }
    }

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
        val popupBackgroundColor = category.getCategoryValue(
            context = context,
            categoryKey = "book?popup_button_background_color"
        )?: ""
        val popupButtonTextColor = category.getCategoryValue(
            context = context,
            categoryKey = "book?popup_button_label_color"
        )?: ""

        val idList = bookData.id.run {
            this.split(*charArrayOf())
        }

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

        val shopId = label.split(*charArrayOf()).getOrElse(3) { _ ->
            ""
        }

        val screenName = analytics.screenName

        val actionEvent = ActionEvent(
            actionName = "読了後ポップアップ:$popupButtonLabel",
            actionLabel = "$shopId$kind:$id:${title}$popupButtonUrl"
        )

        val screenEvent = ScreenEvent(
            screenName = "$screenName:${title}読了後ポップアップ",
            screenLabel = "${bookData.id}読了後ポップアップ"
        )

        Popup(
            imageUrl = popupImageUrl,
            title = popupTitle,
            content = popupContent,
            buttonLabel = popupButtonLabel,
            backgroundColor = Color.parseColor(popupBackgroundColor),
            buttonTextColor = Color.parseColor(popupButtonTextColor),
            link = link,
            screenEvent = screenEvent,
            actionEvent = actionEvent,
        )
    }

    suspend fun savePosition(
        bookPagesData: BookPagesData,
        position: Int
    )  {
        val lastUpdatedTime = bookPagesData.lastUpdated?.time
        if (bookPagesData.enableSavePosition && lastUpdatedTime != null) {
            val newLocalState = BookLocalState(
                bookId = bookPagesData.id,
                hash = lastUpdatedTime,
                initialPosition = position,
            )
            if (localStateRepository.getStartPosition(bookId = bookPagesData.id) == null) {
                localStateRepository.insertStartPosition(localState = newLocalState)
            } else {
                localStateRepository.updateStartPosition(localState = newLocalState)
            }
        }
    }
}
