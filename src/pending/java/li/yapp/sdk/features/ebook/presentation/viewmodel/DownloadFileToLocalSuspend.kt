/*
 * Downloads the book for the reader's current Loaded page data. It sends an analytics event first,
 * then drives the model's download state from Loading to Loaded or Error. The use case's progress
 * flow is awaited until its first terminal value, and any failure ends up as an Error state.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.net.Uri
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.first
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel.State

public class DownloadFileToLocalSuspend(private val model: BookReaderViewModel) {

    public suspend operator fun invoke() {
        // The method quietly does nothing unless the state is Loaded and pageData is non-null.
        val destination = (model.state.value as? State.Loaded ?: return).pageData

        if (destination == null) { return }
        // A null last path segment, such as for a URL with no path, becomes an empty string.
        val lastSegment = Uri.parse(model.bookData.requestUrl).lastPathSegment.orEmpty()

        // An id without a colon gives a single element, and the second value is then sent
        // as null. For example, "a:b:c" gives ["a", "b"].
        val compose = model.bookData.id.split(":").take(2)
        val applicationContext = model.application.applicationContext

        AnalyticsManager.sendEventForBookDetailDownload(
            applicationContext,
            lastSegment,
            destination.title,
            compose[0],
            compose.getOrNull(1),
        )

        try {
            val mutableDownloadState = model._downloadState
            // emit on a MutableStateFlow never suspends; it just sets the value.
            mutableDownloadState.emit(DataLoadingState.Loading())

            val useCase = model.useCase
            // 読み込みが完了またはエラーになるまで待つ
            useCase.downloadBook(destination).first {
                it is BookDataLoadingState.Loaded || it is BookDataLoadingState.Error
            }.let {
                when (it) {
                    is BookDataLoadingState.Loaded -> {
                        model._downloadState.emit(DataLoadingState.Loaded(Unit))
                    }
                    is BookDataLoadingState.Error -> {
                        // Rethrowing sends use-case errors through the same catch path as other
                        // failures.
                        throw it.throwable
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            LogInstrumentation.e(BookReaderViewModel.Companion.TAG, "[downloadFileToLocal] e.getMessage()=${e.message}", e)
            // An Error state here replaces the Loading state emitted above.
            model._downloadState.value = DataLoadingState.Error(e)
        }
    }
}
