/*
 * Builds the dependency component and uses it to fill every injected field of BaseApplication
 * before the base onCreate runs. The component is created lazily through a manager and returned by
 * generatedComponent(). On the first onCreate, each dependency is taken from that component and
 * written into the matching field through BaseApplication_MembersInjector. The worker factory is
 * built from a single-entry map that pairs a worker class name with the provider of its assisted
 * factory. The injected flag limits injection to one pass per instance.
 */
package li.yapp

import di.ApplicationComponent
import app.di.ComponentMarker
import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.ListenableWorker
import com.google.common.collect.ImmutableMap
import dagger.internal.Preconditions
import javax.inject.Provider
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.BaseApplication_MembersInjector
import li.yapp.sdk.core.presentation.ActivationManager
import dagger.hilt.android.internal.modules.ApplicationContextModule

class YappliApplication : BaseApplication(), GeneratedComponentManager<Any> {

    /**
     * The lambda passes this application to the context module; the manager builds the component
     * the first time generatedComponent() is called and returns that same component afterwards.
     */
    private val componentManager: ApplicationComponentManager = ApplicationComponentManager { ApplicationComponent.create(ApplicationContextModule(this)) }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * Set before any injection happens, so a later onCreate call on the same instance skips
     * straight to super.onCreate() and never injects twice.
     */
    var injected = false

    override fun onCreate() {
        if (!injected) {
            injected = true
            // worker class name followed by the provider of its factory
            val workerEntries = arrayOfNulls<Any>(2)
            workerEntries[0] = "li.yapp.sdk.analytics.YappliDataHubProxy\$Worker"
            // Must be the component created by the manager above; the cast through ComponentMarker
            // fails at runtime for any other object.
            val component = (generatedComponent() as ComponentMarker) as ApplicationComponent
            // All injection must finish before super.onCreate() below, because
            // BaseApplication.onCreate reads lateinit fields such as the coroutine scope, router
            // and firebase, and throws if one is unset.
            BaseApplication_MembersInjector.injectApplicationCoroutineScope(
                this, component.applicationCoroutineScope.get()
            )
            // The map value is the provider itself, not a factory instance, so the assisted
            // factory is resolved only when WorkManager asks for that worker.
            workerEntries[1] = component.dataHubWorkerFactory
            Preconditions.checkNotNull(workerEntries[1]!!, "li.yapp.sdk.analytics.YappliDataHubProxy\$Worker")
            // The map holds exactly one worker class name, so this HiltWorkerFactory can build
            // only that worker.
            BaseApplication_MembersInjector.injectWorkerFactory(
                this, HiltWorkerFactory(
                    ImmutableMap.of(workerEntries[0] as String, workerEntries[1] as Provider<WorkerAssistedFactory<out ListenableWorker>>)
                )
            )
            BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(
                this,
                component.applicationDesignSettingsRepository.get()
            )
            BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(
                this, component.getApplicationDesignSettingsUseCase.get()
            )
            BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(
                this, component.firebaseCloudMessagingUseCase.get()
            )
            // The provider's value is cast to ActivationManager, the type of the matching field.
            BaseApplication_MembersInjector.injectActivationManager(
                this, component.activationManager.get() as ActivationManager
            )
            BaseApplication_MembersInjector.injectReviewDialogManager(
                this, component.reviewDialogManager.get()
            )
            BaseApplication_MembersInjector.injectImageLoader(
                this, component.imageLoader.get()
            )
            BaseApplication_MembersInjector.injectBoomerangAppSettings(
                this, component.ylBoomerangAppSettings.get()
            )
            BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(
                this, component.anywhereActivityResultLauncher.get()
            )
            BaseApplication_MembersInjector.injectNewRelicSupport(
                this, component.newRelicSupport.get()
            )
            BaseApplication_MembersInjector.injectRouter(this, component.router.get())
            BaseApplication_MembersInjector.injectDebugSettings(
                this, component.debugSettings.get()
            )
            BaseApplication_MembersInjector.injectFirebase(this, component.ylFirebase.get())
            BaseApplication_MembersInjector.injectWovnSupport(
                this, component.wovnSupport.get()
            )
        }

        // Runs on every call, including when injection was skipped because injected was already
        // true.
        super.onCreate()

    }
}
