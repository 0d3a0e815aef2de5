/*
 * Sends analytics hits to a remote service over a binder transaction and tracks whether that
 * service is held. sendHit works only while the service field is non-null. It writes the hit's
 * params, its timestamp, a path tag chosen by the hit's useAlternate flag and an empty list into a
 * parcel, then sends it as transaction 1. After a successful send it resets the flush timer and
 * schedules an upload at the configured dispatch interval. disconnect unregisters the connection
 * listener, clears the service and logs the disconnect if a service was held. disconnect,
 * isConnected and sendHit check the thread and initialization before touching the service.
 */
package interp.builtins;

import android.os.Parcel;
import android.os.RemoteException;

import app.checks.Preconditions;
import app.service.ServiceRegistry;
import app.util.ThreadChecks;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AnalyticsHitSender extends AnalyticsComponent {
    /**
     * Null means not connected: isConnected and sendHit read it and disconnect clears it, but no
     * shown method sets it.
     */
    public Owner service;
    public final FlushTimer flushTimer;
    public final ServiceConnectionHelper connectionListener;
    public final UploadScheduler uploadScheduler;

    public AnalyticsHitSender(AnalyticsConfig config) {
        super(config);
        this.flushTimer = new FlushTimer(config.scheduler, 0);
        this.connectionListener = new ServiceConnectionHelper(this, 0);
        this.uploadScheduler = new UploadScheduler(this, config, 2);
    }

    @Override
    public final void onInitialize() {
    }

    public final void disconnect() {
        ThreadChecks.checkThread();
        ensureInitialized();
        try {
            // Either exception from unregistering is ignored, so the service reference is still
            // cleared below.
            ServiceRegistry.getInstance().unregister(((AnalyticsConfig) config).context, connectionListener);
        } catch (IllegalStateException | IllegalArgumentException unused) {
        }
        // The disconnect message is logged only when a service was held, so a second disconnect
        // logs nothing.
        if (service != null) {
            service = null;
            final ComponentLambda lambda = getLambda();
            lambda.ensureInitialized();
            ThreadChecks.checkThread();
            ThreadChecks.checkThread();
            Producer p = (Producer) lambda.producer;
            p.checkInitialized();
            p.logMessage("Service disconnected");
        }
    }

    public final boolean isConnected() {
        ThreadChecks.checkThread();
        ensureInitialized();
        return service != null;
    }

    public final boolean sendHit(final Hit hit) {
        Preconditions.checkNotNull(hit);
        ThreadChecks.checkThread();
        ensureInitialized();
        Owner svc = service;
        // Without a service the hit is dropped here, and false tells the caller it was not
        // delivered.
        if (svc == null) {
            return false;
        }

        final String tag;
        if (hit.useAlternate) {
            tag = (String)DispatchMode.SERVICE_PATH_PRIMARY.get();
        } else {
            tag = (String)DispatchMode.SERVICE_PATH.get();
        }
        // The parcel's list slot is always written as an empty list.
        final List batch = Collections.emptyList();

        try {
            final Map params = hit.params;
            final long timestamp = hit.timestamp;
            // The write order (map, long, string, typed list) is the layout the receiving side
            // must read back.
            final Parcel parcel = svc.obtainParcel();
            parcel.writeMap(params);
            parcel.writeLong(timestamp);
            parcel.writeString(tag);
            parcel.writeTypedList(batch);
            // Transaction 1 hands the hit to the remote service
            svc.transact(1, parcel);
            // Scheduling happens only after transact returns without a RemoteException.
            scheduleUpload();
            return true;
        } catch (RemoteException unused) {
            logMessage("Failed to send hits to AnalyticsService");
            return false;
        }
    }

    public final void scheduleUpload() {
        flushTimer.reset();
        long interval = (Long)DispatchMode.DISPATCH_INTERVAL.get();
        uploadScheduler.schedule(interval);
    }
}
