package li.yapp.sdk.model.api

import a8.f_2

import android.app.Application

import com.google.gson.Gson
import com.google.gson.d_2

import ft.c0_2

import gt.h_2

import ht.a_2

import `is`.y_2

import jt.k_2

import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.di.OkHttpClientModule

object YLRetrofitModule {

    private val TAG = "YLRetrofitModule"

    // create OkHttpClient.
    // リダイレクトしない場合はビルダーで設定を上書きする
    private fun createOkHttpClient(
        application: Application,
        followRedirects: Boolean = true
    ): y_2 {

        val adIdManager = f_2.h(application, ApplicationEntryPoint::class.java).ylAdIdManager()

        val okHttpClient = OkHttpClientModule().provideOkHttpClient(
            application = application,
            ylAdIDManager =  adIdManager,
            activationManager = ActivationManager.getInstance(application)
        )

        // The shared client is returned as is; only the no-redirect case builds a copy that keeps
        // the same configuration.
        return if (followRedirects) {
            okHttpClient
        } else {
            val builder = y_2.a_2(okHttpClient)
            // Both redirect flags are set to false here, since this branch only runs when
            // followRedirects is false.
            builder.h = followRedirects
            builder.i = followRedirects
            y_2(builder)
        }
    }

    // create Retrofit.
    private fun createRetrofit(
        application: Application,
        endpoint: YLAPIUtil.Endpoint,
        followRedirects: Boolean = true
    ): c0_2 {

        val scheme = endpoint.scheme
        val host = endpoint.host
        // Falls back to a fixed host when either scheme or host is empty, e.g. scheme "https" with
        // host "" uses the fallback.
        val url = if (scheme.isNotEmpty() && host.isNotEmpty()) "$scheme://$host" else "https://api-host.example"

        val retrofitBuilder = c0_2.b_2()

        // set base URL.
        retrofitBuilder.a(url)

        // Retrofitの内部で作成しているconverterFactoryListに追加。
        val factory = k_2()
        // Converter factories are tried in order, so this one is consulted before the Gson
        // converter.
        retrofitBuilder.d.add(factory)

        // setup gson.
        val gson = provideGson()
        if (null == gson) {
            throw NullPointerException("gson == null")
        } else {
            // Retrofitの内部で作成しているconverterFactoryListに追加。
            retrofitBuilder.d.add(a_2(gson))
        }

        // Retrofitの内部で作成しているcallAdapterFactoryListに追加。
        retrofitBuilder.e.add(h_2())

        // set OkHttpClient to retrofit.
        val okHttpClient = createOkHttpClient(application, followRedirects)
        retrofitBuilder.b = okHttpClient

        // return Retrofit instance.
        return retrofitBuilder.b()
    }

    fun createYLService(application: Application, followRedirects: Boolean = true): YLService {
        val endpoint = YLAPIUtil.endpoint(application)
        return createRetrofit(application, endpoint, followRedirects).b(YLService::class.java)
    }

    private var gson: Gson? = null
    fun provideGson(): Gson {
        if (gson == null) {
            // Lazily created once; dates use a pattern such as "2020-01-31T12:00:00+0900". Not
            // synchronized.
            gson = d_2().apply { g = "yyyy-MM-dd'T'HH:mm:ssZ" }.a()
        }
        return gson!!
    }

    private var okHttpClient: y_2? = null
    fun provideOkHttpClient(application: Application): y_2 {
        if (okHttpClient == null) {

            okHttpClient = f_2.h(application, ApplicationEntryPoint::class.java).okHttpClient()
        }
        return okHttpClient!!
    }

    // scheme,hostごとにインスタンスを一つ作成してmapで保持する。

    private val retrofits = mutableMapOf<YLAPIUtil.Endpoint, c0_2>()
    /**
     * One Retrofit per endpoint; shouldUpdate rebuilds the entry for that endpoint even if one
     * exists.
     */
    fun provideRetrofit(
        application: Application,
        shouldUpdate: Boolean = false,
        endpoint: YLAPIUtil.Endpoint = YLAPIUtil.endpoint(application)
    ): c0_2 {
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
        // Double-checked lookup: shouldUpdate forces a rebuild and replaces the cached service.
        var service: YLService? = if (shouldUpdate) null else this.service
        if (service == null) {
            synchronized(this) {
                service = if (shouldUpdate) null else this.service
                if (service == null) {
                    // Passing shouldUpdate through also rebuilds the cached Retrofit for the
                    // current endpoint.
                    service = provideRetrofit(application, shouldUpdate).b(YLService::class.java)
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
                        // Starts from the main Retrofit to reuse its client and converters, then
                        // swaps only the base URL.
                        val retrofitBuilder = c0_2.b_2(
                            provideRetrofit(
                                application,
                                shouldUpdate
                            )
                        )
                        retrofitBuilder.a(YLAPIUtil.getYappliAnalyticsUrl(application))
                        analyticsService = retrofitBuilder.b().b(YLAnalyticsService::class.java)
                        this.analyticsService = analyticsService
                }
            }
        }
        return analyticsService!!
    }

}
