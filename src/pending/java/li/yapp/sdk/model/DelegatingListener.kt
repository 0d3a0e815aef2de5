/*
 * Forwards each callback it implements to target, cast to the type that callback expects, with
 * mode choosing the cast where one callback type serves two targets. The content-commit path wraps
 * an InputContentInfo as a ClipData with link URI and extras for target. The other paths schedule
 * or store a completer, convert a time, forward scan results or tags, and apply window insets. A
 * mode paired with a target of another type throws ClassCastException at the first cast.
 */
package li.yapp.sdk.model

import A.b0_2
import C.Y_2
import C.Z_2
import D.e_2
import O1.h_2
import O1.i_2
import S2.v_2
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputContentInfo
import com.bumptech.glide.j
import d9.a_2
import f.b_2
import l2.K_2
import l2.d_2
import l2.l0_2
import l2.p_2
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponDetailFragment
import li.yapp.sdk.features.coupon2.presentation.view.CouponListFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import m3.f_2
import m3.t_2
import n.s_2
import n2.c_2
import app.camera.session.c0_2

/**
 * Callbacks that forward to [target]; [mode] picks the target where one callback type is shared.
 */
class DelegatingListener(
    @JvmField val target: Any,
    @JvmField val mode: Int,
) : c_2,
    f_2,
    p_2,
    i_2<Any?>,
    Y_2,
    b_2<Any?> {

    override fun U(payload: a_2, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // bit 1: read permission on the content URI is granted
        if ((flags and 1) != 0) {
            try {
                ((payload.Y as j).Y as InputContentInfo).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val inputContentInfo = (payload.Y as j).Y as InputContentInfo
            // The extras are copied before the InputContentInfo is added, so the caller's opts
            // Bundle stays unchanged; null opts start a fresh Bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
        }
        val wrapper = payload.Y as j
        val clip = ClipData(
            (wrapper.Y as InputContentInfo).description,
            ClipData.Item((wrapper.Y as InputContentInfo).contentUri),
        )
        // API 31 and later take one construction path, while older releases fill the fields of d_2
        // directly; both receive the same clip and the value 2.
        val copyTo: l2.c_2 = if (Build.VERSION.SDK_INT >= 31) {
            j(clip, 2)
        } else {
            val compatBuilder = d_2()
            compatBuilder.Y = clip
            compatBuilder.Z = 2
            compatBuilder
        }
        copyTo.f((wrapper.Y as InputContentInfo).linkUri)
        copyTo.a(extras)
        val content: l2.f_2 = copyTo.c()
        // consumed when nothing of the content is left over
        return K_2.g(target as s_2, content) == null
    }

    override fun u(completer: h_2<Any?>): Any {
        // Mode 5 posts a task carrying target and completer to target's executor; any other mode
        // stores completer on target. Both return a label.
        when (mode) {
            5 -> {
                val sessionConfig = target as t.h_2
                sessionConfig.c.execute(
                    Y2.d_2(
                        21,
                        sessionConfig,
                        completer
                    ))
                return "updateSessionConfigAsync"
            }
            else -> {
                val listener = target as t.f_2
                listener.c = completer
                val session = "RequestCompleteListener[$listener]"
                return session
            }
        }
    }

    override fun a(timeUs: Long): Long {
        val callback = target as t_2
        // Scales timeUs by callback.e per 1,000,000 with integer division before passing it to
        // v_2.k with 0 and j - 1; for example, timeUs 2,500,000 and e 48,000 give 120,000.
        return v_2.k(timeUs * callback.e / 1000000L, 0L, callback.j - 1L)
    }

    override fun r(data: Any?) {
        // Mode 8 goes to the coupon detail view model and any other mode to the coupon list's;
        // data must be a String or null.
        when (mode) {
            8 -> {
                (target as CouponDetailFragment).viewModel.onQrScanResult(data as String?)
            }
            else -> {
                (target as CouponListFragment).viewModel.onQrScanResult(data as String?)
            }
        }
    }

    override fun e(result: Z_2) {
        val target = (target as c0_2)
        try {
            // A null tag returns early; an IllegalStateException is caught and passed only to
            // e_2.a.
            val tag: b0_2 = result.e() ?: return
            target.b.l(tag)
        } catch (e: IllegalStateException) {
            e_2.a("ZslControlImpl")
        }
    }

    override fun V(p0: View, p1: l0_2): l0_2 {
        when (mode) {
            3 -> {
                // Mode 3 applies the left, top and right insets to p0 with a bottom padding of 0,
                // moves the bottom inset onto the result list, and returns p1 unchanged.
                val systemInsets = p1.a
                    .g(7)
                // 1.设置根布局的padding
                p0.setPadding(systemInsets.a, systemInsets.b, systemInsets.c, 0)
                // 2.设置RecyclerView的底部padding
                val resultList = (target as YLPrSearchActivity).binding.resultList
                resultList.setPadding(0, 0, 0, systemInsets.d)
                return p1
            }
            else -> {
                // Other modes set the close button's top margin from the top value of p1.a.g(1)
                // and return l0_2.b instead of p1; a null _binding throws.
                val h_statusBar = p1.a.g(1).b
                val rootView = (target as YLARCoreAugmentedImageFragment)._binding!!.closeButton
                val mlp = rootView.layoutParams as ViewGroup.MarginLayoutParams
                mlp.topMargin = h_statusBar
                rootView.layoutParams = mlp
                return l0_2.b
            }
        }
    }
}
