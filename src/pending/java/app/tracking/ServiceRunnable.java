/*
 * Runnable bound to an AppMeasurementDynamiteService and a token, doing one of two jobs chosen by
 * taskType. Type 0 builds an AppRecord through the MeasurementServiceHelper and queues a
 * SwitchingTask carrying the record and the token. Any other type reports an enabled flag for the
 * token through the EventRepository.
 */
package app.tracking;

import app.tasks.SwitchingTask;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {
  public final int taskType;
  public final com.google.android.gms.internal.measurement.T_2 token;
  public final AppMeasurementDynamiteService service;

  public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.internal.measurement.T_2 token, int taskType) {
    this.taskType = taskType;
    this.token = token;
    this.service = appMeasurementDynamiteService;
  }

  public final void run() {
    switch (this.taskType) {
      case 0:
        // checkThread and ensureReady run before createAppRecord(false). The record and the token
        // travel together in the SwitchingTask passed to runTask.
        MeasurementServiceHelper helper = this.service.a.getServiceHelper();
        helper.checkThread();
        helper.ensureReady();
        AppRecord record = helper.createAppRecord(false);
        helper.runTask(new SwitchingTask(helper, record, this.token, 13));
        return;
      default:
        AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
        com.google.android.gms.internal.measurement.T_2 token = this.token;
        EventRepository repository = appMeasurementDynamiteService.a.repository;
        AppMeasurementRuntime.requireInitialized(repository);
        AppMeasurementRuntime appMeasurementRuntime = appMeasurementDynamiteService.a;
        // A null enabledFlag counts as false, so only an explicit TRUE reports enabled.
        boolean enabled = false;
        if (appMeasurementRuntime.enabledFlag != null && appMeasurementRuntime.enabledFlag.booleanValue()) {
          enabled = true;
        }
        repository.sendResult(token, enabled);
        return;
    }
  }
}
