/*
 * Reloads a book detail screen: it fetches the detail feed, builds one image page per entry in a
 * scroll container, then centres the pages and enables paging by page width. On success it also
 * sets the title and sends screen tracking, and it shows a retry snackbar when the data came from
 * cache. On failure it shows an error view instead. The progress indicator is shown first and
 * hidden on both paths.
 */
package app.callbacks

import android.view.View
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerBookBinding
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.roundToInt

suspend fun reloadBookDetail(fragment: YLBookDetailFragment) {
    fragment.binding?.progress?.visibility = View.VISIBLE
    fragment.viewModel.fetchBookDetailJSON()
        .onSuccess { detailResult ->
            val json = detailResult.get()

            // タイトル設定
            if (json.feed.title.isNotEmpty()) {
                fragment.updateNavigationTitle(json.feed.title)
            }

            // Old pages are removed before the entries are replaced, so the container's children
            // match fragment.entries one to one.
            fragment.binding?.scrollContent?.removeAllViews()
            fragment.entries = json.feed.entry
            for (entry in json.feed.entry) {
                val pagerBookBinding = PagerBookBinding.inflate(
                    fragment.layoutInflater, fragment.binding?.scrollContent, false
                )

                // 画像部分
                val content = entry.content
                if (content != null) {
                    YLGlideSupport.with(fragment)
                        .fitCenter(content.src, pagerBookBinding.imageView)
                }

                // リンク設定
                val url = entry.link.firstOrNull { it.rel == "alternate" }
                // Only entries with an alternate link get a click listener, and the listener
                // passes the whole entry on.
                if (url != null) {
                    pagerBookBinding.imageView.setOnClickListener {
                        fragment.dispatchOpenPubApp(entry)
                    }
                }

                fragment.binding?.scrollContent?.addView(pagerBookBinding.root)
            }

            // バインド
            fragment.bindEntry(0)
            // Padding is zeroed before measuring because measuredWidth includes padding.
            // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural width.
            fragment.binding?.scrollContent?.setPadding(0, 0, 0, 0)
            fragment.binding?.scrollView?.enablePaging(0f)
            fragment.binding?.scrollContent?.measure(0, 0)

            // レイアウト調整
            val scrollWidth = fragment.binding?.scrollContent?.measuredWidth ?: 0
            val displayWidth = YLWindowUtil.getDisplayWidth(fragment.activity)
            val entriesSize = fragment.entries?.size ?: 0
            // Page width is the content width split evenly across the entries, and the padding
            // centres one page. For example, a width of 3000 over 3 entries gives 1000, and a 1080
            // display gives padding of (1080 - 1000) / 2 = 40.
            val detail = (if (entriesSize != 0) scrollWidth / entriesSize else scrollWidth).toFloat()
            val valPadding = ((displayWidth - detail) / 2).roundToInt()

            fragment.binding?.scrollContent?.setPadding(valPadding, 0, valPadding, 0)
            fragment.binding?.scrollView?.enablePaging(detail)

            // 画面情報送信
            fragment.screenType = json.feed.title
            if (fragment.screenType == null) fragment.screenType = ""
            fragment.screenName = json.feed.id
            fragment.screenType?.let { fragment.sendScreenTracking(it, fragment.screenName) }

            // Cached data still renders, but the snackbar reports the stored exception, or
            // UnknownError when there is none, and offers reloadData.
            if (detailResult.isCache) {
                val ex = detailResult.exception
                val errorType = ex?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError
                fragment.showReloadDataErrorSnackbar(errorType) { fragment.reloadData() }
            }
            fragment.binding?.progress?.visibility = View.GONE
        }
        .onFailure { e ->
            LogInstrumentation.e("YLBookDetailFragment", "[reloadData] e.getMessage()=${e.message}", e)
            fragment.binding?.progress?.visibility = View.GONE

            val errorType = ErrorType.fromNetWorkError(e)
            val parent = fragment.binding?.root
            // 既存のヘルパーを呼び出し
            if (parent != null) {
                // The error view gets dispatchOpenBook and reloadData as its two actions and is
                // placed in the binding root. Without a binding, nothing is shown.
                fragment.showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { fragment.dispatchOpenBook() }, { fragment.reloadData() }), false, parent)
            }
        }
}
