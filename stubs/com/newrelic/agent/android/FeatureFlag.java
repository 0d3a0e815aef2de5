// Stand-in for New Relic Android agent's com.newrelic.agent.android.FeatureFlag
// (the agent is not served by any registry here): the agent features the app can switch off.
package com.newrelic.agent.android;

/**
 * Only one constant here, while the agent's enum lists many more features that can be switched
 * off.
 */
public enum FeatureFlag {
    DefaultInteractions
}
