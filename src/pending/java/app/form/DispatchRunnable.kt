/*
 * Bundles several unrelated actions behind one Runnable: run() picks one of seven branches by kind
 * (0 to 5, plus a fallback for any other value) and casts target and payload to the types that
 * branch expects. A target or payload of the wrong type for its kind fails with a
 * ClassCastException only when run() executes, not at construction. The meaning of index also
 * changes by kind: a scroll position for kind 0, and a value passed on to the target for the
 * others.
 */
package app.form

import android.content.Intent
import android.content.IntentSender
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import S2.i_2
import S2.g_2
import W3.c_2
import c.h_2
import ya.n_2
import C.p_2

// Runnable shared by several callers; [kind] selects the action that [run] performs.
class DispatchRunnable(
    val target: Any,
    val index: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Fixes kind to 0, so the recyclerViewId argument becomes the smooth-scroll target position
     * and payload must be the inflater-supplying function.
     */
    constructor(fragment: Form2InputPageFragment, payload: () -> Any?, recyclerViewId: Int) :
        this(target = fragment, index = recyclerViewId, payload = payload, kind = 0)

    override fun run() {
        if (kind == 0) {
            val fragment = target as Form2InputPageFragment
            @Suppress("UNCHECKED_CAST")
            val getInflater = payload as () -> Any?
            val recyclerView = fragment.recyclerView ?: return
            val layoutManager = recyclerView.layoutManager ?: return
            val ctx = fragment.context
            val smoothScroller = SmoothScrollTo(fragment, getInflater, ctx)
            // Position comes from index, so a value outside the adapter's range goes straight to
            // startSmoothScroll unchecked.
            smoothScroller.targetPosition = index
            layoutManager.startSmoothScroll(smoothScroller)
            return
        }

        if (kind == 1) {
            val scheduled = target as CopyOnWriteArraySet<i_2>
            // Iterating a CopyOnWriteArraySet walks a snapshot, so entries added or removed during
            // the loop do not affect this pass.
            for (holder in scheduled) {
                if (holder.d) continue
                val targetId = holder.b
                // An index of -1 skips the g call but still marks the entry and invokes the
                // payload.
                if (index != -1) targetId.g(index)
                holder.c = true
                val onDispatcherThread = payload as g_2
                onDispatcherThread.invoke(holder.a)
            }
            return
        }

        if (kind == 2) {
            val session = target as W3.a_2
            val provider = session.c as c_2
            provider.c(index, payload as Serializable)
            return
        }

        if (kind == 3) {
            val activityResult = payload as g.a_2
            val rawRC = activityResult.a
            val activityResultCallback = target as h_2
            @Suppress("UNCHECKED_CAST")
            val key = activityResultCallback.a.get(index) as String?
            if (key != null) {
                // A null key from the index lookup skips this branch entirely.
                val info = activityResultCallback.e[key]
                @Suppress("UNCHECKED_CAST")
                val callback = info?.a as f.b_2<Any?>?
                if (callback == null) {
                    // Without a callback, the key is dropped from g and the raw value is kept in
                    // f_3 under that key.
                    activityResultCallback.g.remove(key)
                    activityResultCallback.f_3[key] = rawRC
                } else if (activityResultCallback.d.remove(key)) {
                    // The callback fires only if the key was still present in d, so a second
                    // delivery for the same key is ignored.
                    callback.r(rawRC)
                }
            }
            return
        }

        if (kind == 4) {
            val registry = target as h_2
            val request = Intent()
                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", payload as IntentSender.SendIntentException)
            // Sends a fresh Intent with the androidx intent-sender-request action and the
            // SendIntentException as extra, together with index and 0.
            registry.a(index, 0, request)
            return
        }

        if (kind == 5) {
            @Suppress("UNCHECKED_CAST")
            val pattern = payload as n_2
            val bridge = target as C.j
            bridge.c(index, pattern)
            return
        }

        // Every kind other than 0 to 5 ends up here, with the same target type as kind 5 but
        // calling b instead of c.
        @Suppress("UNCHECKED_CAST")
        val legacy = payload as p_2
        val wrapper = target as C.j
        wrapper.b(index, legacy)
    }
}
