/*
 * Runs an HTTP request described by a builder and sends each converted result of type T to onNext,
 * or any error to onError. request chains the stages. The builder is wrapped as a source whose
 * notifications all reach a progress callback. The request is made through the progress interface.
 * Responses are mapped through ResponseMappingLambda holding this instance. A terminate action on
 * the progress interface is attached. Each result becomes a source through
 * ResponseObservableFactory. With a lifecycle provider, the stream is also ended at the matching
 * lifecycle event.
 */
package li.yapp.sdk.core.rx.request

import androidx.activity.q_2
import androidx.lifecycle.t_2
import cm.ConsumerAdapter
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import hh.l_2
import hp.a0_2
import ih.a_2
import java.util.concurrent.atomic.AtomicReference
import jh.b_2
import l4.ProgressTerminateAction
import lh.c_2
import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface
import li.yapp.sdk.core.presentation.view.interfaces.YLSimpleProgressDialogInterface
import om.ProgressNotificationLambda
import om.ProgressRequestLambda
import om.RequestFlatMapFunction
import om.ResponseMapFunction
import om.ResponseMappingLambda
import om.ResultFlatMapFunction
import th.b0_2
import th.d0_2
import th.e
import th.e0_2
import th.h_2
import th.n_2
import th.r_2
import th.s_2
import th.u_2

/**
 * RequestObservable
 *
 * 汎用的に使用できるNetwork通信を提供します。
 *
 * T: 変換されるクラス。
 */
class RequestObservable<T>(
    private val requestBuilder: a0_2.a_2,
    private val klass: Class<T>,
    private val onNext: c_2<in T>,
    private val onError: c_2<Throwable>
) {
    /**
     * Creates a builder, passes url to its h, then calls d before delegating to the primary
     * constructor.
     */
    constructor(
        url: String,
        klass: Class<T>,
        onNext: c_2<in T>,
        onError: c_2<Throwable>
    ) : this(a0_2.a_2().apply { h(url); d() }, klass, onNext, onError)

    /**
     * p both receives progress notifications and performs the request. lifecycleProvider may be
     * null, which skips the lifecycle binding.
     */
    fun request(
        p: YLProgressDialogInterface,
        lifecycleProvider: ug.b_2<t_2.a_2>?
    ): b_2 {
        // Every notification of the request builder is passed to the progress dialog callback
        val onEach = ConsumerAdapter(2, ProgressNotificationLambda(p))
        val requested = e(
            l_2.g(requestBuilder).h(a_2.a()),
            nh.a_2.j_2(onEach),
            nh.a_2.i_2(onEach),
            nh.a_2.h_2(onEach)
        )
            .h(di.a_2.c)
            .f(RequestFlatMapFunction(0, ProgressRequestLambda(p)))
        // Each response is converted by ResponseMappingLambda wrapped in this instance.
        val mapped = n_2(requested, ResponseMapFunction(0, ResponseMappingLambda(this)))
            .h(a_2.a())
            .k(a_2.a())
        // Runs with the progress dialog once the stream terminates
        val onTerminate = ProgressTerminateAction(p)
        @Suppress("UNCHECKED_CAST")
        var observable = e(mapped, nh.a_2.c, nh.a_2.a_3(onTerminate), onTerminate)
            .f(ResultFlatMapFunction(0, ResponseObservableFactory)) as l_2<T>
        if (lifecycleProvider != null) {
            // Completes the stream when the lifecycle reaches the corresponding end event
            val lifecycle = lifecycleProvider as AndroidLifecycle
            val correspondingEvents = tg.a_2.a
            // Stops with NullPointerException when lifecycle.d is null.
            val lifecycleSubject = lifecycle.d ?: throw NullPointerException("lifecycle == null")
            // The same AtomicReference is given to both the publish source and r_2, linking the
            // two.
            val reference = AtomicReference<r_2.c_2<t_2.a_2>>()
            val publishSource = r_2.c_2(reference)
            val published = r_2(publishSource, lifecycleSubject, reference)
            val shared = u_2(s_2(published.d))
            // The first shared event is mapped through correspondingEvents, and later events come
            // from b0_2 over the same shared source.
            val firstEvent = n_2(d0_2(shared), correspondingEvents)
            val laterEvents = b0_2(shared)
            val combiner = nh.a_2.b_2(c5.m_2())
            val bufferSize = hh.e.a
            val sources = arrayOf<hh.o<*>>(firstEvent, laterEvents)
            q_2.S(bufferSize, "bufferSize")
            // The buffer passed is twice bufferSize; for example, 128 becomes 256.
            val combined = th.b_2(sources, combiner, bufferSize shl 1)
            val resumed = th.q_2(combined, ug.a_2.a)
            val completion = h_2(resumed, ug.a_2.b)
            // observable is replaced, so the subscription below uses the lifecycle-bound stream.
            observable = e0_2(observable, completion)
        }
        // Subscribes with onNext and onError and returns the result to the caller.
        return observable.i(onNext, onError)
    }

    /**
     * Uses a progress interface whose show and hide do nothing, and no lifecycle binding, so the
     * stream runs until it terminates by itself.
     */
    fun request(requestCacheObservable: RequestCacheObservable): b_2 =
        request(YLSimpleProgressDialogInterface.createInstance(requestCacheObservable), null)
}
