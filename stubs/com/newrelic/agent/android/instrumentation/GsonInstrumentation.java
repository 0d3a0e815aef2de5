// Stand-in for New Relic Android agent's com.newrelic.agent.android.instrumentation.GsonInstrumentation
// (the agent is not served by any registry here). Each call forwards to the Gson instance.
package com.newrelic.agent.android.instrumentation;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.lang.reflect.Type;

/**
 * Unlike the agent's version, no method trace is opened around parsing or serializing.
 */
public class GsonInstrumentation {
    public static <T> T fromJson(Gson gson, String json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }
    public static <T> T fromJson(Gson gson, String json, Type typeOfT) { return gson.fromJson(json, typeOfT); }
    public static <T> T fromJson(Gson gson, JsonElement json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }
    public static String toJson(Gson gson, Object src) { return gson.toJson(src); }
    public static String toJson(Gson gson, Object src, Type typeOfSrc) { return gson.toJson(src, typeOfSrc); }
}
