/*
 * One class implements ten callback interfaces and picks its behaviour from the integer type given
 * at construction, casting target to whatever the chosen branch needs. A wrong pairing of target
 * and type is only caught when a branch casts, and then it throws ClassCastException. The branches
 * cover window-inset padding, reading and clearing dropped-event counts in a database, a gzip JSON
 * POST that turns failures into status codes, frame timing from a display, mapping billing
 * results, forwarding player events and handling fragment results. The methods a, c, e, f, g, g0
 * and r ignore type and assume a single class for target.
 */
package app.listener

import B0.I0_2
import C2.k0_2
import W2.A_2
import W2.e_2
import W2.k_2
import W6.I3_2
import l2.l0_2
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * One listener class shared by many callbacks; [type] selects the behaviour and [target] holds its state.
 */
class SwitchingListener(@JvmField val target: Any?, @JvmField val type: Int) :
    S2.g_2,
    k0_2,
    c3.w_2,
    n7.e_2,
    n7.c_2,
    l2.p_2,
    k6.b_2,
    ra.a_2,
    j6.h_2,
    f.b_2
{

    // The source, info, error and flag arguments are dropped and only loadData is kept, with type
    // 6, so a later invoke copies loadData.a into the listener's v field.
    constructor(
        source: X2.a_2,
        info: f3.o_2,
        loadData: f3.t_2,
        error: IOException,
        flag: Boolean
    ) : this(loadData, 6)

    // The source argument is ignored, so this builds the same object as the primary constructor.
    constructor(source: X2.a_2, target: Any?, type: Int) : this(target, type)

    // Type 14 pads the barcode history screen, and every other type treats target as a
    // YLWelcomeWebFragment.
    override fun V(view: View, insets: l0_2): l0_2 {
        val o = target
        when (type) {
            14 -> {
                // Top inset pads the view, bottom inset pads the list and the empty message
                val parcel = insets.a.g(135)
                view.setPadding(view.paddingLeft, parcel.b, view.paddingRight, view.paddingBottom)
                val fragment = o as YLBarcodeReaderHistoryFragment
                val historyList = fragment.binding.historyList
                historyList.setPadding(
                    historyList.paddingLeft,
                    historyList.paddingTop,
                    historyList.paddingRight,
                    parcel.d
                )
                val readerHistoryEmptyMessage = fragment.binding.readerHistoryEmptyMessage
                readerHistoryEmptyMessage.setPadding(
                    readerHistoryEmptyMessage.paddingLeft,
                    readerHistoryEmptyMessage.paddingTop,
                    readerHistoryEmptyMessage.paddingRight,
                    parcel.d
                )
                // Both branches return the shared l0_2.b value rather than the insets they
                // received.
                return l0_2.b
            }
            else -> {
                // Every type except 14 ends up here, so target must be a YLWelcomeWebFragment or
                // the cast throws.
                val parcel = insets.a.g(7)
                val spacer = (o as YLWelcomeWebFragment).topSpacer
                // A null spacer only skips the height change; the view still gets its side and
                // bottom padding below.
                if (spacer != null) {
                    val lp = spacer.layoutParams as ViewGroup.LayoutParams
                    lp.height = parcel.b
                    // The params are assigned back after being changed so the view lays itself out
                    // again, which editing lp.height alone would not do.
                    spacer.layoutParams = lp
                }
                // Left and right padding come from parcel.a and parcel.c and bottom padding from
                // parcel.d, while the top padding stays as it was.
                view.setPadding(parcel.a, view.paddingTop, parcel.c, parcel.d)
                return l0_2.b
            }
        }
    }

    // Returns 1 only when the candidate's name equals player.l0 or the name c3.x_2.b gives for the
    // player, and candidate.c(player, false) is true. Because && short-circuits, c is never called
    // when neither name matches.
    override fun a(o: Any?): Int {
        val candidate = o as c3.n_2
        val player = target as P2.u_2
        val name = candidate.b
        return if ((name == player.l0 || name == c3.x_2.b(player)) && candidate.c(player, false)) 1 else 0
    }

    // Type 24 hands o to the target function, and every other type reads rows from o as a cursor.
    override fun apply_2(o: Any?): Any? {
        when (type) {
            24 -> return (target as Wc.c_2).invoke(o) as na.e_2
            else -> {
                val cursor = o as Cursor
                val store = target as j6.j
                // Each row passes its int first column and string second column to store.e with
                // MESSAGE_TOO_OLD. An empty cursor does nothing, and the cursor is not closed
                // here.
                while (cursor.moveToNext()) {
                    store.e(cursor.getInt(0), f6.c_2.MESSAGE_TOO_OLD, cursor.getString(1))
                }
                return null
            }
        }
    }

    override fun b(o: Any?) {
        when (type) {
            // Type 12 forwards to an I0_2 target, and every other type forwards to a dg.i_2
            // target.
            12 -> (target as I0_2).invoke(o)
            else -> (target as dg.i_2).invoke(o)
        }
    }

    override fun c(bundle: Bundle, requestKey: String) {
        // A missing key gives null, which fails the "close" check, so the dialog is dismissed only
        // when both the request key and the value match.
        val string = bundle.getString("tabwebview_bundle_key")
        if ("bottom_sheet_request_key" == requestKey && string == "close") {
            (target as YLFragmentBaseBottomSheetDialog).dismiss()
        }
    }

    // Type 10 forwards to a De.a_2 target, and every other type forwards to a dg.d_2 target.
    fun d(o: Any?) {
        when (type) {
            10 -> (target as De.a_2).invoke(o)
            else -> (target as dg.d_2).invoke(o)
        }
    }

    @Throws(IOException::class)
    fun e(o: Any?): C.z_2 {
        val request = o as a6.b_2
        val backend = target as a6.c_2
        val url = request.a
        val tag = "TRuntime.".plus("CctTransportBackend")
        // Level 4 is Log.INFO, so the URL is logged only when that tag allows info output.
        if (Log.isLoggable(tag, 4)) {
            LogInstrumentation.i(tag, String.format("Making request to: %s", url))
        }
        val connection = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from backend.g.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the check below and the caller
        // gets the Location header back.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        // The API key header is sent only when the request has a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Only the request-writing phase is guarded. ConnectException and UnknownHostException
        // turn into a 500 result, and encoding or other I/O failures turn into 400. The two
        // network catches must stay above the IOException catch, or that catch would take them and
        // report 400.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val requestInfo = request.b
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = backend.a.a as y8.d_2
                    val writer = y8.e_2(bufferedWriter, config.a, config.b, config.c, config.d)
                    writer.f(requestInfo)
                    writer.h()
                    // The buffered JSON is flushed into the gzip stream before use closes it, so
                    // the compressed body and its trailer are complete.
                    writer.b.flush()
                }
            }
        } catch (e: ConnectException) {
            I3_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return C.z_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            I3_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return C.z_2(500, null, 0L)
        } catch (e: w8.b_2) {
            I3_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return C.z_2(400, null, 0L)
        } catch (e: IOException) {
            I3_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return C.z_2(400, null, 0L)
        }
        // From here on, I/O errors are not caught and reach the caller through the declared
        // IOException.
        val responseCode = connection.responseCode
        val tag2 = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(tag2, 4)) {
            LogInstrumentation.i(tag2, String.format("Status Code: %d", responseCode))
        }
        I3_2.a("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        I3_2.a("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Only these three codes count as redirects; others such as 303 or 308 fall through to the
        // non-200 result.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return C.z_2(responseCode, URL(connection.getHeaderField("Location")), 0L)
        }
        // Any other status returns without reading the body, with a null URL and 0 in the third
        // field.
        if (responseCode != 200) {
            return C.z_2(responseCode, null, 0L)
        }
        connection.inputStream.use { inputStream ->
            val inputStream2 = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            // The third field of the result is the a value that b6.m_2.a parses from the response
            // text.
            inputStream2.use { stream ->
                return C.z_2(
                    responseCode, null,
                    b6.m_2.a(BufferedReader(InputStreamReader(stream))).a
                )
            }
        }
    }

    override fun execute(): Any? {
        val o = target
        when (type) {
            20 -> {
                val store = o as j6.j
                f6.a_2.e
                val builder = B4.i_2(16, false)
                builder.Y_3 = null
                builder.Z = ArrayList()
                builder.d0 = null
                builder.e0 = ""
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                // The read runs inside a transaction that is marked successful only if j6.j.h
                // returns normally, and the finally block always ends it.
                database.beginTransaction()
                try {
                    // The rows of dropped counts go to a C.O_2 built with the store, the empty map
                    // and the builder, and the result is cast to f6.a_2.
                    val result = j6.j.h(
                        SQLiteInstrumentation.rawQuery(
                            database,
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        C.O_2(store, map, builder, 14)
                    ) as f6.a_2
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }
            21 -> {
                val store = o as j6.j
                // The argument is the difference of the two values; for example, if store.Y.a()
                // returns 1000 and store.d0.d is 300, then 700 is passed to j6.f_2.
                val l = store.Y.a() - store.d0.d
                return store.c(j6.f_2(0, l, store)) as Int
            }
            22 -> {
                val store = (o as i6.h_2).i as j6.j
                val database = store.a()
                database.beginTransaction()
                try {
                    // Both statements share one transaction, so the delete and the timestamp
                    // update are committed together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current store.Y.a() value is joined into the SQL text as a number.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.Y.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                // All other types pass each item returned by store.c to uploader.c.a with 1 and
                // false.
                val uploader = o as i6.j
                @Suppress("UNCHECKED_CAST")
                for (item in (uploader.b as j6.j).c(X2.e_2(9)) as Iterable<c6.i_2>) {
                    uploader.c.a(item, 1, false)
                }
                return null
            }
        }
    }

    fun f(display: Display?) {
        val helper = target as k3.q_2
        if (display != null) {
            // The frame period is in nanoseconds: at 60 Hz, 1E9 / 60 truncates to 16666666, and l
            // becomes 16666666 * 80 / 100 = 13333332.
            helper.k = (1E09 / display.refreshRate).toLong()
            helper.l = helper.k * 80L / 100L
        } else {
            S2.b_2.C()
            // With no display, S2.b_2.C() is called and both fields are set to Long.MIN_VALUE + 1.
            helper.k = -9223372036854775807L
            helper.l = -9223372036854775807L
        }
    }

    fun g(result: t5.f_2, purchases: List<*>?) {
        val s = "[onPurchasesUpdated] result=" + result + ", purchases=" + purchases
        LogInstrumentation.v(BillingClientMapper.TAG, s)
        // For example, code 7 maps to ITEM_ALREADY_OWNED, and an unlisted code such as 2 maps to
        // ERROR.
        val resultType = when (result.a) {
            0 -> BillingClientMapper.BillingClientResultType.OK
            1 -> BillingClientMapper.BillingClientResultType.USER_CANCELED
            7 -> BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED
            8 -> BillingClientMapper.BillingClientResultType.ITEM_NOT_OWNED
            else -> BillingClientMapper.BillingClientResultType.ERROR
        }
        (target as BillingClientMapper).billingUpdatesListener?.onPurchaseUpdated(resultType, purchases)
    }

    // The argument is ignored, and every call closes the target.
    override fun g0(it: n7.o_2) {
        (target as A.b0_2).close()
    }

    // Types 0 to 4 forward one player event, types 5 and 6 assign fields, and every other type
    // adds counters.
    override fun invoke(o: Any?) {
        when (type) {
            0 -> (o as P2.U_2).onCues(target as R2.c_2)
            1 -> (o as P2.U_2).onMediaMetadataChanged((target as A_2).X.O)
            2 -> (o as P2.U_2).onMetadata(target as P2.L_2)
            @Suppress("UNCHECKED_CAST")
            3 -> (o as P2.U_2).onCues(target as List<Nothing>)
            4 -> (o as P2.U_2).onDeviceInfoChanged(target as P2.o_2)
            5 -> (o as X2.k_2).n = target as k_2
            6 -> (o as X2.k_2).v = (target as f3.t_2).a
            else -> {
                val listener = o as X2.k_2
                val x1 = listener.x
                val counters = target as e_2
                // Each call adds counters.g to x and counters.e to y, so applying the same
                // counters twice counts them twice.
                listener.x = x1 + counters.g
                listener.y += counters.e
            }
        }
    }

    override fun r(o: Any?) {
        val result = o as f.a_2
        // The URL is loaded only when the result code is -1 (Activity.RESULT_OK), an intent is
        // present and it has a CallbackUrl extra.
        if (result.X == -1) {
            val intent = result.Y
            if (intent != null) {
                val callbackUrl = intent.getStringExtra("CallbackUrl")
                if (callbackUrl != null) {
                    (target as YLCustomDetailFragment).webView?.loadUrl(callbackUrl)
                }
            }
        }
    }

    // The target function's result is cast to Boolean, so a non-Boolean result throws
    // ClassCastException.
    override fun test(value: Any?): Boolean {
        when (type) {
            25 -> return (target as Wc.c_2).invoke(value) as Boolean
            else -> return (target as Wc.c_2).invoke(value) as Boolean
        }
    }
}
