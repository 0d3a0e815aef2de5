/*
 * Fetches one book's detail for the function id and book id supplied through the assisted Factory,
 * and exposes design settings observed from a separate use case. reloadData unwraps the cached
 * response's feed into a BookDetail and emits it on a flow that replays the latest value; errors
 * are only logged. openLink sends a book link either into the reader activity or through the
 * redirect configuration, depending on the entry and the link's rel and type.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

class BookDetailViewModel @AssistedInject constructor (
    @Assisted("functionId")
    private val functionId: String,
    @Assisted("bookId")
    private val bookId: String,
    private val useCase: BookDetailUseCase,
    bookDesignSettingsUseCase: BookDesignSettingsUseCase,
): ViewModel() {
    val designSettings = bookDesignSettingsUseCase.observeBookDetailDesignSettings()

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("functionId") functionId: String,
            @Assisted("bookId") bookId: String,
        ): BookDetailViewModel
    }

    /**
     * Passes the use case's result through unchanged; reloadData handles both its success and
     * failure branches.
     */
    suspend fun fetchBookDetailJSON()=
        useCase.fetchBookDetailJSON(
            functionId = functionId,
            bookId = bookId
        )

    /** 画面に表示する書籍詳細。screenName はフィードの id、screenTitle はタイトル */
    data class BookDetail(
        val screenName: String?,
        val screenTitle: String?,
        val entries: List<YLBookDetailJSON.Entry>,
    )

    /**
     * Holds no value until the first successful reloadData, so collectors receive nothing before
     * that.
     */
    private val _bookDetail = MutableSharedFlow<BookDetail>(replay = 1)
    /** 読み込んだ書籍詳細。最後の 1 件を新しい collector にも流す */
    val bookDetail: SharedFlow<BookDetail> = _bookDetail.asSharedFlow()

    /** 書籍詳細を読み込み直す。失敗はログに残すだけで、前の内容はそのまま */
    suspend fun reloadData() {
        fetchBookDetailJSON()
            .onSuccess { cacheable ->
                val feed = cacheable.get().feed
                _bookDetail.emit(BookDetail(feed.id, feed.title, feed.entry))
            }
            .onFailure { error ->
                LogInstrumentation.e(TAG, "[reloadData] error.message=${error.message}", error)
            }
    }

    /**
     * 書籍のリンク (読む・購入する) を開く。読むリンクはリーダーで本を開き (PDF のリンクは PDF として、
     * ほかは画像のページとして)、購入リンク (rel "via") はリンク先へ遷移する
     */
    fun openLink(activity: Activity, entry: YLBookDetailJSON.Entry?, link: YLLink) {
        // The reader needs an entry, so a link without one falls through to the redirect whatever
        // its rel.
        if (entry != null && link.rel != "via") {
            // Only the exact type application/pdf selects Pdf; any other type, or none, opens as
            // ImageList.
            val contentType = if (link.type == "application/pdf") BookContentType.Pdf else BookContentType.ImageList
            activity.startActivity(YLBookReaderActivity.createIntent(activity, contentType, entry))
            // Returning here stops the redirect below from also running after the reader starts.
            return
        }
        YLRedirectConfig.from(activity)
            .fakeEntry(link)
            .redirect()
    }

    private companion object {
        const val TAG = "BookDetailViewModel"
    }
}
