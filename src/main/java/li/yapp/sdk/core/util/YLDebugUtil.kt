/*
 * Debug helpers: one reads a boolean resource that decides whether the debug menu is shown, and
 * two write and read whole text files in the app's private internal storage by name, such as the
 * app.json name exposed by the getter. File errors are not thrown; they are reported to New Relic
 * as handled exceptions with the file name, and the write also sends the content.
 */
package li.yapp.sdk.core.util

import android.content.Context
import com.newrelic.agent.android.NewRelic
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import li.yapp.sdk.R

/**
 * デバッグ用途 util class
 *
 */
object YLDebugUtil {
    /**
     * デバッグメニューを表示するかどうかを返す
     */
    fun isShowDebugMenu(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.showDebugMenu)
    }

    /**
     * [fileNameAppJson]に対するgetter
     */
    fun getFILE_NAME_APP_JSON() = fileNameAppJson

    /**
     *  指定されたファイル名(ファイルパス)・内容で、
     *  アプリの内部ストレージに内容を書き込む
     */
    fun setContentToInternalStorage(context: Context, name: String, content: String) {
        try {
            val outputStream: FileOutputStream
            outputStream = context.openFileOutput(name, Context.MODE_PRIVATE)
            // toByteArray encodes as UTF-8 by default, matching the UTF-8 reader used when the
            // file is read back.
            outputStream.write(content.toByteArray())
            outputStream.close()
        } catch (e: IOException) {
            NewRelic.recordHandledException(
                e,
                mapOf<String, Any>(
                    "errorNo" to "202311-92",
                    "data" to mapOf("name" to name, "content" to content)
                )
            )
        }
    }

    /**
     * 指定されたファイル名(ファイルパス)のファイルから内容を取得、Stringとして返す
     */
    fun getContentToInternalStorage(context: Context, name: String): String {
        // Stays empty when the file is missing or unreadable, so callers get "" instead of an
        // exception.
        var content = ""
        try {
            val inputStream: FileInputStream = context.openFileInput(name)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))

            bufferedReader.use {
                val stringBuilder = StringBuilder()
                var line: String? = bufferedReader.readLine()
                while (line != null) {
                    // Line breaks are dropped, so a file with the lines "a" and "b" comes back as
                    // "ab".
                    stringBuilder.append(line)
                    line = bufferedReader.readLine()
                }

                content =  stringBuilder.toString()
            }

        } catch (e: IOException) {
            NewRelic.recordHandledException(
                e,
                mapOf<String, Any>(
                    "errorNo" to "202311-93",
                    "data" to mapOf("name" to name)
                )
            )
        }
        return content
    }

    // app.jsonのファイル名
    private const val fileNameAppJson: String = "app.json"
}
