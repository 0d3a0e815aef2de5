// Stand-in for New Relic Android agent's com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
// (the agent is not served by any registry here). Each call forwards to OkHttp.
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The agent wraps the call to record the HTTP transaction; nothing is recorded here.
 */
public class OkHttp3Instrumentation {
    public static Request build(Request.Builder builder) { return builder.build(); }
    public static Call newCall(OkHttpClient client, Request request) { return client.newCall(request); }
}
