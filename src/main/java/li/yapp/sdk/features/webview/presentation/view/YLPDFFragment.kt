/*
 * Displays a PDF by turning each page into a PNG and loading an HTML page of inline images into a
 * WebView. loadPdfFile runs when the view is created and again on reloadData. It takes the file
 * from the cached pdfFile, the given path or a download, renders it on the IO dispatcher, and then
 * shows either the HTML or an error view. pdfFile is shared across loads and is deleted in
 * onDestroy when deleteOnDestroy is set.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.databinding.FragmentPdfBinding
import okhttp3.OkHttpClient

/**
 * Shows a PDF. The file is either handed over as a path (a PDF link opened from a web page) or
 * downloaded from the tab link. Pages are drawn with PdfRenderer and shown one under the other in
 * the WebView, which gives zooming and scrolling.
 */
@AndroidEntryPoint
class YLPDFFragment : Hilt_YLPDFFragment() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    /** ファイルのパス */
    private val path: String by lazy { PdfFragmentAction(this, 0).invoke() as String }

    /** 破棄時にファイルを削除するか */
    private val deleteOnDestroy: Boolean by lazy { PdfFragmentAction(this, 1).invoke() as Boolean }

    /**
     * Null outside the view's lifetime, so the loading coroutine writes through it with safe calls
     * and a late result is dropped.
     */
    private var binding: FragmentPdfBinding? = null
    /**
     * Kept across loads, so a retry or reloadData reuses a file already resolved or downloaded
     * instead of fetching it again.
     */
    private var pdfFile: File? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPdfBinding.inflate(inflater, container, false)
        this.binding = binding
        // Wide viewport plus overview mode make the full-width page images fit the screen at
        // first, and built-in zoom with hidden controls leaves only pinch zooming.
        binding.webView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webView.setOnLongClickListener(PdfLongClickListener())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPdfFile()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the binding is dropped, because nothing can reach it
        // afterwards.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (deleteOnDestroy) {
            pdfFile?.delete()
        }
    }

    override fun reloadData() {
        loadPdfFile()
    }

    /** Reads the file (downloading it first when no path was given) and shows its pages. */
    fun loadPdfFile() {
        // Tied to the view lifecycle, so the work is cancelled when the view is destroyed; calling
        // this before onCreateView or after onDestroyView throws.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = requireContext()
            // runCatching sends a failed download, a missing file or an unreadable PDF to the
            // failure branch instead of crashing.
            val html = runCatching {
                // The order is the cached pdfFile, then the given path, then a download. For
                // example, with an empty path the first load downloads, and a retry after a render
                // failure reuses that downloaded file.
                val file = pdfFile ?: if (path.isNotEmpty()) {
                    File(path)
                } else {
                    YLNetworkUtil.downloadPDF(context, okHttpClient, tabbarLink.href).also {
                        pdfFile = it
                    }
                }
                pdfFile = file
                // Rendering every page is slow and memory heavy, so it runs on the IO dispatcher
                // while the result comes back on the main thread.
                withContext(Dispatchers.IO) { renderPages(file) }
            }
            html.onSuccess {
                // No base URL is needed because every image is an inline data URI.
                binding?.webView?.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }.onFailure {
                // Skips the error view when the view has already gone.
                if (view != null) {
                    val errorType = ErrorType.fromNetWorkError(it)
                    // The two callbacks build and run their PdfFragmentAction only when invoked,
                    // not when the error view is shown.
                    showErrorView(
                        errorType,
                        ErrorActionType.fromErrorType(
                            errorType,
                            { PdfFragmentAction(this@YLPDFFragment, 2).invoke() },
                            { PdfFragmentAction(this@YLPDFFragment, 3).invoke() },
                        ),
                    )
                }
            }
        }
    }

    /** An HTML page with every page of the PDF as an image, at twice the PDF's point size. */
    private fun renderPages(file: File): String {
        // The grey body shows as the gap left by each image's bottom margin; a PDF with no pages
        // yields just this grey page.
        val html = StringBuilder("<html><body style=\"margin:0;background:#808080\">")
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
            PdfRenderer(descriptor).use { renderer ->
                for (index in 0 until renderer.pageCount) {
                    // PdfRenderer allows one open page at a time, so use closes each page before
                    // the next is opened, and the descriptor and renderer close when the loop
                    // ends.
                    renderer.openPage(index).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                        // A new bitmap is transparent and render draws only the page content, so
                        // white is filled first to keep the grey body from showing through.
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        // PNG is lossless, so the quality of 100 has no effect.
                        val png = ByteArrayOutputStream().use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            out.toByteArray()
                        }
                        // Frees the pixels right after encoding, so only one page bitmap is held
                        // at a time.
                        bitmap.recycle()
                        // NO_WRAP keeps the data URI free of line breaks inside the src attribute,
                        // and width 100% scales the double-size image down to the viewport.
                        html.append("<img style=\"display:block;width:100%;margin-bottom:4px\" src=\"data:image/png;base64,")
                            .append(Base64.encodeToString(png, Base64.NO_WRAP))
                            .append("\"/>")
                    }
                }
            }
        }
        return html.append("</body></html>").toString()
    }

    companion object {
        private const val ARG_PATH = "path"
        private const val ARG_DELETE_ON_DESTROY = "deleteOnDestroy"

        fun newInstance(path: String, deleteOnDestroy: Boolean): YLPDFFragment =
            YLPDFFragment().apply {
                // Stored as fragment arguments so the values survive recreation of the fragment.
                arguments = bundleOf(ARG_PATH to path, ARG_DELETE_ON_DESTROY to deleteOnDestroy)
            }
    }
}
