/*
 * Fetches the device id and the bootstrap data over HTTP through YLService, and turns thrown
 * errors into Result failures. The secondary constructor builds the service with Retrofit against
 * the host that YLAPIUtil gives, using the shared Gson and an RxJava2 call adapter. A 409 answer
 * to the device id request starts a retry that adds an X-UUID entry to the parameters.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class YLBigBangRemoteDataSource(
    private val service: YLService,
    private val defaultManager: YLDefaultManager
) {

    constructor(context: Context, defaultManager: YLDefaultManager): this(
        service = createService(context),
        defaultManager = defaultManager
    )

    suspend fun requestApplicationDeviceId(params: Map<String, String>): Result<YLBigBangJSON> {
        // Any failure thrown inside recoverCatching also ends up as the returned Result failure.
        return runCatching {
            service.requestBigBang(params)
        }.recoverCatching {
            // On a 409 conflict, retry with the X-UUID header added
            if (it is HttpException && it.code() == 409) {
                // The copy leaves the caller's map untouched. Each further 409 recurses again and
                // calls getUUID(true) once more.
                val newParams = params.toMutableMap().apply {
                    put("X-UUID", defaultManager.getUUID(true))
                }
                // getOrThrow rethrows the retry's failure so that it becomes this call's failure.
                requestApplicationDeviceId(newParams).getOrThrow()
            } else {
                throw it
            }
        }
    }

    suspend fun requestBootstrap(params: Map<String, String>): Result<YLBootstrapJSON> {
        return runCatching {
            service.requestBootstrap(params)
        }
    }

    companion object {
        private fun createService(context: Context): YLService {
            // Only the host is kept: the scheme is forced to https and the path to "/", because
            // Retrofit requires a base URL that ends in a slash.
            val url = "https://${YLAPIUtil.endpoint(context).host}/"
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(YLRetrofitModule.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YLService::class.java)
        }
    }
}
