/*
 * Builds and caches the Retrofit objects and API service proxies the SDK uses. createRetrofit puts
 * together a Retrofit for one endpoint from the scalars and Gson converters, an RxJava2 call
 * adapter and a newly made OkHttp client. provideRetrofit caches one Retrofit per endpoint, and
 * each provide*Service method caches one proxy on top of it. shouldUpdate forces both layers to be
 * rebuilt, while createYLService skips every cache.
 */
package li.yapp.sdk.model.api

import dagger.hilt.android.EntryPointAccessors

import android.app.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import retrofit2.Retrofit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.OkHttpClient

import retrofit2.converter.scalars.ScalarsConverterFactory

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.network.OkHttpClientModule

object YLRetrofitModule {

    private val TAG = "YLRetrofitModule"

    // create OkHttpClient.
    // リダイレクトしない場合はビルダーで設定を上書きする
    private fun createOkHttpClient(
        application: Application,
        followRedirects: Boolean = true
    ): OkHttpClient {

        // The ad ID manager comes from the Hilt application entry point, so Hilt must be set up on
        // this Application before any client is built.
        val adIdManager = EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java).ylAdIdManager()

        val okHttpClient = OkHttpClientModule().provideOkHttpClient(
            context = application,
            ylAdIDManager =  adIdManager,
            activationManager = ActivationManager.getInstance(application)
        )

        // A new client is built on every call; with redirects disabled, newBuilder copies its
        // setup and turns off both plain redirects and redirects that switch between HTTP and
        // HTTPS.
        return if (followRedirects) {
            okHttpClient
        } else {
            val builder = okHttpClient.newBuilder()
            builder.followRedirects(followRedirects)
            builder.followSslRedirects(followRedirects)
            builder.build()
        }
    }

    // create Retrofit.
    private fun createRetrofit(
        application: Application,
        endpoint: YLAPIUtil.Endpoint,
        followRedirects: Boolean = true
    ): Retrofit {

        val scheme = endpoint.scheme
        val host = endpoint.host
        // Both parts must be non-empty to be used; for example, scheme "https" with an empty host
        // falls back to the fixed default URL.
        val url = if (scheme.isNotEmpty() && host.isNotEmpty()) "$scheme://$host" else "https://api-host.example"

        val retrofitBuilder = Retrofit.Builder()

        // set base URL.
        retrofitBuilder.baseUrl(url)

        // Retrofitの内部で作成しているconverterFactoryListに追加。
        val factory = ScalarsConverterFactory.create()
        // Retrofit tries converters in the order they were added, so the scalars converter handles
        // String and primitive bodies before Gson gets the rest.
        retrofitBuilder.addConverterFactory(factory)

        // setup gson.
        val gson = provideGson()
        if (null == gson) {
            throw NullPointerException("gson == null")
        } else {
            // Retrofitの内部で作成しているconverterFactoryListに追加。
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
        }

        // Retrofitの内部で作成しているcallAdapterFactoryListに追加。
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        // set OkHttpClient to retrofit.
        val okHttpClient = createOkHttpClient(application, followRedirects)
        // Each Retrofit gets its own client from createOkHttpClient, not the cached one from
        // provideOkHttpClient.
        retrofitBuilder.client(okHttpClient)

        // return Retrofit instance.
        return retrofitBuilder.build()
    }

    /**
     * Builds a new Retrofit and service on every call and stores neither, so this is the path for
     * callers that need followRedirects set to false.
     */
    fun createYLService(application: Application, followRedirects: Boolean = true): YLService {
        val endpoint = YLAPIUtil.endpoint(application)
        return createRetrofit(application, endpoint, followRedirects).create(YLService::class.java)
    }

    private var gson: Gson? = null
    fun provideGson(): Gson {
        if (gson == null) {
            // Created once and reused; the date pattern applies to java.util.Date fields both when
            // parsing and when writing JSON.
            gson = GsonBuilder().apply { setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ") }.create()
        }
        return gson!!
    }

    private var okHttpClient: OkHttpClient? = null
    fun provideOkHttpClient(application: Application): OkHttpClient {
        if (okHttpClient == null) {

            // Fetched once from the Hilt entry point and reused on later calls whatever
            // Application is passed.
            okHttpClient = EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java).okHttpClient()
        }
        return okHttpClient!!
    }

    // scheme,hostごとにインスタンスを一つ作成してmapで保持する。

    private val retrofits = mutableMapOf<YLAPIUtil.Endpoint, Retrofit>()
    fun provideRetrofit(
        application: Application,
        shouldUpdate: Boolean = false,
        endpoint: YLAPIUtil.Endpoint = YLAPIUtil.endpoint(application)
    ): Retrofit {
        // Rebuilds when the endpoint has no entry yet or shouldUpdate is set, replacing the old
        // instance. The default endpoint is read from the Application on each call, so a changed
        // endpoint gets its own entry.
        if (!retrofits.containsKey(endpoint) || shouldUpdate) {
            retrofits[endpoint] = createRetrofit(application, endpoint)
        }
        return retrofits[endpoint]!!
    }

    private var service: YLService? = null
    @JvmOverloads
    fun provideYLService(
        application: Application,
        shouldUpdate: Boolean = false
    ): YLService {
        // shouldUpdate skips the cached value on both checks, so the locked block always rebuilds
        // the Retrofit and overwrites the stored service. Otherwise the second check inside the
        // lock keeps two threads from both creating a service.
        var service: YLService? = if (shouldUpdate) null else this.service
        if (service == null) {
            synchronized(this) {
                service = if (shouldUpdate) null else this.service
                if (service == null) {
                    service = provideRetrofit(application, shouldUpdate).create(YLService::class.java)
                    this.service = service
                }
            }
        }
        return service!!
    }

    private var analyticsService: YLAnalyticsService? = null
    @JvmOverloads
    fun provideYLAnalyticsService(
        application: Application,
        shouldUpdate: Boolean = false
    ): YLAnalyticsService {
        var analyticsService: YLAnalyticsService? = if (shouldUpdate) null else this.analyticsService
        if (analyticsService == null) {
            synchronized(this) {
                analyticsService = if (shouldUpdate) null else this.analyticsService
                if (analyticsService == null) {
                        // Starts from the cached Retrofit so converters, call adapter and OkHttp
                        // client are shared, then swaps only the base URL. With shouldUpdate the
                        // shared Retrofit for the endpoint is rebuilt as well, which affects later
                        // provideRetrofit callers.
                        val retrofitBuilder = (
                            provideRetrofit(
                                application,
                                shouldUpdate
                            )
                        ).newBuilder()
                        retrofitBuilder.baseUrl(YLAPIUtil.getYappliAnalyticsUrl(application))
                        analyticsService = retrofitBuilder.build().create(YLAnalyticsService::class.java)
                        this.analyticsService = analyticsService
                }
            }
        }
        return analyticsService!!
    }

}
