/*
 * Wraps one untyped value whose meaning is fixed by the constructor used, and gives subclasses
 * helpers that cast that value back to the type they expect. A HashMap value backs a synchronized
 * memo cache filled through the abstract transformValue, and an ArrayDeque value backs a pool
 * capped at 20 items. An analytics config value drives the log* methods, which all funnel into
 * logInternal: it prints to Log when the tag is loggable and, for priority 5 and up, also appends
 * a compact marker line to the config's session. Other values are measurement runtimes, receiver
 * types, annotation sets, camera objects, effect operations or lists, read back by the matching
 * getters; calling a getter on a holder built for another kind fails with ClassCastException.
 */
package app.ui;

import interp.builtins.AnalyticsConfig;
import analytics.ClientVersion;
import analytics.Flags;
import interp.builtins.ScreenInfoFunction;
import analytics.Session;
import analytics.Timer;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import animation.KeyframeSource;
import annotations.AnnotationHolder;
import annotations.AnnotationSet;
import app.util.AsyncImageStateKt;
import app.util.CameraCallbacks;
import app.util.ViewUtils;
import camera2.CameraException;
import checks.Guards;
import clock.TimeSource;
import config.LogConfig;
import encoding.HexDigits;
import env.Environment;
import keyframes.KeyframeItem;
import app.tracking.AppMeasurementRuntime;
import app.tracking.DiagnosticLogger;
import app.tracking.EventRepository;
import app.tracking.PreferenceStore;
import app.tracking.ReferrerLogger;
import measurement.RuntimeScope;
import pool.PooledItem;
import reflect.TypedReceiver;
import runtime.NullChecks;
import types.ReceiverType;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DataHolder implements TypedReceiver, RuntimeScope, KeyframeSource, AnnotationHolder {

    /**
     * Constructor tag; among the methods here only toString branches on it, where 7 marks a list
     * value.
     */
    public final int type;
    public final Object value;

    /**
     * Generic form for values with no dedicated constructor, such as the lists read by isStatic,
     * toString and getKeyframes.
     */
    public DataHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    public DataHolder(int type) {
        this.type = type;
        // Type 3 gets the map used by getOrCompute; any other number gets the 20-slot deque used
        // by enqueueBounded.
        switch (type) {
            case 3 -> this.value = new java.util.HashMap<>();
            default -> {
                char[] hexDigits = HexDigits.digits;
                // Bounded pool, see enqueueBounded.
                this.value = new ArrayDeque<>(20);
            }
        }
    }

    public DataHolder(AnalyticsConfig config) {
        this.type = 2;
        Guards.checkNotNull(config);
        this.value = config;
    }

    public DataHolder(AppMeasurementRuntime runtime) {
        this.type = 6;
        Guards.checkNotNull(runtime);
        this.value = runtime;
    }

    public DataHolder(AnnotationSet nullabilityInfo) {
        this.type = 8;
        if (nullabilityInfo == null) {
            // throwNullArgument always throws, so the throw null after it is never reached; it
            // only ends the branch for Java's flow rules.
            throwNullArgument(0);
            throw null;
        }
        this.value = nullabilityInfo;
    }

    public DataHolder(ReceiverType type) {
        this.type = 4;
        if (type == null) {
            throwNullReturn(0);
            throw null;
        }
        this.value = type;
    }

    public DataHolder(CameraDevice cameraDevice, CameraCallbacks cameraDataCallbacks) {
        this.type = 10;
        // getClass() throws NullPointerException on a null device, serving as the null check; the
        // callbacks argument is not kept.
        cameraDevice.getClass();
        this.value = cameraDevice;
    }

    public DataHolder(Context context, final AsyncImageStateKt asyncImageState) {
        this.type = 11;
        // getSystemService can return null, in which case value is null and later casts yield
        // null.
        this.value = (CameraManager) context.getSystemService("camera");
    }

    public DataHolder(EffectOperation ref) {
        this.type = 0;
        NullChecks.checkParameter(ref, "operation");
        this.value = ref;
    }

    /**
     * Builds and throws a null-contract error: n == 1 gives an IllegalStateException with two
     * format arguments naming getAnnotations as the getter, any other n an
     * IllegalArgumentException with three naming the annotations parameter of the constructor. It
     * never returns.
     */
    public static void throwNullArgument(int n) {
        String str = n != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[n != 1 ? 3 : 2];
        if (n != 1) {
            objArr[0] = "annotations";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (n != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[1] = "getAnnotations";
        }
        if (n != 1) {
            objArr[2] = "<init>";
        }
        String str4 = String.format(str, objArr);
        throw n != 1 ? new IllegalArgumentException(str4) : new IllegalStateException(str4);
    }

    /**
     * Same pattern for receiver types: n == 1 names getType and n == 2 names getOriginal, both
     * thrown as IllegalStateException; any other n throws IllegalArgumentException naming the
     * receiverType constructor parameter.
     */
    public static void throwNullReturn(int n) {
        String str = n != 1 && n != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] objArr = new Object[n != 1 && n != 2 ? 3 : 2];
        if (n != 1 && n != 2) {
            objArr[0] = "receiverType";
        } else {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        }
        if (n != 1) {
            if (n != 2) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
            } else {
                objArr[1] = "getOriginal";
            }
        } else {
            objArr[1] = "getType";
        }
        if (n != 1 && n != 2) {
            objArr[2] = "<init>";
        }
        String str4 = String.format(str, objArr);
        throw n != 1 && n != 2 ? new IllegalArgumentException(str4) : new IllegalStateException(str4);
    }

    /**
     * Joins the non-empty parts, putting ": " after the message and ", " between arguments.
     * Example: ("Upload failed", 3, null, "timeout") turns the null into "" and skips it, giving
     * "Upload failed: 3, timeout"; with no message, (null, "a", "b", null) gives "a, b".
     */
    public static String formatLogMessage(String message, Object arg, Object arg2, Serializable arg3) {
        String logString = toLogString(arg);
        String logString2 = toLogString(arg2);
        String logString3 = toLogString(arg3);
        StringBuilder sb = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(message)) {
            sb.append(message);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(logString)) {
            sb.append(separator);
            sb.append(logString);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(logString2)) {
            sb.append(separator);
            sb.append(logString2);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(logString3)) {
            sb.append(separator);
            sb.append(logString3);
        }
        return sb.toString();
    }

    public static String toLogString(Object obj) {
        // Null maps to the empty string, which formatLogMessage then leaves out along with its
        // separator.
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Boolean) {
            return obj == Boolean.TRUE ? "true" : "false";
        }
        if (obj instanceof Throwable) {
            return ((Throwable) obj).toString();
        }
        return obj.toString();
    }

    public abstract Object transformValue(Object obj);

    public abstract com.google.crypto.tink.shaded.protobuf.a_2 transformProto(com.google.crypto.tink.shaded.protobuf.a_2 proto);

    /**
     * Locks the map so check, compute and store happen as one step: concurrent callers with the
     * same key run transformValue only once. transformValue runs while the lock is held, and a
     * null result is cached too, since presence is tested with containsKey rather than by value.
     */
    public Object getOrCompute(Object key) {
        synchronized ((HashMap) value) {
            if (!((HashMap) this.value).containsKey(key)) {
                Object value = transformValue(key);
                ((HashMap) this.value).put(key, value);
                return value;
            }
            return ((HashMap) this.value).get(key);
        }
    }

    public Set getEmptySet() throws CameraException {
        return Collections.emptySet();
    }

    /**
     * True when the view's state equals finalState, or when neither is 2. Example: state 1 with
     * expected 3 matches, while state 2 with expected 1 does not; a missing view counts as state
     * 0.
     */
    public boolean isVisibilityMatched() {
        EffectOperation operation = (EffectOperation) value;
        View view = operation.fragment.view;
        int accessibilityState = view != null ? ViewUtils.getAccessibilityState(view) : 0;
        int expectedVisibility = operation.finalState;
        return (accessibilityState == expectedVisibility || (accessibilityState != 2 && expectedVisibility != 2));
    }

    public Map getEmptyMap() {
        return Collections.emptyMap();
    }

    @Override
    public ReferrerLogger getReferrerLogger() {
        ReferrerLogger referrerLogger = ((AppMeasurementRuntime) this.value).referrerLogger;
        AppMeasurementRuntime.ensureInitialized(referrerLogger);
        return referrerLogger;
    }

    /**
     * Items offered once 20 are held are dropped, keeping the pool at most 20; ArrayDeque rejects
     * a null item with NullPointerException.
     */
    public void enqueueBounded(PooledItem item) {
        if (((ArrayDeque) value).size() < 20) {
            ((ArrayDeque) value).offer(item);
        }
    }

    public abstract com.google.crypto.tink.shaded.protobuf.a_2 readProto(com.google.crypto.tink.shaded.protobuf.h_2 codedInputStream);

    public abstract void writeProto(com.google.crypto.tink.shaded.protobuf.a_2 proto) throws GeneralSecurityException;

    public Session getSession() {
        Session session = ((AnalyticsConfig) value).session;
        AnalyticsConfig.checkInitialized(session);
        return session;
    }

    public void logDebug(Object obj, String str) {
        // Each log* wrapper fixes a priority, 2, 3, 5 or 6, and places its extra value first,
        // ahead of the unused null slots.
        logInternal(3, str, obj, null, null);
    }

    public void logError(String str) {
        logInternal(6, str, null, null, null);
    }

    public void logErrorWithThrowable(String str, Serializable serializable) {
        logInternal(6, str, serializable, null, null);
    }

    public void logVerbose(String str) {
        logInternal(2, str, null, null, null);
    }

    public void logVerboseValue(Object obj, String str) {
        logInternal(2, str, obj, null, null);
    }

    public void logInfo(String str) {
        logInternal(5, str, null, null, null);
    }

    public void logInfoWithThrowable(String str, Serializable serializable) {
        logInternal(5, str, serializable, null, null);
    }

    public void logInfoValue(String str, Object obj, Serializable serializable) {
        logInternal(5, str, obj, serializable, null);
    }

    /**
     * Works without any setup state: a null config or a null screenInfo falls back to plain Log
     * output with the tag read from Flags.logTag.
     */
    public void logInternal(int priority, String str, Object obj, Object obj2, Serializable serializable) {
        AnalyticsConfig analyticsConfig = (AnalyticsConfig) value;
        DataHolder dataHolder = (analyticsConfig != null) ? analyticsConfig.screenInfo : null;
        if (dataHolder == null) {
            String str3 = (String) Flags.logTag.get();
            if (Log.isLoggable(str3, priority)) {
                Log.println(priority, str3, formatLogMessage(str, obj, obj2, serializable));
                return;
            }
            return;
        }
        String str4 = (String) Flags.logTag.get();
        if (Log.isLoggable(str4, priority)) {
            Log.println(priority, str4, formatLogMessage(str, obj, obj2, serializable));
        }
        // Priorities below 5 go only to Log and are never buffered.
        if (priority < 5) {
            return;
        }
        // Locking the screenInfo holder serializes building the marker and appending to
        // pendingLogs across threads.
        synchronized (dataHolder) {
            Guards.checkNotNull(str);
            char charAt = ((AnalyticsConfig) dataHolder.value).primaryConfig.isEnabled() ? 'C' : 'c';
            // Marker: "3", priority letter, config flag, client version, then the message.
            StringBuilder sb = new StringBuilder("3");
            // Indexes the letter table by priority, so 2 gives 'V', 5 gives 'W' and 6 gives 'E'; a
            // priority above 8 would throw StringIndexOutOfBoundsException.
            sb.append("01VDIWEA?".charAt(priority));
            sb.append(charAt);
            sb.append(ClientVersion.value);
            sb.append(":");
            // The buffered copy formats each argument through formatValueForLog, while the Log
            // line above uses toLogString.
            sb.append(formatLogMessage(str, ScreenInfoFunction.formatValueForLog(obj), ScreenInfoFunction.formatValueForLog(obj2), ScreenInfoFunction.formatValueForLog(serializable)));
            String message = sb.toString();
            // Keeps only the first 1024 characters, cutting the message tail.
            if (message.length() > 1024) {
                message = message.substring(0, 1024);
            }
            Session session = ((AnalyticsConfig) dataHolder.value).session;
            // A session that is not ready is treated like no session, so the line is dropped
            // instead of queued.
            if (session != null && !session.ready) {
                session = null;
            }
            if (session != null) {
                session.pendingLogs.add(message);
            }
        }
    }

    public PreferenceStore getRenderer() {
        PreferenceStore preferenceStore = ((AppMeasurementRuntime) this.value).preferenceStore;
        AppMeasurementRuntime.ensurePresent(preferenceStore);
        return preferenceStore;
    }

    public EventRepository getLayoutPass() {
        EventRepository eventRepository = ((AppMeasurementRuntime) this.value).eventRepository;
        AppMeasurementRuntime.ensurePresent(eventRepository);
        return eventRepository;
    }

    public LogConfig getLogConfig() {
        LogConfig logConfig = ((AnalyticsConfig) value).logConfig;
        Guards.checkNotNull(logConfig);
        return logConfig;
    }

    public Timer getTimer() {
        Timer timer = ((AnalyticsConfig) value).timer;
        AnalyticsConfig.checkInitialized(timer);
        return timer;
    }

    public void refreshLayout() {
        ReferrerLogger referrerLogger = ((AppMeasurementRuntime) value).referrerLogger;
        AppMeasurementRuntime.ensureInitialized(referrerLogger);
        referrerLogger.refresh();
    }

    @Override
    public Context getContext() {
        return ((AppMeasurementRuntime) this.value).context;
    }

    public ScreenInfoFunction getFlusher() {
        ScreenInfoFunction screenInfo = ((AnalyticsConfig) value).screenInfo;
        AnalyticsConfig.checkInitialized(screenInfo);
        return screenInfo;
    }

    @Override
    public TimeSource getClock() {
        return ((AppMeasurementRuntime) this.value).clock;
    }

    @Override
    public Environment getEnvironment() {
        return ((AppMeasurementRuntime) this.value).environment;
    }

    /**
     * A null value throws IllegalStateException through throwNullReturn(1) rather than returning
     * null.
     */
    @Override
    public ReceiverType getType() {
        ReceiverType receiverType = (ReceiverType) value;
        if (receiverType == null) {
            throwNullReturn(1);
            throw null;
        }
        return receiverType;
    }

    /**
     * Only an empty list or a single static keyframe is static; two or more keyframes always
     * report false.
     */
    @Override
    public boolean isStatic() {
        List list = (List) value;
        return list.isEmpty() || (list.size() == 1 && ((KeyframeItem) list.get(0)).isStatic());
    }

    @Override
    public String toString() {
        // Type 7 prints "values=[...]" from its list, or an empty string when the list is empty;
        // other types fall back to Object.toString.
        switch (this.type) {
            case 7:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.value;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public AnnotationSet getAnnotations() {
        // A null value throws IllegalStateException through throwNullArgument(1).
        AnnotationSet nullabilityInfo = (AnnotationSet) value;
        if (nullabilityInfo == null) {
            throwNullArgument(1);
            throw null;
        }
        return nullabilityInfo;
    }

    @Override
    public List getKeyframes() {
        return (List) value;
    }

    @Override
    public DiagnosticLogger getDiagnosticLogger() {
        DiagnosticLogger diagnosticLogger = ((AppMeasurementRuntime) this.value).diagnosticLogger;
        AppMeasurementRuntime.ensureInitialized(diagnosticLogger);
        return diagnosticLogger;
    }
}
