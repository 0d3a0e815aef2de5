/*
 * Builds a download file name from a base name and an extension, then asks UriUtil to create a PDF
 * file with that name.
 */
package li.yapp.sdk.features.ebook.data.repository.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.core.util.UriUtil
import java.io.File

internal object BookFileUtil {

    fun createDownloadUniqueFileName(baseName: String, extension: String): String {
        val fileName = when (baseName.isEmpty()) {
            true -> "unnamed.${extension}"
            // Only spaces are replaced, so a base of "My Book" with "pdf" gives "My_Book.pdf".
            false -> "${baseName.replace(' ', '_')}.${extension}"
        }

        return fileName
    }

    /**
     * ダウンロードフォルダ内に、ユニークなファイル名でPDFファイルを作成する
     * @param baseName ファイル名（空の場合は"unnamed"）
     */
    suspend fun createDownloadUniquePdfFile(context: Context, baseName: String, onCreateFile: (Uri?, File?) -> Unit) {
        val fileName = createDownloadUniqueFileName(
            baseName = baseName,
            extension = "pdf"
        )
        // The created Uri and File reach the caller through onCreateFile; the final argument is an
        // empty lambda.
        UriUtil.createPdfFile(context, fileName, "application/pdf", onCreateFile, {})
    }
}
