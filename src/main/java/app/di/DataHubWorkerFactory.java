/*
 * Creates YappliDataHubProxy.Worker instances from the context and WorkerParameters supplied by
 * WorkManager. The rest of the worker's constructor is filled from the application component,
 * reached through a SingletonSwitchingProvider.
 */
package app.di;

import di.ApplicationComponent;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.core.data.api.service.YLAnalyticsService;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class DataHubWorkerFactory implements YappliDataHubProxy_Worker_AssistedFactory {
    public final SingletonSwitchingProvider provider;

    public DataHubWorkerFactory(
            SingletonSwitchingProvider provider) {
        this.provider = provider;
    }

    @Override
    public final YappliDataHubProxy.Worker create(Context appContext, WorkerParameters workerParams) {
        // The default manager comes from a static method on ApplicationComponent that is given the
        // component. The activation manager, analytics DAO, analytics service and ad ID manager
        // are fetched from provider fields and cast to their types on each create.
        return new YappliDataHubProxy.Worker(appContext, workerParams, ApplicationComponent.provideYLDefaultManager(provider.component), (ActivationManager) provider.component.activationManager.get(), (YappliAnalyticsDataDao) provider.component.yappliAnalyticsDataDao.get(), (YLAnalyticsService) provider.component.analyticsService.get(), (YLAdIDManager) provider.component.ylAdIdManager.get());
    }

}
