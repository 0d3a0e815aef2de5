// Stand-in for New Relic Android agent's com.newrelic.agent.android.background.ApplicationStateMonitor
// (the agent is not served by any registry here). Counts started activities to tell foreground from background.
package com.newrelic.agent.android.background;

import java.util.concurrent.atomic.AtomicInteger;

public class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private final AtomicInteger activityCount = new AtomicInteger();

    public static ApplicationStateMonitor getInstance() { return INSTANCE; }

    public void activityStarted() { activityCount.incrementAndGet(); }

    public void activityStopped() {
        activityCount.updateAndGet(n -> n > 0 ? n - 1 : 0);
    }

    public boolean isForegrounded() { return activityCount.get() > 0; }
}
