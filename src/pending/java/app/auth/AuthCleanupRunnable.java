/*
 * Packs several unrelated steps into one Runnable type, with the id given at construction choosing
 * which step run performs; ids outside 0 to 3 do nothing.
 */
package app.auth;

import android.graphics.SurfaceTexture;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.newrelic.agent.android.TaskQueue;
import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class AuthCleanupRunnable implements Runnable {

    public final int classId;

    public AuthCleanupRunnable(int i) {
        this.classId = i;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                YLAuthActivity.GLSupport support = YLAuthActivity.GLSupport.INSTANCE;
                // Releases the surface texture held by the shared GLSupport instance and then
                // clears the field. The field is reset even when it was already null, so later
                // calls to getSurfaceTexture see null rather than a released texture.
                SurfaceTexture surfaceTexture = support.getSurfaceTexture();
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                support.setSurfaceTexture(null);
                return;
            case 1:
                TaskQueue.a();
                return;
            case 2:
                InstrumentationDelegate.a();
                return;
            case 3:
                // Reading the static field only forces the class to initialize
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                return;
        }
    }
}
