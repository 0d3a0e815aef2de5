/*
 * Builds the Retrofit service interfaces from one shared RetrofitBuilder. The general service uses
 * its client as is, and the redirect service uses a client that does not follow redirects. The
 * analytics service reuses the same Retrofit but replaces its base URL with the analytics URL
 * derived from the Context.
 */
package li.yapp.sdk.di.network

import android.content.Context
import li.yapp.sdk.core.data.api.RetrofitBuilder
import li.yapp.sdk.core.data.api.service.RedirectApiService
import li.yapp.sdk.core.data.api.service.YLAnalyticsService
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.util.YLAPIUtil

class NetworkModule {
    fun service(
            retrofitBuilder: RetrofitBuilder
    ): YLService =
            retrofitBuilder.build().create(YLService::class.java)

    fun redirectApiService(
        retrofitBuilder: RetrofitBuilder
    ): RedirectApiService =
        retrofitBuilder.build(followRedirects = false).create(RedirectApiService::class.java)

    fun provideYLAnalyticsService(
        context: Context,
        retrofitBuilder: RetrofitBuilder
    ): YLAnalyticsService {
        // 解析用URLをベースURLにした Retrofit を作り直す
        val trakerBuilder = retrofitBuilder.build().newBuilder()
            .baseUrl(YLAPIUtil.getYappliAnalyticsUrl(context))
            .build()
        return trakerBuilder.create(YLAnalyticsService::class.java)
    }
}
