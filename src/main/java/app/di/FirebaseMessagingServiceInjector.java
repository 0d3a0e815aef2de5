/*
 * Injects dependencies into YLFirebaseMessagingService instances from an ApplicationComponent. The
 * public inject method delegates to a private helper, which sets six members through the generated
 * members injector. Those members are the application, coroutine scope, two use cases, the
 * notification manager and WOVN support, all drawn from the component.
 */
package app.di;

import di.ApplicationComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;


import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

public final class FirebaseMessagingServiceInjector implements ServiceComponent, GeneratedComponent,
        YLFirebaseMessagingService_GeneratedInjector {
    @Override
    public final void injectYLFirebaseMessagingService(
            YLFirebaseMessagingService ylFirebaseMessagingService) {
        injectYLFirebaseMessagingService2(ylFirebaseMessagingService);
    }

    /**
     * Members are set one at a time, so the service is fully injected only after this helper
     * returns. The application and the notification manager come from method calls on the
     * component. The other four come from get on its provider fields.
     */
    private YLFirebaseMessagingService injectYLFirebaseMessagingService2(YLFirebaseMessagingService instance) {
        YLFirebaseMessagingService_MembersInjector.injectApplication(instance, component.customApplication());
        YLFirebaseMessagingService_MembersInjector.injectApplicationCoroutineScope(instance, component.applicationCoroutineScope.get());
        YLFirebaseMessagingService_MembersInjector.injectFirebaseCloudMessagingUseCase(instance, component.firebaseCloudMessagingUseCase.get());
        YLFirebaseMessagingService_MembersInjector.injectSystemNotificationManager(instance, component.createSystemNotificationManager());
        YLFirebaseMessagingService_MembersInjector.injectSyncLayoutSettingsUseCase(instance, component.syncLayoutSettingsUseCase.get());
        YLFirebaseMessagingService_MembersInjector.injectWovnSupport(instance, component.wovnSupport.get());
        return instance;
    }
    public final ApplicationComponent component;

    public FirebaseMessagingServiceInjector(ApplicationComponent component) {
        this.component = component;
    }
}
