/*
 * Downloads a PDF from url and, if the scope is still active, puts a YLPDFFragment in place of the
 * detail content. A failure is logged and shown as a toast, and the progress dialog is hidden in
 * every outcome.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.widget.Toast
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLNetworkUtil

suspend fun downloadPdf(downloadScope: CoroutineScope, listener: YLCustomDetailFragment.MyDownloadListener, url: String, tag: String?) {
    try {
        val pdfFile = YLNetworkUtil.downloadPDF(listener.activity, listener.client, url)
        val pdfFragment = YLPDFFragment.newInstance(pdfFile.path, true)
        // The fragment change is skipped when the scope was cancelled during the download.
        if (downloadScope.isActive) {
            val transaction = listener.fragment.childFragmentManager.beginTransaction()
            transaction.replace(R.id.custom_detail_fragment_content, pdfFragment, null)
            // A back stack entry is added only when tag is non-null and differs from url. For
            // example, a tag equal to url replaces the content without an entry.
            if (url != tag && tag != null) {
                transaction.addToBackStack(null)
            }
            transaction.commit()
            listener.fragment.setPdfFragmentCalled()
        }
    } catch (e: IOException) {
        LogInstrumentation.e(YLCustomDetailFragment.logTag, "[onDownloadStart][pdf関連] e.message=" + e.message, e)
        Toast.makeText(listener.activity, R.string.no_data_found, Toast.LENGTH_LONG).show()
    } finally {
        listener.fragment.hideProgressDialog()
    }

}
