/*
 * Hosts the e-book reader screen. createIntent packs a book's details into a parcelable extra. The
 * activity unpacks that extra lazily, only when its view model is first built through the injected
 * assisted factory. onCreate then shows the Compose content inside the app theme.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {

    companion object {
        private const val BOOK_DATA_BUNDLE_KEY = "book_data"
        fun createIntent(context: Context, contentType: BookContentType, entry: YLCommonEntry): Intent {
            return Intent(context, YLBookReaderActivity::class.java).apply {
                // entry.link must not be empty, because its first href becomes the request URL.
                // The market URL is the first link whose rel is "via", or empty when no link
                // matches.
                putExtra(
                    BOOK_DATA_BUNDLE_KEY,
                    YLBookData(
                        id = entry.id,
                        title = entry.title,
                        requestUrl = entry.link[0].href,
                        marketUrl = entry.link.firstOrNull { it.rel == "via" }?.href ?: "",
                        contentType = contentType
                    )
                )
            }
        }
    }

    /**
     * Hilt injects this during super.onCreate, so the view model must not be touched before that
     * call.
     */
    @Inject lateinit var assistedFactory: BookReaderViewModel.ViewModelAssistedFactory

    private val bookData: YLBookData by lazy {
        // Before API 33 the deprecated overload is used with a safe cast, so an extra of the wrong
        // type gives null.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BOOK_DATA_BUNDLE_KEY, YLBookData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BOOK_DATA_BUNDLE_KEY) as? YLBookData
        }
        // A missing or mistyped extra throws on first access, which is when the view model is
        // created.
        data ?: throw IllegalArgumentException("entry data is null")
    }

    internal val viewModel: BookReaderViewModel by viewModels {
        BookReaderViewModel.provideFactory(this, assistedFactory, bookData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YappliTheme {
                YLBookReaderContent(this)
            }
        }
    }
}
