package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

/**
 * Wraps repository page requests so callers receive a Result instead of catching exceptions
 * themselves.
 */
class PdfJsReaderUseCase(
    private val repository: BookPdfJsReaderRepository
) {

    // Any exception thrown by the repository is returned as a failed Result.
    suspend fun requestBookPages(requestUrl: String) =
        runCatching { Result.success(repository.requestBookDataForPdfJs(requestUrl)) }
            .getOrElse { Result.failure(it) }

}
