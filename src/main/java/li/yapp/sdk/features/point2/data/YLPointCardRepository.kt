/*
 * Fetches a point card layout from the server and stores the raw JSON body on disk when the
 * response says the user is authenticated. When the request fails or returns a non-2xx status, it
 * maps the cached file instead, marks the result as cached and uses the error message from the
 * error body. The cache file is point_card/<last URL path segment>.json under cacheRootDir. logout
 * deletes point_card/<tabId>.json, which is the same file only when tabId equals that segment.
 */
package li.yapp.sdk.features.point2.data

import android.net.Uri
import com.newrelic.agent.android.NewRelic
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.Reader
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.RequestPointCardBody

class YLPointCardRepository(
    private val service: YLService,
    private val cacheRootDir: File,
    private val density: Float,
) {

    suspend fun getPointCardLayout(url: String, token: String, sizeFactor: Float): PointCardLayout {

        // Network exceptions are logged and turned into null, so the cache fallback below still
        // runs.
        val response = try {
            service.requestPointCard(url, RequestPointCardBody(token))
        } catch (e: Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-250", "data" to mapOf(
                "url" to url,
            ))
            )
            null
        }

        // For example, a URL ending in /cards/abc gives abc.json; a URL with no path segment gives
        // "null.json".
        val fileName = "${Uri.parse(url).lastPathSegment}$JSON_FILE_EXTENSION"

        /* 2xx系のHTTPステータスが返ってきた場合 */
        if ( response?.isSuccessful == true && response.raw().body != null ) {
            val body = response.body()
            if ( body != null ) {
                val dto = YLGsonUtil.gson().fromJson(body, YLPointCardJSON::class.java)
                val authenticated = dto.authentication

                // Only authenticated bodies are written, so the fallback can only read data from
                // an authenticated response.
                if ( authenticated ) {
                    try {
                        val dir = File(cacheRootDir, POINT_CARD_JSON_DIR_NAME)
                        if ( !dir.exists() ) {
                            dir.mkdirs()
                        }
                        FileWriter(File(dir, fileName)).use {
                            it.write(body)
                        }
                    } catch ( e: Exception ) {
                        // A failed write is only logged, and the fresh layout is still mapped and
                        // returned.
                        NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-248"))
                    }
                }

                // False marks the layout as fresh data, and a missing errorMessage becomes an
                // empty string.
                val result = PointCardLayoutMapper.mapToEntity(dto, dto.errorMessage ?: "", false, sizeFactor, density)
                if ( result != null ) {
                    return result
                }
            }

            /* 2xx系で正常に取得できたのにnullの結果だった場合は例外を飛ばす */
            throw Exception("レスポンスが取得できなかった")
        }

        /* 非2xx系のレスポンスの場合Retrofitではエラーとして捕捉されないため各個でエラー処理を行う */
        val response2Json = try {
            // With no response or no error body, Gson is given an empty string and returns null,
            // so the message falls back to "".
            YLGsonUtil.gson().fromJson(
                response?.errorBody()?.string() ?: "",
                YLPointCardJSON::class.java
            )
        } catch ( e: Exception ) {
            NewRelic.recordHandledException(
                e,
                mapOf(
                    "errorNo" to "202311-251",
                    "data" to mapOf(
                        "url" to url,
                    ),
                )
            )
            null
        }

        val fileData = try {
            // A missing file gives null without opening a reader, and read errors are also turned
            // into null.
            File(File(cacheRootDir, POINT_CARD_JSON_DIR_NAME), fileName).takeIf { it.exists() }?.let { FileReader(it) }?.use(Reader::readText)
        } catch ( e: Exception ) {
            null
        }
        if ( fileData != null ) {
            // Parse errors in the cached JSON are not caught here and reach the caller.
            val dto2: YLPointCardJSON = YLGsonUtil.gson().fromJson(fileData, YLPointCardJSON::class.java)
            // True flags the layout as cached, and the error message comes from the server's error
            // body, not from the file.
            val result = PointCardLayoutMapper.mapToEntity(dto2, response2Json?.errorMessage ?: "", true, sizeFactor, density)
            if ( result != null ) {
                return result
            }
        }

        throw Exception("キャッシュが取得できなかった")
    }

    /**
     * Returns true only for a 2xx response, and only then deletes the cached JSON for tabId;
     * exceptions are logged and give false.
     */
    suspend fun logout(tabId: String): Boolean {
        val response = try {
            service.logoutFromPointCard()
        } catch (e: java.lang.Exception) {
            NewRelic.recordHandledException(
                e,
                mapOf("errorNo" to "202311-252", "data" to tabId)
            )
            null
        }

        return (response?.isSuccessful ?: false).also {
            if ( it ) {
                // takeIf(File::isFile) skips deletion when the path is absent or is a directory,
                // and the delete result is ignored.
                File(File(cacheRootDir, POINT_CARD_JSON_DIR_NAME), "$tabId$JSON_FILE_EXTENSION").takeIf(File::isFile)?.delete()
            }
        }
    }

    companion object {
        private const val POINT_CARD_JSON_DIR_NAME = "point_card"
        private const val JSON_FILE_EXTENSION = ".json"
    }
}
