/*
 * Downloads an ebook's page images through a Coil ImageLoader. It fetches the first page and
 * suspends until that request succeeds or fails. After that it warms the memory and disk caches
 * for every page in the list in the background. A single continuation is resumed from the first
 * request's listener. The remaining fetches run on a separate IO scope that the caller never waits
 * on.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import coil3.ImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

class BookRemoteImageRepository(
    private val context : Context,
    private val imageLoader : ImageLoader,
) {
    /**
     * Resolves with success as soon as the first page loads, or with a failure carrying the first
     * page's error; the other pages' results never change the returned value.
     */
    suspend fun downloadImages(pageDataList : List<BookImageListPagesData.PageData>): Result<Unit> = suspendCoroutine { continuation ->
        if(pageDataList.isEmpty()) {
            // An empty list has no first page to request, so the call completes at once as
            // success.
            continuation.resume(Result.success(Unit))
            return@suspendCoroutine
        }
        // Uses its own scope with a fresh Job that is not tied to the caller, so background
        // caching keeps going after this function has returned.
        val asyncCoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

        val request = ImageRequest.Builder(context).apply {
            data(pageDataList.first().imageUrl)
            size(pageDataList.first().width, pageDataList.first().height)
            allowHardware(true)
            // Keying the memory cache by URL lets a later request for the same page URL reuse this
            // entry.
            memoryCacheKey(pageDataList.first().imageUrl)
            diskCachePolicy(CachePolicy.ENABLED)
            listener(
                onSuccess = { _, _ ->
                    try {
                        // 最初の画像の取得に成功したので、残りのページの画像をキャッシュする
                        asyncCoroutineScope.launch {
                            // Pages are fetched one after another, because each execute suspends
                            // until that page finishes; the return values are ignored.
                            pageDataList.forEach { pageData ->
                                imageLoader.execute(
                                    ImageRequest.Builder(context)
                                        .data(pageData.imageUrl)
                                        .size(pageData.width, pageData.height)
                                        .memoryCacheKey(pageData.imageUrl)
                                        .diskCachePolicy(CachePolicy.ENABLED)
                                        .build()
                                )
                            }
                        }
                        continuation.resume(Result.success(Unit))
                    } catch (e : Exception) {
                        LogInstrumentation.e(TAG, "[downloadImages] e.message=${e.message}", e)
                    }
                },
                onError = { _, err ->
                    // 画像の取得に失敗した場合は失敗として返す
                    continuation.resume(Result.failure(err.throwable))
                })

        }.build()

        // Starts the first request; the listener above resumes the continuation when it ends.
        CoroutineScope(Job()).launch { imageLoader.execute(request) }
    }

    companion object {
        private val TAG = "BookRemoteImageRepository"
    }
}
