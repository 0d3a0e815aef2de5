package li.yapp.sdk.analytics;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted factory of the analytics worker: WorkManager supplies the context and parameters, the
 * application graph the rest (app.di.DataHubWorkerFactory).
 */
public interface YappliDataHubProxy_Worker_AssistedFactory extends WorkerAssistedFactory<YappliDataHubProxy.Worker> {
}
