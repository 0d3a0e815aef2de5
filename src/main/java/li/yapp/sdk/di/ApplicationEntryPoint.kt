/*
 * Exposes singleton-component bindings to classes that Hilt cannot inject directly. Through this
 * entry point they can pull routers, screen launchers, the network client, analytics proxies,
 * native action handling, billing and other shared services. Each method only names a binding and
 * Hilt generates the implementation. Every type returned here must have a binding in the singleton
 * graph, or the build fails.
 */
package li.yapp.sdk.di

import okhttp3.OkHttpClient

import dagger.Lazy

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import li.yapp.sdk.analytics.FirebaseAnalyticsProxy
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.api.service.YLService
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher
import li.yapp.sdk.features.websearch.presentation.WebSearchInputScreenLauncher
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.routing.FeatureScreenFactory
import li.yapp.sdk.routing.NativeActionDispatcher
import li.yapp.sdk.routing.NativeActionResolver

import kotlinx.coroutines.CoroutineScope

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {

    fun router(): Router

    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher

    fun videoDetailScreenLauncher(): VideoDetailScreenLauncher

    fun webSearchInputScreenLauncher(): WebSearchInputScreenLauncher

    /**
     * This returns a dagger Lazy, so the callback is created on the first get() and not when this
     * method is called. Later get() calls on the same Lazy return the same instance.
     */
    fun prSearchActivityResultCallbackFactory(): Lazy<YLPrSearchActivityResultCallback>

    fun okHttpClient(): OkHttpClient

    fun yappliDataHubProxy(): YappliDataHubProxy

    fun firebaseAnalyticsProxy(): FirebaseAnalyticsProxy

    fun nativeActionResolver(): NativeActionResolver

    fun nativeActionDispatcher(): NativeActionDispatcher

    fun billingManager(): BillingManager

    fun allowDeeplinkUseCase(): AllowDeeplinkUseCase

    fun featureScreenFactory(): FeatureScreenFactory

    fun service(): YLService

    /**
     * The qualifier must match the one on the binding in CoroutineModule, which supplies a
     * MainScope. Without it, this resolves to a different or missing CoroutineScope binding.
     */
    @ApplicationCoroutineScope
    fun applicationCoroutineScope(): CoroutineScope

    fun ylAdIdManager(): YLAdIDManager

    fun activationCodeManager(): ActivationManager
}
