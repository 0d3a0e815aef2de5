package li.yapp.sdk.core.util

import android.content.Context
import okhttp3.Request
import li.yapp.sdk.R

/**
 * App Capsule導入に関するUtil class
 *
 */
object YLAppcapsuleUtil {
    /**
     * リクエストヘッダーにApp CapsuleのアプリIDを追加する
     */
    fun addAppcapsuleIdToHeader(builder: Request.Builder, context: Context) {
        if (isAppcapsule(context)) {
            val acid = getAcidFromSharedPreferences(context)
            // The header is sent even when no ID is stored, with an empty value in that case.
            if (acid.isEmpty()) {
                builder.addHeader("X-ACID", "")
            } else {
                builder.addHeader("X-ACID", acid)
            }
        }
    }

    /**
     * App CapsuleのアプリIDを SharedPreferences から取得
     */
    fun getAcidFromSharedPreferences(context: Context): String {
        val sharedPreference = context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
        // Missing key or absent preferences both yield an empty string, so callers never get null.
        return sharedPreference?.getString("acid", "") ?: ""
    }

    /**
     * アプリがAppCapsule対応しているかチェック
     */
    fun isAppcapsule(context: Context): Boolean {
        // Only the exact string "1" enables the feature; any other resource value disables it.
        return context.getString(R.string.appcapsule_enabled) == "1"
    }

    /**
     *  SharedPreferencesの情報を全て削除する
     */
    fun removeSharedPreferences(context: Context) {
        //SharedPreferencesに保存されているデータを全て消す
        val sharedPreference = context.getSharedPreferences("ac2_preferences", Context.MODE_PRIVATE)
        // Clears every key in this preferences file, not just the ID.
        val editor = sharedPreference.edit()
        editor.clear()
        // apply commits asynchronously, so a read right after may still run before the disk write
        // finishes.
        editor.apply()
    }
}
