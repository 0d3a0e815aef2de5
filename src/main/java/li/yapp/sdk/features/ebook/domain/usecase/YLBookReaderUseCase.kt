/*
 * Turns a book's SKU JSON into page data for the reader. requestBookPages sends progress 0 and
 * fetches the JSON through the repository. It then reads the binding direction, buy-button label,
 * recommended book and page image URLs from the feed. Before returning, downloadImages loads the
 * first image and queues every URL for disk-cache download on RxJava schedulers. The returned
 * YLBookImageListPageData holds the same URLs.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.SendChannel
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookImageListPageData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData

/**
 * 電子書籍リーダー機能のUseCaseクラスです.
 *
 * [YLBookReaderRepository]を引数に取ります.
 */
class YLBookReaderUseCase(private val repository: YLBookReaderRepository) {

  companion object {
    private const val TAG = "YLBookReaderUseCase"

    /**
     * Suspends only until the first image resolves; the remaining downloads continue in the
     * background after it returns.
     */
    private suspend fun downloadImages(
      context: Context,
      requestManager: RequestManager,
      imageUrls: List<String>,
      progress: SendChannel<Int>
    ) {
      // The list must be non-empty because the first URL is loaded before any other.
      suspendCoroutine<Unit> { continuation ->
        requestManager
          .load(imageUrls[0])
          .into(object : CustomTarget<Drawable>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }
            // On failure the caller resumes without prefetching anything or sending progress 100.
            override fun onLoadFailed(errorDrawable: Drawable?) {
              continuation.resume(Unit)
            }
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
              Observable.fromIterable(imageUrls)
                .subscribeOn(Schedulers.io())
                .delay(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .map { imageUrl ->
                  // Downloads each image into Glide's disk cache
                  requestManager.downloadOnly().load(imageUrl).submit().get()
                }
                .subscribe(
                  {
                    Log.d(TAG, it.toString())
                  },
                  {
                    Log.d(TAG, it.message ?: "")
                  }
                )
              // Sent right after subscribing, without waiting for the background downloads to
              // finish.
              progress.trySend(100)
              continuation.resume(Unit)
            }

          })
      }
    }
  }

  suspend fun requestBookPages(
    context: Context,
    requestManager: RequestManager,
    bookData: YLBookData,
    progress: SendChannel<Int>): YLBookPagesData {

    progress.trySend(0)
    val requestUrl = bookData.requestUrl
    val bookJson = repository.requestBookSkuJSON(requestUrl)

    val bindingDirection = bookJson.feed.category
        .firstOrNull {
          // Splits the scheme on slashes and drops trailing empty parts, so "a/book?binding/"
          // yields the last part "book?binding".
          val parts = it.scheme.split(Regex("\\/")).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
          parts[parts.size - 1] == "book?binding"
        }?.run {
          // A term of 1 means Left, and any other number means Right. Right is also used when no
          // category matches. A non-numeric term throws NumberFormatException.
          if(term.toInt() == 1){
            return@run YLBookPagesData.BindingDirection.Left
          }else{
            return@run YLBookPagesData.BindingDirection.Right
          }
        } ?: YLBookPagesData.BindingDirection.Right

    val buyButtonLabel = bookJson.feed.link
      .firstOrNull {
        it.rel == "via"
      }?.title ?: ""

    // A recommendation needs both a related JPEG link for the thumbnail and a related JSON link
    // for the title and details; otherwise it is null.
    val recommendBook = bookJson.feed.link
      .firstOrNull {
        it.rel == "related" && it.type == "image/jpeg"
      }?.let{ thumbnailLink ->
        bookJson.feed.link
          .firstOrNull {
            it.rel == "related" && it.type == "application/json"
          }?.let { detailLink ->
            YLBookPagesData.RecommendBook(detailLink.title, thumbnailLink.href, detailLink)
          }
      }

    // Entries without content or src are skipped, so page indexes follow this filtered list.
    val imageUrls = bookJson.feed.entry.mapNotNull {
      it.content?.src
    }

    downloadImages(context, requestManager, imageUrls, progress)

    return YLBookImageListPageData(
      bookJson.feed.id,
      bookJson.feed.title,
      bindingDirection,
      buyButtonLabel,
      recommendBook,
      imageUrls
    )
  }
}
