package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase

/**
 * functionId and bookId come from the caller through Factory; the use cases are injected.
 */
class BookDetailViewModel @AssistedInject constructor (
    @Assisted("functionId")
    private val functionId: String,
    @Assisted("bookId")
    private val bookId: String,
    private val useCase: BookDetailUseCase,
    bookDesignSettingsUseCase: BookDesignSettingsUseCase,
): ViewModel() {
    /**
     * Design settings are observed once at creation and exposed as is.
     */
    val designSettings = bookDesignSettingsUseCase.observeBookDetailDesignSettings()

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("functionId") functionId: String,
            @Assisted("bookId") bookId: String,
        ): BookDetailViewModel
    }

    /**
     * Always fetches for the ids given at creation; the result is returned unchanged to the
     * caller.
     */
    suspend fun fetchBookDetailJSON()=
        useCase.fetchBookDetailJSON(
            functionId = functionId,
            bookId = bookId
        )
}
