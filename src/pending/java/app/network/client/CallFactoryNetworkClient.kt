/*
 * Builds a call from a request writer, suspends until its response arrives, and returns what the
 * caller's block makes from that response converted by toProducer.
 */
package app.network.client

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Call
import okhttp3.OkHttpClient
import S4.s_2
import S4.t_2

/**
 * The companion's execute takes the factory as a parameter, so it is called without an instance.
 */
@JvmInline
value class CallFactoryNetworkClient(
    val callFactory: Call.Factory
) {
    companion object {
        suspend fun <R> execute(
            callFactory: Call.Factory,
            writer: s_2,
            block: suspend (t_2) -> R
        ): R {
            val request = writer.toRequest()
            // OkHttpClient calls are routed through New Relic's instrumentation.
            val call = if (callFactory is OkHttpClient) {
                OkHttp3Instrumentation.newCall(callFactory, request)
            } else {
                callFactory.newCall(request)
            }
            // use closes the response once block returns or throws.
            return call.await().use { response ->
                block(response.toProducer())
            }
        }
    }
}
