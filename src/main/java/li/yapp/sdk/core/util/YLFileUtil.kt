/*
 * Builds file and folder names: the app's display name with the characters that file names cannot
 * hold removed, and image or movie names stamped with the current local time.
 */
package li.yapp.sdk.core.util

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import li.yapp.sdk.R

/**
 * 画像・ファイルユーティリティ
 */
object YLFileUtil {
    /**
     * (安全な)プロジェクト名
     */
    fun getAppFolderName(context: Context): String {
        var appName = context.getString(R.string.app_name)

        // ファイル名として使用できない文字を除去
        val forbiddenNamePattern = Pattern.compile("[<>:*?\"/\\\\|]") // <>:*?"/\|
        val match = forbiddenNamePattern.matcher(appName)
        appName = match.replaceAll("")

        return appName
    }

    /**
     * デフォルトの画像ファイル名([現在時刻].jpg)
     */
    fun getDefaultImageFileName(): String {
            val cal = Calendar.getInstance()
            // The stamp resolves to the second, so two calls within the same second return the
            // same name.
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)

            return "" + dateFormat.format(cal.time) + ".jpg"
    }

    val defaultMovieFileName: String
        /**
         * デフォルトの動画ファイル名([現在時刻].mp4)
         */
        get() {
            val cal = Calendar.getInstance()
            // Same second-resolution stamp as the image name; only the extension differs.
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)

            return "" + dateFormat.format(cal.time) + ".mp4"
        }
}
