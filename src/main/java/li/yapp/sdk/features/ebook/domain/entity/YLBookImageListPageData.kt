/*
 * Page data for a book whose pages are remote images, one URL per page, loaded as bitmaps through
 * Glide on demand.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.content.Context
import android.graphics.Bitmap
import li.yapp.sdk.support.YLGlideSupport
import kotlin.coroutines.suspendCoroutine

data class YLBookImageListPageData(
  override val id: String,
  override val title: String,
  override val bindingDirection: YLBookPagesData.BindingDirection,
  override val buyButtonLabel: String,
  override val recommendBook: YLBookPagesData.RecommendBook?,
  val pageUrls: List<String>
) : YLBookPagesData() {

  override val pageCount: Int = pageUrls.size

  override suspend fun getPageBitmap(context: Context, page: Int): Bitmap? {

    // Indexes past the last page throw before any load starts.
    if(page >= pageUrls.size){
      throw IndexOutOfBoundsException()
    }

    // Suspends until the callback that receives the continuation resumes it with the page's load
    // result.
    return suspendCoroutine { continuation ->
      YLGlideSupport.with(context)
        .fitCenterWithDiskCacheAll(
          pageUrls[page],
          PageBitmapCallback(
            continuation
          )
        )
    }
  }
}
