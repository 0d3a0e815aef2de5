/*
 * Standalone string helpers: converting CSS-style spacing shorthand into Android's left, top,
 * right, bottom pixel order, joining strings, copying text to the clipboard, testing for
 * single-byte text and hashing to MD5 hex. No method keeps state, so they can be called in any
 * order.
 */
package li.yapp.sdk.core.util

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import com.newrelic.agent.android.NewRelic
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import li.yapp.sdk.R
import okio.ByteString

object YLStringUtil {

    /**
     * Each side is multiplied by density and truncated by toInt. Example: "10 20" with density 2
     * gives top 10, right 20, bottom 10, left 20, returned as [40, 20, 40, 20].
     */
    @JvmStatic
    @JvmOverloads
    fun cssPositionToAndroidPosition(cssString: String?, density: Float = 1.0f): IntArray {

        var top = 0f
        var right = 0f
        var bottom = 0f
        var left = 0f

        // Input values in CSS shorthand order
        // [t, r, b, l]
        // top right bottom left      : t r b l
        // top horizontal bottom      : t r b r
        // top horizontal             : t r t r
        // top                        : t t t t

        if (cssString != null && cssString.isNotEmpty()) {
            val nums = ArrayList<Float>()
            // Doubled or trailing spaces yield empty tokens, which fail to parse and count as 0,
            // changing how many values the when below sees.
            val spans = cssString.split(" ").toTypedArray()
            for (s in spans) {
                try {
                    val f = java.lang.Float.parseFloat(s)
                    nums.add(f)
                } catch (e: NumberFormatException) {
                    // A non-numeric token still takes its slot, so "5 abc" is read as two values:
                    // 5 vertical, 0 horizontal.
                    nums.add(0.0f)
                }
            }

            // Five or more values match no branch, so all sides stay 0, as for null or empty
            // input.
            when (nums.size) {
                1 -> {
                    top = nums[0]
                    right = top
                    bottom = right
                    left = bottom
                }
                // Apply top/bottom to top/bottom and left/right to right/left
                2 -> {
                    top = nums[0]
                    right = nums[1]
                    bottom = top
                    left = right
                }
                3 -> {
                    top = nums[0]
                    right = nums[1]
                    bottom = nums[2]
                    left = right
                }
                4 -> {
                    top = nums[0]
                    right = nums[1]
                    bottom = nums[2]
                    left = nums[3]
                }
                else -> {
                }
            }
        }

        // Android order: left, top, right, bottom
        return intArrayOf((left * density).toInt(),
            (top * density).toInt(),
            (right * density).toInt(),
            (bottom * density).toInt())
    }

    /**
     * ["a", "b"] with ", " gives "a, b"; the separator is added only once the buffer holds text,
     * so leading empty items add none, and an empty array gives "".
     */
    @JvmStatic
    fun join(arry: Array<String>, with: String?): String {
        val buffer = StringBuffer()
        arry.forEach { item ->
            if (buffer.isNotEmpty()) {
                buffer.append(with)
            }
            buffer.append(item)
        }
        return buffer.toString()
    }

    fun copyToClipboard(context: Context, text: String?) {
        val data = ClipData(
            ClipDescription("text_data", arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN)),
            ClipData.Item(text)
        )
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(data)
        // From Android 13 the system shows its own copy confirmation, so the toast is skipped
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Toast.makeText(context, R.string.copy_message, Toast.LENGTH_SHORT).show()
        }
    }

    fun isHalfWidthAlphanumeric(str: String?): Boolean {
        if (str?.isEmpty() != false) return true
        // toByteArray encodes as UTF-8, where only ASCII takes one byte per char: "ab1" gives 3
        // and 3, true; "aあ" gives 2 and 4, false. Spaces and symbols pass too, and null or empty
        // input returns true.
        return str.length == str.toByteArray().size
    }

    /**
     * 文字列をMD5のHex文字列に変換
     */
    fun md5Hex(s: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            val bytes = md.digest(s.toByteArray(Charset.forName("UTF-8")))
            // The 16-byte digest becomes 32 lowercase hex characters.
            return ByteString.of(*bytes).hex()
        } catch (ex: NoSuchAlgorithmException) {
            // Failures are reported to New Relic with the input attached, then rethrown as
            // AssertionError so no result is returned.
            NewRelic.recordHandledException(ex, mapOf(Pair("errorNo", "202311-98"), Pair("data", s)))
            throw AssertionError(ex)
        } catch (ex: UnsupportedEncodingException) {
            NewRelic.recordHandledException(ex, mapOf(Pair("errorNo", "202311-99"), Pair("data", s)))
            throw AssertionError(ex)
        }
    }
}
