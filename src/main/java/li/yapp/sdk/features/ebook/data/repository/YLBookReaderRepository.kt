/*
 * Fetches a book's SKU JSON for a request URL through the service, blocking on a worker thread.
 */
package li.yapp.sdk.features.ebook.data.repository

import android.annotation.SuppressLint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.data.api.YLBookSkuJSON
import li.yapp.sdk.model.api.YLService

class YLBookReaderRepository(private val service: YLService) {

  @SuppressLint("CheckResult")
  suspend fun requestBookSkuJSON(requestUrl: String): YLBookSkuJSON = withContext(Dispatchers.Default) {
    // Takes the first emitted value; a null result fails with an IllegalArgumentException.
    requireNotNull(service.requestBookPreviewData(requestUrl).blockingFirst()) { "Cant connect" }
  }
}
