/*
 * Looks up audio tracks in the device's external MediaStore whose artist and album both match
 * exactly. The query runs on the injected IO dispatcher and returns one map per track, holding
 * "_id" and "title" strings.
 */
package li.yapp.sdk.features.music.data

import android.content.Context
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.di.IoDispatcher

class YLMusicLocalDataSource(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        val TAG = YLMusicLocalDataSource::class.simpleName
    }

    suspend fun requestLocalMusic(
        artist: String,
        album: String
        ): List<Map<String, String>> = withContext(ioDispatcher) {

        val resultList = mutableListOf<Map<String, String>>()
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE
            ),
            "${MediaStore.Audio.Media.ARTIST}=? and " +
                    MediaStore.Audio.Media.ALBUM+"=?",
            arrayOf(artist, album),
            null
        )
        // If query returns null, the loop is skipped and an empty list is returned; use closes the
        // cursor even if reading throws.
        cursor?.use {
            while (cursor.moveToNext()){
                val id = cursor.getString(
                    cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                val title = cursor.getString(
                    cursor.getColumnIndex(MediaStore.Audio.Media.TITLE))
                resultList.add(mapOf("_id" to id, "title" to title))
            }
        }
        return@withContext resultList.toList()
    }
}
