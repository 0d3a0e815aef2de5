// Stand-in for New Relic Android agent's com.newrelic.agent.android.tracing.Trace
// (the agent is not served by any registry here): one traced call; the app only stores it.
package com.newrelic.agent.android.tracing;

/**
 * Empty here, while the agent's Trace holds timing data.
 */
public class Trace {
}
