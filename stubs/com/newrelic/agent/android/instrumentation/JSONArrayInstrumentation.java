// Stand-in for New Relic Android agent's com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation
// (the agent is not served by any registry here). Forwards to org.json.JSONArray.
package com.newrelic.agent.android.instrumentation;

import org.json.JSONArray;

public class JSONArrayInstrumentation {
    public static String toString(JSONArray array) { return array.toString(); }
}
