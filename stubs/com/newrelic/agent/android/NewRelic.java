// Stand-in for New Relic Android agent's com.newrelic.agent.android.NewRelic
// (the agent is not served by any registry here). Nothing is sent anywhere: the settings, attributes and
// user id stay in memory, and handled exceptions go to the device log.
package com.newrelic.agent.android;

import android.content.Context;
import android.util.Log;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NewRelic {
    private static final String TAG = "NewRelic";
    private static final EnumSet<FeatureFlag> disabled = EnumSet.noneOf(FeatureFlag.class);
    private static final Map<String, Object> attributes = new ConcurrentHashMap<>();
    private static volatile String userId;
    private static volatile boolean started;

    private final String token;

    private NewRelic(String token) { this.token = token; }

    public static NewRelic withApplicationToken(String token) { return new NewRelic(token); }

    /**
     * Only sets the started flag; the context is ignored and the token is never read, whereas the
     * real agent starts instrumentation and reporting here.
     */
    public void start(Context context) { started = true; }

    public static boolean isStarted() { return started; }

    public static synchronized void disableFeature(FeatureFlag flag) { disabled.add(flag); }

    public static synchronized void enableFeature(FeatureFlag flag) { disabled.remove(flag); }

    public static synchronized boolean isFeatureEnabled(FeatureFlag flag) { return !disabled.contains(flag); }

    public static boolean setAttribute(String name, String value) {
        if (name == null || value == null) return false;
        attributes.put(name, value);
        return true;
    }

    public static boolean removeAttribute(String name) {
        return name != null && attributes.remove(name) != null;
    }

    public static Object getAttribute(String name) { return name == null ? null : attributes.get(name); }

    public static boolean setUserId(String id) {
        userId = id;
        return true;
    }

    public static String getUserId() { return userId; }

    /**
     * Returns the action name as given, whereas the real agent starts tracing an interaction and
     * returns a generated interaction id.
     */
    public static String startInteraction(String actionName) { return actionName; }

    public static boolean recordHandledException(Exception exception) { return recordHandledException((Throwable) exception, null); }

    public static boolean recordHandledException(Exception exception, Map<String, Object> attributes) {
        return recordHandledException((Throwable) exception, attributes);
    }

    public static boolean recordHandledException(Throwable throwable) { return recordHandledException(throwable, null); }

    public static boolean recordHandledException(Throwable throwable, Map<String, Object> attributes) {
        if (throwable == null) return false;
        Log.w(TAG, "handled exception" + (attributes == null ? "" : " " + attributes), throwable);
        return true;
    }
}
