// Stand-in for New Relic Android agent's com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
// (the agent is not served by any registry here). Hands the connection back unwrapped.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public class URLConnectionInstrumentation {
    public static URLConnection openConnection(URLConnection connection) { return connection; }
}
