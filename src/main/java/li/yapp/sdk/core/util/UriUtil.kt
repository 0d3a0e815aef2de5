/*
 * insertIntoMediaStore does the work for both folders. On the IO dispatcher it inserts a
 * MediaStore row on Android 10 and later, or creates a plain file in the public folder before
 * that. It then reports to onCreated or onFailed back on the caller's dispatcher.
 * createPicturesFile wraps this in its own main-thread coroutine with a cleanup callback, while
 * createPdfFile is a suspend pass-through for the Download folder.
 */
package li.yapp.sdk.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Creates files in the shared Pictures and Download folders: through MediaStore on Android 10 and
 * later, as plain files before.
 */
object UriUtil {

    enum class MediaStoreType(val directory: String) {
        Pictures(Environment.DIRECTORY_PICTURES),
        Downloads(Environment.DIRECTORY_DOWNLOADS),
    }

    /**
     * Creates an image file in Pictures and hands its uri (null when it failed) to onCreated;
     * onDestroyed runs once the work is over, also when it was cancelled.
     */
    fun createPicturesFile(
        context: Context,
        fileName: String,
        fileType: String,
        onDestroyed: () -> Unit = {},
        onCreated: (Uri?) -> Unit,
    ) {
        // A fresh main-thread scope, so onCreated and onDestroyed run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The File is dropped here, and a failure becomes onCreated(null).
                insertIntoMediaStore(
                    context, MediaStoreType.Pictures, fileName, fileType,
                    { uri, _ -> onCreated(uri) },
                    { onCreated(null) },
                )
            } finally {
                // Runs after onCreated, or after an exception or cancellation.
                onDestroyed()
            }
        }
    }

    /** Creates a PDF file in Download; onCreateFile gets its uri or (before Android 10) its file. */
    suspend fun createPdfFile(
        context: Context,
        fileName: String,
        fileType: String,
        onCreateFile: (Uri?, File?) -> Unit,
        onFailed: () -> Unit,
    ) {
        // Runs in the caller's coroutine, so its callbacks run on the caller's dispatcher.
        insertIntoMediaStore(context, MediaStoreType.Downloads, fileName, fileType, onCreateFile, onFailed)
    }

    suspend fun insertIntoMediaStore(
        context: Context,
        mediaStoreType: MediaStoreType,
        fileName: String,
        fileType: String,
        onCreated: (Uri?, File?) -> Unit,
        onFailed: () -> Unit,
    ) {
        val created: Pair<Uri?, File?>? = withContext(Dispatchers.IO) {
            try {
                // From Android 10, files in the shared folders are created through MediaStore.
                // These results carry a content uri and no File.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, fileType)
                        // RELATIVE_PATH is the bare folder name, so the file lands at the top of
                        // Pictures or Download.
                        put(MediaStore.MediaColumns.RELATIVE_PATH, mediaStoreType.directory)
                    }
                    val collection = when (mediaStoreType) {
                        MediaStoreType.Pictures -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        MediaStoreType.Downloads -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    }
                    // A null insert result becomes null, which reports failure.
                    context.contentResolver.insert(collection, contentValues)?.let { Pair(it, null) }
                } else {
                    @Suppress("DEPRECATION")
                    val directory = Environment.getExternalStoragePublicDirectory(mediaStoreType.directory)
                    if (!directory.exists()) directory.mkdirs()
                    val file = File(directory, fileName)
                    // An existing file with the same name is reused, not replaced; the uri is a
                    // file uri.
                    if (file.exists() || file.createNewFile()) Pair(Uri.fromFile(file), file) else null
                }
            } catch (e: Exception) {
                // Any exception becomes a failure, so neither callback sees it.
                null
            }
        }
        if (created == null) onFailed() else onCreated(created.first, created.second)
    }
}
