/*
 * Starts a SystemForegroundService in the foreground later, as a Runnable: the constructor
 * captures the service, notification id, notification and service type, and run passes them to
 * startForeground.
 */
package app.tasks;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStarter(SystemForegroundService service, int notificationId, Notification notification,
                             int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public void run() {
        // All four values are fixed at construction, so each run repeats the same call with the
        // same arguments.
        service.startForeground(notificationId, notification, foregroundServiceType);
    }
}
