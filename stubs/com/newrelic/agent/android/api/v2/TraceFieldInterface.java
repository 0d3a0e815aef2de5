// Stand-in for New Relic Android agent's com.newrelic.agent.android.api.v2.TraceFieldInterface
// (the agent is not served by any registry here): classes rewritten by the agent hold a Trace through it.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}
