/*
 * Bundles around thirty unrelated background jobs into one Runnable; the kind value fixed at
 * construction decides which job run() performs, and primary and secondary carry the two objects
 * that job casts and works on. The largest job, kind 18, starts the measurement runtime on its
 * worker thread. It builds and registers the runtime components, reads app identity and app ids,
 * applies consent defaults from the manifest or init parameters, and checks whether the stored app
 * ids changed. The other kinds finish tasks and continuations, deliver analytics hits to a service
 * or a local SQLite table, load tag containers, apply RecyclerView diffs and change animations,
 * and link WorkManager futures. A kind outside 0 to 28 falls to a billing error reply.
 */
package app.measurement.task;

import receiver.ReceiverHandler;

import listeners.ListenerException;
import app.media.ListenerHolder;
import app.media.ListenerKey;
import app.media.ListenerRegistry;
import app.media.SlotHolder;

import ui.Function;
import app.ui.ResultHolder;

import modules.ViewModelModule;

import work.DerivedValue;
import work.ForegroundWorkerTask;
import work.WorkLauncher;

import coroutines.CoroutineElement;

import io.Writer2;

import textfield.AutoCompleteAdapter;
import textfield.AutoCompleteHolder;
import textfield.AutoCompleteWatcher;
import textfield.TextWatcherHolder;

import events.ListenerTask;

import interp.builtins.AnalyticsConfig;
import analytics.AnalyticsContext;
import interp.builtins.AnalyticsHitSender;
import analytics.AnalyticsTracker;
import analytics.ComponentLambda;
import analytics.ConfigConstants;
import analytics.ContainerLoadTask;
import analytics.ContainerRuntime;
import analytics.ContainerSettings;
import interp.builtins.Hit;
import analytics.HitDatabase;
import interp.builtins.PixelSender;
import interp.builtins.ServiceConnectionHelper;
import analytics.SingletonHolder;
import interp.builtins.TagEvent;
import interp.builtins.TagLogger;
import interp.builtins.TagManagerServiceStub;
import analytics.ToStringEntry;

import cache.ObjectCache;
import cache.ResourceCache;

import app.util.BarcodeDetectionMetrics;
import app.util.EventType;
import app.util.ShapeType;
import app.util.TextStyleSet;

import prefs.FirstOpenStore;

import settings.StringPreference;

import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.measurement.P2_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.multiplex.ProductDetailsListener;
import core.ProviderModule;
import app.multiplex.TaskDispatcher;

import eventlog.MeasurementEvent;

import measurement.ActivityLifecycleTracker;
import measurement.AppConfig;
import app.tracking.AppMeasurementContext;
import measurement.AppMeasurementService;
import measurement.AppMetadata;
import app.tracking.ConditionalPropertyRecord;
import app.tracking.ConsentPrecedence;
import app.tracking.ConsentSettings;
import measurement.ConsentStatus;
import app.tracking.ConsentType;
import app.tracking.DiagnosticLogger;
import app.tracking.EventRepository;
import app.tracking.EventStore;
import app.tracking.FlagConfig;
import measurement.FlagDefinition;
import app.tracking.Flags;
import app.tracking.LogSafeName;
import measurement.MeasurementRunnable;
import app.tracking.MeasurementServiceHelper;
import app.tracking.MeasurementServiceProxy;
import app.tracking.PreferenceStore;
import measurement.ProcessUtils;
import measurement.ProgressAnimation;
import app.tracking.ReferrerLogger;
import measurement.RemoteMeasurementService;
import measurement.SessionDispatcher;
import measurement.SessionTracker;
import measurement.TcfChangeListener;
import measurement.TcfListener;

import java.lang.ref.ReferenceQueue;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import tasks.CallableTask;
import tasks.CompleteListener;
import tasks.CompletionListenerHolder;
import tasks.ContinuationRunner;
import tasks.FailureListener;
import tasks.RuntimeExecutionException;
import tasks.TaskImpl;

import common.Preconditions;

import proto.ProtoBuilder;

import policy.ListenerRef;
import policies.ListenerPolicy;

import app.task.ChainedRunnable;

import limits.RateLimiter;

import containers.ContainerResources;

import sharing.ShareIntentBuilder;

import config.ConfigHolder;
import config.FlagDefinitionHolder;

import checks.MeasurementCheck;

import platform.ManifestHelper;
import platform.PackageWrapper;

import fonts.FontRequestCallback;
import typeface.FontHolder;

import app.executor.BillingClientImpl;
import app.executor.BillingEvents;
import app.executor.BillingResponse;
import app.executor.BillingResult;

import threads.ThreadAsserts;

import executors.CleanupRef;
import executors.TaskExecutor;

import futures.FutureWaiter;

import callbacks.ResultCompleter;

import executorpool.PolicyExecutor;

import service.ServiceTask;

import workresult.ConstraintUpdate;

import settable.ForegroundCallback;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * Each instance is a one-shot carrier. The fields are plain, unsynchronized fields, so they must
 * be set before the task is handed to an executor or thread. The only locks taken are the per-kind
 * ones inside run() and its helpers.
 */
public final class MeasurementTask implements Runnable {

    // selects which job run() performs
    public final int kind;
    /**
     * First payload object; its type depends on kind, for example the finished future in kind 0,
     * the Hit in kind 8, the init parameters (Writer2) in kind 18 or the AppMeasurementContext in
     * kind 20.
     */
    public Object primary;
    /**
     * Second payload object, usually the callback, holder or runtime that receives the result of
     * working on primary; for kind 20 it is the new external id string.
     */
    public Object secondary;

    /**
     * Selects kind 20, the external id update, and leaves both payload fields null. Before run(),
     * primary must be set to an AppMeasurementContext and secondary to the id string, or the casts
     * in case 20 get nulls.
     */
    public MeasurementTask() {
        this.kind = 20;
    }

    /**
     * The second argument becomes primary and the third becomes secondary; nothing is validated
     * here, so a wrong type only shows up as a ClassCastException inside run().
     */
    public MeasurementTask(int kind, Object ct_obj, Object notification_task) {
        this.kind = kind;
        this.primary = ct_obj;
        this.secondary = notification_task;
    }

    // same as above, with the two objects passed in reverse order
    public MeasurementTask(int kind, Object notification_task, Object ct_obj, boolean reversed) {
        // The boolean is never read, so true and false build the same task; calling this with (k,
        // a, b, x) gives the same fields as the three-argument constructor with (k, b, a).
        this.kind = kind;
        this.secondary = notification_task;
        this.primary = ct_obj;
    }

    /**
     * Runs as kind 13 with primary a TaskDispatcher and secondary the CallableTask to finish. Each
     * call gives back one use of the dispatcher. Only the call that brings pendingCount to zero
     * shuts things down: it releases the wake lock, sets the static closed flag, logs a close
     * event and clears the active flag. The two caches are cleared on every call, and the task is
     * completed last.
     */
    private void releaseHeldResource() {
        TaskDispatcher dispatcher = (TaskDispatcher) this.primary;
        CallableTask callableTask = (CallableTask) this.secondary;
        // decrementAndGet returns the new count: going from 2 to 1 keeps the wake lock held, and
        // only going from 1 to 0 enters the close branch below.
        int count = dispatcher.pendingCount.decrementAndGet();
        // A negative count means more releases than acquisitions; the precondition fails here
        // before any resource or cache is touched.
        Preconditions.checkState(count >= 0);
        if (count == 0) {
            // The close work holds the dispatcher's monitor, so it cannot interleave with other
            // code that synchronizes on the same dispatcher.
            synchronized (dispatcher) {
                dispatcher.wakeLock.release();
                // closed is static, so it is shared by every dispatcher, not just this one.
                TaskDispatcher.closed = true;
                MeasurementEvent measurementEvent = new MeasurementEvent();
                // The event's shape records whether the dispatcher was thick or thin; the style is
                // built from the dispatcher's options through the ProviderModule conversion and a
                // ProtoBuilder.
                ShapeType shapeType = dispatcher.thick ? ShapeType.TYPE_THICK : ShapeType.TYPE_THIN;
                BarcodeDetectionMetrics microLogger = dispatcher.metrics;
                measurementEvent.shape = shapeType;

                ProtoBuilder protoBuilder = new ProtoBuilder();
                protoBuilder.value = ProviderModule.convert(dispatcher.options);
                measurementEvent.style = new TextStyleSet(protoBuilder);
                SlotHolder slotHolder = new SlotHolder(measurementEvent, 0);
                EventType eventType = EventType.ON_DEVICE_BARCODE_CLOSE;
                String sessionId = microLogger.getSessionId();
                // The close event is logged through TaskExecutor, so the release does not wait for
                // logging to finish; the session id is read now, while the dispatcher state is
                // still in place.
                TaskExecutor.INSTANCE.execute(new WorkLauncher(microLogger, slotHolder, eventType, sessionId, 3, false));
            }
            // active is cleared after the monitor is released and only on the zero-count path; a
            // release that leaves the count above zero leaves it set.
            dispatcher.active.set(false);
        }
        // Both caches are cleared on every release, whatever the count, so a dispatcher still in
        // use by others also loses its cached entries.
        ResourceCache.CACHE.clear();
        ObjectCache.CACHE.clear();
        // Completing with null is the last step, so whoever waits on the task resumes only after
        // the counters and caches above are already updated.
        callableTask.complete(null);
    }

    /**
     * Kind 18: brings the measurement runtime up in a fixed order. The component objects are
     * created and attached first. Then the event repository, preference store and app config are
     * initialized; each bumps initializedComponents and refuses a second run. After that, consent
     * defaults, DMA consent, the TCF listener, first-open time and app-id change handling run, and
     * collection may start. initializationDone is set only at the end. It must run on the
     * scheduler's worker thread.
     */
    private void initializeMeasurement() {
        MeasurementServiceProxy runtime = (MeasurementServiceProxy) this.secondary;
        ReferrerLogger heartbeatLogger = runtime.scheduler;
        // checkActive verifies the scheduler component before use, and checkOnWorkerThread rejects
        // a call from any other thread, so every later step can assume worker-thread access.
        MeasurementServiceProxy.checkActive(heartbeatLogger);
        heartbeatLogger.checkOnWorkerThread();
        ProgressAnimation heartbeatSender = new ProgressAnimation(runtime);
        heartbeatSender.initialize();
        runtime.progressAnimation = heartbeatSender;
        Writer2 initParams = (Writer2) primary;
        long t = initParams.creationTime;
        // The new AppConfig starts with counter 0, no external id and the init time taken from the
        // params' creation time, before its own initialize() runs.
        AppConfig appConfig = new AppConfig(runtime);
        appConfig.counter = 0L;
        appConfig.externalId = null;
        appConfig.initTime = t;
        appConfig.initialize();
        runtime.appConfig = appConfig;
        SessionDispatcher broadcastDispatcher = new SessionDispatcher(runtime);
        broadcastDispatcher.initialize();
        runtime.sessionDispatcher = broadcastDispatcher;
        MeasurementServiceHelper dispatcher = new MeasurementServiceHelper(runtime);
        dispatcher.initialize();
        runtime.serviceHelper = dispatcher;
        EventRepository connector = runtime.eventRepository;
        // Each component keeps its own initialized flag; running this job twice on the same
        // runtime throws at the first component already set.
        if (connector.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        connector.checkOnWorkerThread();
        // A zero random id is drawn again once; if the retry is also zero, only a warning is
        // logged and that value is still stored.
        Random random = new SecureRandom();
        long randomId = random.nextLong();
        if (randomId == 0) {
            randomId = random.nextLong();
            if (randomId == 0) {
                connector.getLogger().warning.log("Utils falling back to Random for random id");
            }
        }
        connector.randomSeed.set(randomId);
        ((MeasurementServiceProxy) connector.runtime).initializedComponents.incrementAndGet();
        connector.initialized = true;
        PreferenceStore eventStore = runtime.preferenceStore;
        if (eventStore.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the private measurement preferences (mode 0) and remembers whether the app was
        // opened before; the stored default false means a fresh install reads false.
        eventStore.hasBeenOpened = (eventStore.preferences = ((MeasurementServiceProxy) eventStore.runtime).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)).getBoolean("has_been_opened", false);
        // Only the first launch writes the marker. hasBeenOpened keeps the value read before the
        // write, so it stays false for this run only.
        if (!eventStore.hasBeenOpened) {
            SharedPreferences.Editor edit = eventStore.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // The flag value is clamped at 0 first, and then checkArgument demands it be above 0, so a
        // flag of 0 or less makes initialization fail here.
        long maxValue = Math.max(0L, ((Long) Flags.HEALTH_MONITOR_MAX_VALUE.get(null)).longValue());
        ViewModelModule healthMonitorUtils = new ViewModelModule();
        healthMonitorUtils.store = eventStore;
        Preconditions.checkNotEmpty("health_monitor");
        Preconditions.checkArgument(maxValue > 0);
        // The three health-monitor keys share the same prefix, and the monitor reads and writes
        // them in the same preference store assigned above.
        healthMonitorUtils.startKey = "health_monitor:start";
        healthMonitorUtils.countKey = "health_monitor:count";
        healthMonitorUtils.valueKey = "health_monitor:value";
        healthMonitorUtils.maxValue = maxValue;
        eventStore.healthMonitor = healthMonitorUtils;
        ((MeasurementServiceProxy) eventStore.runtime).initializedComponents.incrementAndGet();
        eventStore.initialized = true;
        AppConfig appConfig2 = runtime.appConfig;
        if (appConfig2.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // appConfig2 is the same object created at the top and stored in runtime.appConfig;
        // userState is the runtime that owns it.
        MeasurementServiceProxy userState = (MeasurementServiceProxy) appConfig2.runtime;
        Context context = userState.context;
        String resourcePackage = userState.resourcePackage;
        String packageName = context.getPackageName();
        Context context2 = userState.context;
        PackageManager packageManager = context2.getPackageManager();
        // Stays empty and is used as googleAppId when no google_app_id string resource is found.
        String fallbackAppId = "";
        String versionName = "Unknown";
        // Integer.MIN_VALUE stays as the version code when package info cannot be read, keeping it
        // apart from any real versionCode.
        int versionCode = Integer.MIN_VALUE;
        String installerPackage;
        // Without a PackageManager the installer becomes "unknown" and the version fields keep
        // their defaults; the instant-app check below also falls back to 0.
        if (packageManager == null) {
            DiagnosticLogger logger = appConfig2.getLogger();
            installerPackage = "unknown";
            LogSafeName logSafeName = DiagnosticLogger.safeName(packageName);
            logger.error.log(logSafeName, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                installerPackage = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException unused) {
                DiagnosticLogger logger2 = appConfig2.getLogger();
                LogSafeName logSafeName2 = DiagnosticLogger.safeName(packageName);
                logger2.error.log(logSafeName2, "Error retrieving app installer package name. appId");
                installerPackage = "unknown";
            }
            // A null installer is recorded as "manual_install", and the one installer package
            // named here is stored as an empty string; any other installer name is kept as
            // returned.
            if (installerPackage == null) {
                installerPackage = "manual_install";
            } else if ("com.android.vending".equals(installerPackage)) {
                installerPackage = "";
            }
            String appName = "Unknown";
            try {
                // Flags 0 reads only the basic package info. The label is used only for the
                // failure log; versionName and versionCode are taken straight from the info.
                PackageInfo packageInfo = packageManager.getPackageInfo(context2.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    if (!TextUtils.isEmpty(applicationLabel)) {
                        appName = applicationLabel.toString();
                    } else {
                        appName = "Unknown";
                    }
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException unused2) {
                DiagnosticLogger logger3 = appConfig2.getLogger();
                LogSafeName logSafeName3 = DiagnosticLogger.safeName(packageName);
                // appName is still "Unknown" on this path, because the exception comes from
                // getPackageInfo before any label is read.
                logger3.error.log("Error retrieving package info. appId, appName", logSafeName3, appName);
            }
        }

        appConfig2.packageName = packageName;
        appConfig2.installerPackage = installerPackage;
        appConfig2.versionName = versionName;
        appConfig2.versionCode = versionCode;
        appConfig2.installTime = 0L;
        String appId = userState.customAppId;
        // A custom app id is used only when it is non-empty and the runtime origin is exactly
        // "am"; otherwise it is ignored for adMobAppId.
        boolean useCustomAppId = !TextUtils.isEmpty(appId) && "am".equals(userState.origin);
        int collectionState = userState.getCollectionState();
        // Each state only picks a log message and level; states 1 to 8 name a specific reason, and
        // any other value is logged as disabled plus a severe invalid-state line.
        switch (collectionState) {
            case 0:
                appConfig2.getLogger().verbose.log("App measurement collection enabled");
                break;
            case 1:
                appConfig2.getLogger().info.log("App measurement deactivated via the manifest");
                break;
            case 2:
                appConfig2.getLogger().verbose.log("App measurement deactivated via the init parameters");
                break;
            case 3:
                appConfig2.getLogger().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appConfig2.getLogger().info.log("App measurement disabled via the manifest");
                break;
            case 5:
                appConfig2.getLogger().verbose.log("App measurement disabled via the init parameters");
                break;
            case 6:
                appConfig2.getLogger().notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appConfig2.getLogger().info.log("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appConfig2.getLogger().info.log("App measurement disabled due to denied storage consent");
                break;
            default:
                appConfig2.getLogger().info.log("App measurement disabled");
                appConfig2.getLogger().severe.log("Invalid scion state in identity");
                break;
        }
        // Only state 0 counts as enabled; for example, state 3 logs the
        // setAnalyticsCollectionEnabled(false) message and leaves collectionEnabled false.
        boolean collectionEnabled = collectionState == 0;

        // Both ids start empty, and the custom app id, when usable, is written as the first value
        // of adMobAppId.
        appConfig2.googleAppId = "";
        appConfig2.adMobAppId = "";
        if (useCustomAppId) {
            appConfig2.adMobAppId = appId;
        }
        try {
            Resources resources = context2.getResources();
            // A configured resourcePackage takes precedence; otherwise the package name comes from
            // ProcessUtils, so resources can be looked up in another package.
            String resPackageName = !TextUtils.isEmpty(resourcePackage) ? resourcePackage : ProcessUtils.getPackageName(context2);

            int identifier = resources.getIdentifier("google_app_id", "string", resPackageName);
            // getIdentifier returns 0 when no resource exists; getStringResource also returns null
            // for a missing string, so both cases end in the fallback.
            String string = identifier != 0 ? getStringResource(resources, identifier) : null;
            appConfig2.googleAppId = !TextUtils.isEmpty(string) ? string : fallbackAppId;
            // Once google_app_id is found, adMobAppId is replaced by the admob_app_id resource, or
            // by null if that resource is missing. The value set from the custom id at 425 is lost
            // either way.
            if (!TextUtils.isEmpty(string)) {
                Resources resources2 = context2.getResources();
                String adMobResPackageName = TextUtils.isEmpty(resourcePackage) ? ProcessUtils.getPackageName(context2) : resourcePackage;

                int adMobAppIdResourceIdentifier = resources2.getIdentifier("admob_app_id", "string", adMobResPackageName);
                String adMobAppId = adMobAppIdResourceIdentifier != 0 ? getStringResource(resources2, adMobAppIdResourceIdentifier) : null;
                appConfig2.adMobAppId = adMobAppId;
            }
            if (collectionEnabled) {
                // The log shows googleAppId, or adMobAppId when googleAppId is empty.
                appConfig2.getLogger().verbose.log("App measurement enabled for app package, google app id", appConfig2.packageName, TextUtils.isEmpty(appConfig2.googleAppId) ? appConfig2.adMobAppId : appConfig2.googleAppId);
            }
        } catch (IllegalStateException e) {
            DiagnosticLogger logger5 = appConfig2.getLogger();
            LogSafeName safeName = DiagnosticLogger.safeName(packageName);
            logger5.error.log("Fetching Google App Id failed with exception. appId", safeName, e);
        }
        appConfig2.safelistedEvents = null;
        FlagConfig flagConfig = userState.flagConfig;
        // getClass() is used as a null check on flagConfig before its metadata is read.
        flagConfig.getClass();

        String key = "analytics.safelisted_events";
        Preconditions.checkNotEmpty(key);

        // The manifest metadata entry holds an integer resource id of a string array, not the
        // event names themselves.
        BaseBundle configMetaData = flagConfig.getMetadata();
        Integer num = null;
        List list = null;
        if (configMetaData == null) {
            flagConfig.getLogger().error.log("Failed to load metadata: Metadata bundle is null");
        } else if (configMetaData.containsKey(key)) {
            num = Integer.valueOf(configMetaData.getInt(key));
        }

        if (num != null) {
            try {
                // The metadata integer is resolved as a string-array resource; a missing resource
                // is logged and leaves list null.
                String[] stringArray = ((MeasurementServiceProxy) flagConfig.runtime).context.getResources().getStringArray(num.intValue());
                if (stringArray != null) {
                    list = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException e2) {
                flagConfig.getLogger().error.log(e2, "Failed to load string array from metadata: resource not found");
            }
        }
        // The whole list is rejected if it is empty or any entry fails the event-name check; for
        // example, ["a","b"] with "b" invalid breaks at "b" and safelistedEvents stays null.
        boolean ignoreList = false;
        if (list != null) {
            if (list.isEmpty()) {
                appConfig2.getLogger().notice.log("Safelisted event list is empty. Ignoring");
                ignoreList = true;
            } else {
                for (Object obj : list) {
                    if (!appConfig2.getUtils().isValidEventName("safelisted event", (String) obj)) {
                        ignoreList = true;
                        break;
                    }
                }
            }
        }
        if (!ignoreList) {
            appConfig2.safelistedEvents = list;
        }
        if (packageManager != null) {
            // Instant-app status is stored as 1 or 0, and it is 0 whenever no PackageManager was
            // available.
            appConfig2.instantApp = ManifestHelper.isInstantApp(context2) ? 1 : 0;
        } else {
            appConfig2.instantApp = 0;
        }
        userState.initializedComponents.incrementAndGet();
        appConfig2.initialized = true;
        DiagnosticLogger impl = runtime.logger;
        MeasurementServiceProxy.checkActive(impl);
        impl.info.log(97001L, "App measurement initialized, version");
        MeasurementServiceProxy.checkActive(impl);
        impl.info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");

        String id = appConfig.getPackageName();
        // The debug-mode hints are logged only when no custom app id is set; the message depends
        // on whether this package is the configured debug app.
        boolean noCustomAppId = TextUtils.isEmpty(runtime.customAppId);
        FlagConfig config = runtime.flagConfig;
        if (noCustomAppId) {
            if (connector.isDebugApp(id, config.debugPackage)) {
                MeasurementServiceProxy.checkActive(impl);
                impl.info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                MeasurementServiceProxy.checkActive(impl);
                impl.info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + id);
            }
        }

        MeasurementServiceProxy.checkActive(impl);
        impl.debug.log("Debug-level message logging enabled");

        // A mismatch between expected and initialized components is only logged; startup goes on
        // and started is still set.
        int s = runtime.componentCount;
        AtomicInteger w7 = runtime.initializedComponents;
        if (s != w7.get()) {
            MeasurementServiceProxy.checkActive(impl);
            impl.error.log("Not all components initialized", Integer.valueOf(runtime.componentCount), Integer.valueOf(w7.get()));
        }
        // started is set before any consent or app-id handling below, so those steps run with the
        // runtime already marked started.
        runtime.started = true;

        // The init parameters may be null; every use below checks deferredAttribution before
        // reading its bundle.
        a0_2 deferredAttribution = (a0_2) initParams.initParameters;

        ReferrerLogger heartbeatLogger2 = runtime.scheduler;
        MeasurementServiceProxy.checkActive(heartbeatLogger2);
        heartbeatLogger2.checkOnWorkerThread();
        R3_2.a();

        // Register trigger UriReceiver app receiver, only if flag enabled.
        if (config.isEnabled(null, Flags.TRIGGER_URI_SUPPORT)) {
            MeasurementServiceProxy.checkComponent(connector);
            connector.checkOnWorkerThread();
            // The receiver is registered only when the flag is on and the repository reports
            // trigger support of exactly 1. The SDK level decides which flags value is passed to
            // registerReceiver.
            if (connector.getTriggerSupport() == 1L) {
                connector.checkOnWorkerThread();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");

                MeasurementServiceProxy impl4 = (MeasurementServiceProxy) connector.runtime;
                ReceiverHandler uriReceiver = new ReceiverHandler(impl4, 6, false);

                Context systemContext = impl4.context;
                if (Build.VERSION.SDK_INT >= 33) {
                    systemContext.registerReceiver(uriReceiver, intentFilter, null, null, 2);
                } else {
                    systemContext.registerReceiver(uriReceiver, intentFilter, null, null, 0);
                }
                connector.getLogger().debug.log("Registered app receiver");
            }
        }

        MeasurementServiceProxy.checkComponent(eventStore);
        // The stored consent and its priority drive the fallbacks below when the manifest sets no
        // defaults.
        ConsentPrecedence storedConsent = eventStore.getConsent();
        P2_2.a();
        FlagDefinition tristateFlag = Flags.TRISTATE_CONSENT_DEFAULTS;
        boolean tristate = config.isEnabled(null, tristateFlag);
        ConsentType consentType = ConsentType.ANALYTICS_STORAGE;
        ConsentStatus consentStatus = ConsentStatus.UNINITIALIZED;

        long startTime = runtime.startTime;
        AppMeasurementContext filterSource = runtime.measurementContext;
        int storedPriority = storedConsent.priority;
        ConsentPrecedence precedenceList2;
        // The two branches differ only in how manifest defaults are read: tristate statuses or
        // nullable Booleans. In both, the first match wins: manifest defaults at priority -10,
        // then an empty reset when a GMP app id exists and the stored priority is 0, 10, 30 or 40,
        // then the init bundle at priority 30.
        if (tristate) {
            ConsentStatus consentStatus1 = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
            ConsentStatus consentStatus2 = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
            // Tristate example: ad storage UNINITIALIZED but analytics storage set in the manifest
            // still passes, because only one of the two needs to differ from UNINITIALIZED, plus
            // canApplyConsent(-10).
            if ((consentStatus1 != consentStatus || consentStatus2 != consentStatus) && eventStore.canApplyConsent(-10)) {
                EnumMap consents = new EnumMap<>(ConsentType.class);
                consents.put(ConsentType.AD_STORAGE, consentStatus1);
                consents.put(consentType, consentStatus2);
                precedenceList2 = new ConsentPrecedence(consents, -10);
            } else if (!TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && (storedPriority == 0 || storedPriority == 30 || storedPriority == 10 || storedPriority == 30 || storedPriority == 30 || storedPriority == 40)) {
                MeasurementServiceProxy.checkService(filterSource);
                // The reset sets an empty precedence at -10 directly. precedenceList2 stays null,
                // so the stored consent is the one applied below.
                filterSource.setConsent(new ConsentPrecedence(null, null, -10), startTime, false);
                precedenceList2 = null;
            } else {
                Bundle bundle;
                if (TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && deferredAttribution != null && (bundle = deferredAttribution.g0) != null && eventStore.canApplyConsent(30)) {
                    precedenceList2 = ConsentPrecedence.fromBundle(30, bundle);
                    // An init bundle that yields no consent value is treated like no bundle, and
                    // the stored consent is used instead.
                    if (!precedenceList2.hasAnyConsent()) {
                        precedenceList2 = null;
                    }
                } else {
                    precedenceList2 = null;
                }
            }
        } else {
            Boolean consentStatus3 = config.getBoolean("google_analytics_default_allow_ad_storage");
            Boolean consentStatus4 = config.getBoolean("google_analytics_default_allow_analytics_storage");
            if ((consentStatus3 != null || consentStatus4 != null) && eventStore.canApplyConsent(-10)) {
                precedenceList2 = new ConsentPrecedence(consentStatus3, consentStatus4, -10);
            } else if (!TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && (storedPriority == 0 || storedPriority == 30 || storedPriority == 10 || storedPriority == 30 || storedPriority == 30 || storedPriority == 40)) {
                MeasurementServiceProxy.checkService(filterSource);
                filterSource.setConsent(new ConsentPrecedence(null, null, -10), startTime, false);
                precedenceList2 = null;
            } else {
                Bundle bundle2;
                if (TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && deferredAttribution != null && (bundle2 = deferredAttribution.g0) != null && eventStore.canApplyConsent(30)) {
                    precedenceList2 = ConsentPrecedence.fromBundle(30, bundle2);
                    if (!precedenceList2.hasAnyConsent()) {
                        precedenceList2 = null;
                    }
                } else {
                    precedenceList2 = null;
                }
            }
        }
        // A new precedence is set with the CONSENT_OVERRIDE flag deciding the last argument.
        // Otherwise the stored consent is reused, and applyConsent runs in both cases.
        if (precedenceList2 != null) {
            MeasurementServiceProxy.checkService(filterSource);
            boolean source = config.isEnabled(null, Flags.CONSENT_OVERRIDE);
            filterSource.setConsent(precedenceList2, startTime, source);
        } else {
            precedenceList2 = storedConsent;
        }
        MeasurementServiceProxy.checkService(filterSource);
        filterSource.applyConsent(precedenceList2);

        eventStore.checkOnWorkerThread();
        // Only the priority of the stored DMA settings is needed; it decides whether -10 or 30
        // defaults may override them.
        int value = ConsentSettings.parse(eventStore.getPreferences().getString("dma_consent_settings", null)).priority;

        P2_2.a();
        // set when a manifest default for ad user data was applied
        boolean manifestDmaApplied = false;
        // Under tristate, the ad-personalization default is only logged; only the ad-user-data
        // default is applied as DMA consent.
        if (config.isEnabled(null, tristateFlag)) {
            ConsentStatus status = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
            if (status != consentStatus) {
                MeasurementServiceProxy.checkActive(impl);
                impl.verbose.log(status, "Default ad personalization consent from Manifest");
            }
            ConsentStatus status2 = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
            if (status2 != consentStatus && ConsentPrecedence.canOverride(-10, value)) {
                MeasurementServiceProxy.checkService(filterSource);
                EnumMap entries = new EnumMap<>(ConsentType.class);
                entries.put(ConsentType.AD_USER_DATA, status2);
                ConsentSettings settings =
                        new ConsentSettings(entries, -10, null, null);
                boolean source = config.isEnabled(null, Flags.CONSENT_OVERRIDE);
                filterSource.setDmaConsent(settings, source);
                manifestDmaApplied = true;
            }
        } else {
            Boolean bool = config.getBoolean("google_analytics_default_allow_ad_user_data");
            if (bool != null && ConsentPrecedence.canOverride(-10, value)) {
                MeasurementServiceProxy.checkService(filterSource);
                ConsentSettings settings =
                        new ConsentSettings(bool, -10, null, null);
                boolean source = config.isEnabled(null, Flags.CONSENT_OVERRIDE);
                filterSource.setDmaConsent(settings, source);
                manifestDmaApplied = true;
            }
        }

        // Runs only when no manifest DMA default was applied. With a GMP app id and stored
        // priority 0 or 30, an empty -10 setting is applied. Without one, the init bundle supplies
        // DMA consent at 30 and, if nothing is stored yet, an allow_personalized_ads user
        // property.
        if (!manifestDmaApplied) {
            if (!TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && (value == 0 || value == 30)) {
                MeasurementServiceProxy.checkService(filterSource);
                ConsentSettings settings =
                        new ConsentSettings((Boolean) null, -10, (Boolean) null,
                                (String) null);
                boolean source = config.isEnabled(null, Flags.CONSENT_OVERRIDE);
                filterSource.setDmaConsent(settings, source);
            } else {
                if (TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && deferredAttribution != null) {
                    Bundle bundle4 = deferredAttribution.g0;
                    if (bundle4 != null && ConsentPrecedence.canOverride(30, value)) {
                        ConsentSettings a3 = ConsentSettings.fromBundle(30, bundle4);
                        // The loop stops at the first status other than UNINITIALIZED and applies
                        // the whole settings once; a bundle with all statuses UNINITIALIZED
                        // applies nothing.
                        Iterator it3 = a3.consents.values().iterator();
                        while (it3.hasNext()) {
                            if (((ConsentStatus) it3.next()) != consentStatus) {
                                MeasurementServiceProxy.checkService(filterSource);
                                boolean source = config.isEnabled(null, Flags.CONSENT_OVERRIDE);
                                filterSource.setDmaConsent(a3, source);
                                break;
                            }
                        }
                    }
                }
                if (TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId()) && deferredAttribution != null) {
                    Bundle bundle3 = deferredAttribution.g0;
                    // The user property is written only when no ad-personalization value is stored
                    // yet, so an existing value is never replaced from the bundle.
                    if (bundle3 != null && eventStore.adPersonalization.get() == null) {
                        Boolean personalizedAds = ConsentSettings.personalizedAds(bundle3);
                        if (personalizedAds != null) {
                            MeasurementServiceProxy.checkService(filterSource);
                            String origin = deferredAttribution.e0;
                            String propertyName = "allow_personalized_ads";
                            String propertyValue = personalizedAds.toString();
                            filterSource.setUserProperty(origin, propertyName, propertyValue, false);
                        }
                    }
                }
            }
        }

        Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
        // A missing tcf metadata entry counts as enabled; only an explicit false skips the
        // listener.
        if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
            MeasurementServiceProxy.checkActive(impl);
            impl.debug.log("TCF client enabled.");
            MeasurementServiceProxy.checkService(filterSource);
            filterSource.checkOnWorkerThread();
            filterSource.getLogger().debug.log("Register tcfPrefChangeListener.");
            // The listener is created once per context and reused, but it is registered with the
            // default preferences on every run, and updateTcf reads the current values right away.
            if (filterSource.tcfListener == null) {
                MeasurementServiceProxy tcfRuntime = (MeasurementServiceProxy) filterSource.runtime;
                filterSource.tcfTask = new TcfListener(filterSource, tcfRuntime, 1);
                TcfChangeListener changeListener = new TcfChangeListener();
                changeListener.owner = filterSource;
                filterSource.tcfListener = changeListener;
            }
            filterSource.getPreferenceStore().getDefaultPreferences().registerOnSharedPreferenceChangeListener(filterSource.tcfListener);
            MeasurementServiceProxy.checkService(filterSource);
            filterSource.updateTcf();
        }
        FirstOpenStore firstOpen = eventStore.firstOpenTime;
        // A stored 0 means first-open was never saved, so this run's start time becomes the
        // first-open time.
        if (firstOpen.get() == 0L) {
            MeasurementServiceProxy.checkActive(impl);
            impl.verbose.log(startTime, "Persisting first open");
            firstOpen.set(startTime);
        }
        MeasurementServiceProxy.checkService(filterSource);
        ProductDetailsListener deferredHandler = filterSource.deferredHandler;
        // The deferred link is cleared only when the handler is both ready and stale.
        if (deferredHandler.isReady() && deferredHandler.isStale()) {
            PreferenceStore deferredStore = ((MeasurementServiceProxy) deferredHandler.runtime).preferenceStore;
            MeasurementServiceProxy.checkComponent(deferredStore);
            deferredStore.deferredLink.set(null);
        }
        // When uploading is impossible and measurement is enabled, the missing pieces are
        // diagnosed one by one and logged. When measurement is disabled this branch logs nothing.
        if (!runtime.canUpload()) {
            if (runtime.isEnabled()) {
                MeasurementServiceProxy.checkComponent(connector);
                if (!connector.hasPermission("android.permission.INTERNET")) {
                    MeasurementServiceProxy.checkActive(impl);
                    impl.error.log("App is missing INTERNET permission");
                }
                if (!connector.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    MeasurementServiceProxy.checkActive(impl);
                    impl.error.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = runtime.context;
                // The receiver and service checks are skipped for instant-app callers and when the
                // service path is in use.
                if (!PackageWrapper.of(appContext).isCallerInstantApp() && !config.isUsingService()) {
                    if (!EventRepository.isReceiverEnabled(appContext)) {
                        MeasurementServiceProxy.checkActive(impl);
                        impl.error.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!EventRepository.isServiceEnabled(appContext)) {
                        MeasurementServiceProxy.checkActive(impl);
                        impl.error.log("AppMeasurementService not registered/enabled");
                    }
                }
                MeasurementServiceProxy.checkActive(impl);
                impl.error.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            boolean noGmpAppId = TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId());
            StringPreference appInstanceId = eventStore.appInstanceId;
            boolean checkAppIds = true;
            // checkAppIds becomes false only when both the GMP app id and the AdMob app id are
            // empty.
            if (noGmpAppId) {
                AppConfig idConfig = runtime.getAppConfig();
                idConfig.checkInitialized();
                if (TextUtils.isEmpty(idConfig.adMobAppId)) {
                    checkAppIds = false;
                }
            }
            if (checkAppIds) {
                runtime.prepareIdentity();
                String gmpAppId = runtime.getAppConfig().getGmpAppId();
                eventStore.checkOnWorkerThread();
                String storedGmpAppId = eventStore.getPreferences().getString("gmp_app_id", null);
                AppConfig idConfig = runtime.getAppConfig();
                idConfig.checkInitialized();
                String adMobAppId = idConfig.adMobAppId;
                eventStore.checkOnWorkerThread();
                // A changed app id wipes every measurement preference except measurement_enabled.
                // It then resets stored analytics data and the service state, reconnects, restarts
                // first-open at this start time and drops the app instance id.
                if (EventRepository.hasAppIdChanged(gmpAppId, storedGmpAppId, adMobAppId, eventStore.getPreferences().getString("admob_app_id", null))) {
                    MeasurementServiceProxy.checkActive(impl);
                    impl.info.log("Rechecking which service to use due to a GMP App Id change");
                    eventStore.checkOnWorkerThread();
                    eventStore.checkOnWorkerThread();
                    Boolean measurementEnabled;
                    // measurement_enabled is read before the clear, so it can be written back; if
                    // it was never stored, it stays absent after the wipe.
                    if (eventStore.getPreferences().contains("measurement_enabled")) {
                        measurementEnabled = eventStore.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor editor = eventStore.getPreferences().edit();
                    editor.clear();
                    editor.apply();
                    if (measurementEnabled != null) {
                        eventStore.checkOnWorkerThread();
                        SharedPreferences.Editor editor2 = eventStore.getPreferences().edit();
                        editor2.putBoolean("measurement_enabled", measurementEnabled);
                        editor2.apply();
                    }
                    runtime.getDataStore().resetAnalyticsData();
                    runtime.serviceHelper.clearState();
                    runtime.serviceHelper.reconnect();
                    firstOpen.set(startTime);
                    appInstanceId.set(null);
                }
                // The current ids are saved on every run, so the next start compares against them.
                String newGmpAppId = runtime.getAppConfig().getGmpAppId();
                eventStore.checkOnWorkerThread();
                SharedPreferences.Editor editor = eventStore.getPreferences().edit();
                editor.putString("gmp_app_id", newGmpAppId);
                editor.apply();
                AppConfig savedConfig = runtime.getAppConfig();
                savedConfig.checkInitialized();
                String newAdMobAppId = savedConfig.adMobAppId;
                eventStore.checkOnWorkerThread();
                SharedPreferences.Editor editor2 = eventStore.getPreferences().edit();
                editor2.putString("admob_app_id", newAdMobAppId);
                editor2.apply();
            }
            // Without analytics-storage consent the stored app instance id is dropped before it is
            // cached in the context.
            if (!eventStore.getConsent().isGranted(consentType)) {
                appInstanceId.set(null);
            }
            MeasurementServiceProxy.checkService(filterSource);
            filterSource.setCachedAppInstanceId(appInstanceId.get());
            MeasurementServiceProxy.checkComponent(connector);
            boolean hasRemoteConfig = false;
            try {
                ((MeasurementServiceProxy) connector.runtime).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                hasRemoteConfig = true;
            } catch (ClassNotFoundException e) {
                // Remote Config is not part of the app
            }
            // Stored rollout state is cleared only when the library is absent and the state is
            // non-empty, with a warning.
            if (!hasRemoteConfig) {
                StringPreference rollouts = eventStore.rolloutState;
                if (!TextUtils.isEmpty(rollouts.get())) {
                    MeasurementServiceProxy.checkActive(impl);
                    impl.warning.log("Remote config removed with active feature rollouts");
                    rollouts.set(null);
                }
            }
            boolean hasAppId = true;
            if (TextUtils.isEmpty(runtime.getAppConfig().getGmpAppId())) {
                AppConfig idConfig = runtime.getAppConfig();
                idConfig.checkInitialized();
                if (TextUtils.isEmpty(idConfig.adMobAppId)) {
                    hasAppId = false;
                }
            }
            if (hasAppId) {
                boolean enabled = runtime.isEnabled();
                SharedPreferences preferences = eventStore.preferences;
                // The deferred-collection flag is written only the first time, when the preference
                // is absent, and not when the manifest deactivates collection; it stores the
                // opposite of enabled.
                if (preferences == null ? true : !preferences.contains("deferred_analytics_collection")) {
                    Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                    if (!(deactivated != null && deactivated.booleanValue())) {
                        eventStore.setDeferredCollection(!enabled);
                    }
                }
                // Collection starts only when measurement is enabled. The session timer restart,
                // the app-instance-id fetch and sending default event parameters happen whenever
                // an app id exists.
                if (enabled) {
                    MeasurementServiceProxy.checkService(filterSource);
                    filterSource.startCollection();
                }
                ActivityLifecycleTracker sessionTracker = runtime.sessionTracker;
                MeasurementServiceProxy.checkService(sessionTracker);
                sessionTracker.sessionTimer.restart();
                runtime.getServiceHelper().fetchAppInstanceId(new AtomicReference<>());
                MeasurementServiceHelper serviceHelper = runtime.getServiceHelper();
                Bundle defaults = eventStore.defaultEventParameters.getBundle();
                serviceHelper.checkOnWorkerThread();
                serviceHelper.checkInitialized();
                AppMetadata metadata = serviceHelper.getAppMetadata(false);
                // The default event parameters and fresh app metadata are sent through the service
                // helper as a ServiceTask built with 14.
                serviceHelper.runOnService(new ServiceTask(serviceHelper, metadata, defaults, 14));
            }
        }
        R3_2.a();
        // Trigger processing starts on a new thread only under the same flag and trigger-support
        // check used for the receiver above.
        if (config.isEnabled(null, Flags.TRIGGER_URI_SUPPORT)) {
            MeasurementServiceProxy.checkComponent(connector);
            connector.checkOnWorkerThread();
            if (connector.getTriggerSupport() == 1L) {
                MeasurementServiceProxy.checkService(filterSource);
                MeasurementRunnable triggerTask = new MeasurementRunnable(0);
                triggerTask.target = filterSource;
                new Thread(triggerTask).start();
            }
        }
        // Set last, so anything waiting on initializationDone sees the runtime after every step
        // above has finished.
        eventStore.initializationDone.set(true);
    }

    /**
     * Kind 22: primary is the RemoteMeasurementService and secondary the connection helper. Under
     * the helper's lock, connecting is cleared; if the owner has no service yet, the service is
     * stored, the idle timer reset and queued work sent. An already connected owner keeps its
     * current service.
     */
    private void notifyListener() {
        synchronized ((ServiceConnectionHelper) this.secondary) {
            ((ServiceConnectionHelper) this.secondary).connecting = false;
            if (!((MeasurementServiceHelper) ((ServiceConnectionHelper) this.secondary).owner).isConnected()) {
                ((MeasurementServiceHelper) ((ServiceConnectionHelper) this.secondary).owner).getLogger().debug.log("Connected to remote service");
                MeasurementServiceHelper uploader = (MeasurementServiceHelper) ((ServiceConnectionHelper) this.secondary).owner;
                RemoteMeasurementService connector = (RemoteMeasurementService) this.primary;
                uploader.checkOnWorkerThread();
                // The service is assigned before sendQueued so the queued work goes to this
                // connection.
                uploader.service = connector;
                uploader.resetIdleTimer();
                uploader.sendQueued();
            }
        }
    }

    /**
     * Kind 26: under the holder's lock, passes the finished task to the completion listener. A
     * null listener means nothing is delivered.
     */
    private void deliverResult() {
        synchronized (((CompletionListenerHolder) this.secondary).lock) {
            CompleteListener successListener = (CompleteListener) ((CompletionListenerHolder) this.secondary).listener;
            if (successListener != null) {
                successListener.onComplete((TaskImpl) this.primary);
            }
        }
    }

    /**
     * Kind 27: under the holder's lock, hands the task's exception to the failure listener;
     * nothing happens if the listener is null.
     */
    private void onServiceConnected() {
        synchronized (((CompletionListenerHolder) this.secondary).lock) {
            FailureListener failureListener = (FailureListener) ((CompletionListenerHolder) this.secondary).listener;
            if (failureListener != null) {
                failureListener.onFailure(((TaskImpl) this.primary).getException());
            }
        }
    }

    @Override
    public final void run() {
        // Every branch casts primary and secondary to the types its kind expects; a task built
        // with the wrong objects fails with ClassCastException when run.
        switch (this.kind) {
            case 0: {
                // Kind 0 receives the completed trigger-registration future and its completer. A
                // failure is reported through onFailure, with the ExecutionException unwrapped to
                // its cause; only a success touches the context.
                ResultCompleter callback = (ResultCompleter) this.secondary;
                ListenableFuture future = (ListenableFuture) this.primary;
                try {
                    FutureWaiter.getDone(future);
                } catch (ExecutionException e7) {
                    callback.onFailure(e7.getCause());
                    return;
                } catch (RuntimeException | Error e8) {
                    callback.onFailure(e8);
                    return;
                }
                AppMeasurementContext measurementContext = (AppMeasurementContext) callback.context;
                measurementContext.checkOnWorkerThread();
                boolean timestampsEnabled = ((MeasurementServiceProxy) measurementContext.runtime).flagConfig.isEnabled(null, Flags.TRIGGER_URI_TIMESTAMPS);
                ConditionalPropertyRecord record = (ConditionalPropertyRecord) callback.record;
                String uri = record.uri;
                // Both branches clear registeringTrigger and process the trigger queue. Only the
                // timestamp branch records the trigger time per source and sets triggerState to 1.
                if (timestampsEnabled) {
                    SparseArray timestamps = measurementContext.getPreferenceStore().getTriggerTimestamps();
                    Long timestamp = record.timestamp;
                    // The timestamp is stored under the record's source key, so a later trigger
                    // from the same source replaces the earlier one.
                    timestamps.put(record.source, timestamp);
                    measurementContext.getPreferenceStore().setTriggerTimestamps(timestamps);
                    measurementContext.registeringTrigger = false;
                    measurementContext.triggerState = 1;
                    measurementContext.getLogger().debug.log(uri, "Successfully registered trigger URI");
                    measurementContext.processTriggerQueue();
                } else {
                    measurementContext.registeringTrigger = false;
                    measurementContext.processTriggerQueue();
                    measurementContext.getLogger().debug.log(uri, "registerTriggerAsync ran. uri");
                }
                return;
            }
            case 1: {
                // Kind 1 waits on the task's latch, then takes the task lock and the holder lock
                // in that order; other code taking both must use the same order to avoid deadlock.
                ListenerTask listenerTask = (ListenerTask) this.primary;
                listenerTask.latch.await();
                synchronized (listenerTask.lock) {
                    synchronized ((ListenerHolder) this.secondary) {
                        ListenerRegistry listenerHolder = ((ListenerHolder) this.secondary).registry;
                        ListenerTask task = (ListenerTask) this.primary;
                        listenerHolder.getClass();
                        ListenerRef listenerPolicy = ListenerPolicy.DEFAULT;
                        ListenerKey listenerKey = new ListenerKey(task, listenerPolicy);
                        // The payload is dispatched only if a key for this task with the default
                        // policy is still registered; otherwise only release() runs.
                        if (listenerHolder.keys.contains(listenerKey)) {
                            ListenerHolder eventEmitter = (ListenerHolder) this.secondary;
                            ListenerTask listener = (ListenerTask) this.primary;
                            eventEmitter.getClass();

                            try {
                                listener.dispatch(eventEmitter.payload, 5);
                            } catch (Throwable e5) {
                                throw new ListenerException(e5);
                            }
                        }
                        ((ListenerHolder) this.secondary).release();
                    }
                }
                return;
            }
            case 2: {
                // Kind 2 recomputes a derived value under its lock and posts only real changes.
                // For example: null to "a" posts "a", "a" to "a" posts nothing, and "a" to null
                // posts null, since "a".equals(null) is false. From null to null nothing is
                // posted.
                synchronized (((DerivedValue) this.secondary).lock) {
                    Object newValue = ((DerivedValue) this.secondary).transform.apply(this.primary);
                    if (((DerivedValue) this.secondary).value == null && newValue != null) {
                        // 第一次赋值
                        ((DerivedValue) this.secondary).value = newValue;
                        ((DerivedValue) this.secondary).target.postValue(newValue);
                    } else if (((DerivedValue) this.secondary).value != null && !((DerivedValue) this.secondary).value.equals(newValue)) {
                        // 通知刷新
                        ((DerivedValue) this.secondary).value = newValue;
                        ((DerivedValue) this.secondary).target.postValue(newValue);
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 passes the worker's foreground-info future to the callback, so the
                // callback completes when that future does.
                ListenableFuture future = ((ForegroundWorkerTask) this.secondary).worker.getForegroundInfoAsync();
                ((ForegroundCallback) this.primary).setFuture(future);
                return;
            }
            case 4: {
                // Kind 4 runs one pool job. With preventNetworkOperations set, any network access
                // on this thread kills the process through the StrictMode penalty.
                PolicyExecutor executor = (PolicyExecutor) this.secondary;
                if (executor.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.primary).run();
                    return;
                } catch (Throwable th) {
                    executor.throwableStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        LogInstrumentation.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            }
            case 5: {
                // Kind 5: under the worker's lock, unmet constraints finish the future with a
                // ConstraintUpdate; otherwise the worker's future follows the delegate future in
                // primary.
                synchronized (((ConstraintTrackingWorker) this.secondary).mLock) {
                    if (((ConstraintTrackingWorker) this.secondary).mAreConstraintsUnmet) {
                        ConstraintUpdate tmp = new ConstraintUpdate();
                        ((ConstraintTrackingWorker) this.secondary).mFuture.set(tmp);
                    } else {
                        ((ConstraintTrackingWorker) this.secondary).mFuture.setFuture((ListenableFuture) this.primary);
                    }
                }
                return;
            }
            case 6: {
                // Kind 6 reads the popup state when the task runs. The adapter is notified before
                // popupShowing is updated, so the callback still sees the previous value in that
                // field.
                boolean isPopupShowing = ((AutoCompleteTextView) this.primary).isPopupShowing();
                AutoCompleteWatcher collector = (AutoCompleteWatcher) this.secondary;
                ((AutoCompleteAdapter) collector.adapter).onPopupStateChanged(isPopupShowing);
                ((AutoCompleteAdapter) collector.adapter).popupShowing = isPopupShowing;
                return;
            }
            case 7: {
                // Kind 7 detaches the watcher held by the holder's delegate from the EditText in
                // primary.
                AutoCompleteWatcher watcher = ((AutoCompleteHolder) ((TextWatcherHolder) this.secondary).delegate).watcher;
                EditText text = (EditText) this.primary;
                text.removeTextChangedListener(watcher);
                return;
            }
            case 8: {
                // Kind 8 delivers one Hit. It may add a pending rate-limit sample under "_m", then
                // tries the device service. If the service refuses, it stores the hit in the hits2
                // table and schedules a dispatch. Missing network permissions are only logged and
                // do not stop delivery.
                AnalyticsTracker target = (AnalyticsTracker) ((ComponentLambda) this.secondary).tracker;
                target.getClass();
                Hit hit = (Hit) this.primary;
                ThreadAsserts.checkWorkerThread();
                target.checkInitialized();
                if (target.missingPermissions) {
                    target.log(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", null, null, null);
                } else {
                    target.logInfo(hit, "Delivering hit");
                }
                Preconditions.checkNotEmpty("_m");
                Map hit1 = hit.params;
                String str = (String) hit1.get("_m");
                String hitString = "";
                // The sample is attached only when the hit has no "_m" value yet; a hit that
                // already has one is sent unchanged.
                if (TextUtils.isEmpty(str == null ? "" : str)) {
                    RateLimiter flags = target.getConfigStore().rateLimiter;
                    SharedPreferences preferences = ((AnalyticsConfig) flags.owner).preferences;
                    String prefix = (String) flags.prefix;
                    long start = preferences.getLong(prefix.concat(":start"), 0L);
                    AnalyticsConfig analyticsConfig = (AnalyticsConfig) flags.owner;
                    long elapsed;
                    // A start of 0 means no window was opened, so elapsed is 0 and nothing is
                    // attached.
                    if (start == 0L) {
                        elapsed = 0L;
                    } else {
                        ((AnalyticsContext) analyticsConfig.context).clock.getClass();
                        elapsed = Math.abs(start - System.currentTimeMillis());
                    }
                    long window = flags.window;
                    Pair tmp;
                    // Within the window nothing happens. Between one and two windows the limiter
                    // resets and returns its stored pair if the count is positive. Beyond two
                    // windows it only resets. Example with window 1000: elapsed 1500 and stored
                    // "x", count 3 give "_m"="3:x"; elapsed 2500 gives nothing.
                    if (elapsed >= window) {
                        if (elapsed > window + window) {
                            flags.reset();
                            tmp = null;
                        } else {
                            String storedValue = analyticsConfig.preferences.getString(prefix.concat(":value"), null);
                            long storedCount = analyticsConfig.preferences.getLong(prefix.concat(":count"), 0L);
                            flags.reset();
                            if (storedValue != null && storedCount > 0L) {
                                tmp = new Pair<>(storedValue, Long.valueOf(storedCount));
                            } else {
                                tmp = null;
                            }
                        }
                    } else {
                        tmp = null;
                    }

                    if (tmp != null) {
                        Long second = (Long) tmp.second;
                        String first = (String) tmp.first;
                        String key = String.valueOf(second);
                        // The params are copied rather than changed in place, and a new Hit is
                        // built with the same time, secure flag, id, app id and extras.
                        HashMap param = new HashMap<>(hit1);
                        param.put("_m", key + ":" + first);

                        boolean secure = hit.secure;
                        long hitId = hit.hitId;
                        long hitTime = hit.hitTime;
                        int appId = hit.appId;
                        List extras = hit.extras;
                        hit = new Hit(target, param, hitTime, secure, hitId, appId, extras);
                    }
                }
                target.checkDispatcher();
                // A hit accepted by the device service is not written to the local table.
                if (target.serviceClient.send(hit)) {
                    target.log(3, "Hit sent to the device AnalyticsService for delivery", null, null, null);
                    return;
                }
                ThreadAsserts threads = ((AnalyticsContext) target.context).threads;
                try {
                    HitDatabase db = target.hitDatabase;
                    ThreadAsserts.checkWorkerThread();
                    db.checkInitialized();
                    AnalyticsContext dbContext = (AnalyticsContext) db.context;
                    Uri.Builder builder = new Uri.Builder();
                    for (Map.Entry entry : (Set<Map.Entry>) hit.params.entrySet()) {
                        String key = (String) entry.getKey();
                        // ht, qt and AppUID are left out of the stored query string; every other
                        // parameter is URL-encoded into it.
                        if (!"ht".equals(key) && !"qt".equals(key) && !"AppUID".equals(key)) {
                            builder.appendQueryParameter(key, (String) entry.getValue());
                        }
                    }
                    String encodedQuery = builder.build().getEncodedQuery();
                    if (encodedQuery != null) {
                        hitString = encodedQuery;
                    }
                    // Hits whose encoded query is over 8192 characters are discarded, but the
                    // dispatch below is still scheduled.
                    if (hitString.length() > 8192) {
                        db.getMonitor().discardHit(hit, "Hit length exceeds the maximum allowed size");
                    } else {
                        ThreadAsserts dbThreads = dbContext.threads;
                        int maxHits = (Integer) ConfigConstants.MAX_STORED_HITS.get();
                        long hitCount = db.getHitCount();
                        // The store is full when hitCount is at least maxHits; excess = hitCount -
                        // maxHits + 1 leaves room for this hit. With maxHits 2000, a count of 2000
                        // deletes the 1 oldest id, and 2005 deletes 6.
                        if (hitCount > maxHits - 1) {
                            long excess = hitCount - maxHits + 1L;
                            ThreadAsserts.checkWorkerThread();
                            db.checkInitialized();
                            List hitIds;
                            if (excess <= 0L) {
                                hitIds = Collections.emptyList();
                            } else {
                                SQLiteDatabase database = db.getDatabase();
                                ArrayList ids = new ArrayList<>();
                                Cursor cursor = null;
                                try {
                                    String[] columns = {"hit_id"};
                                    // Ordering by hit_id ascending with the excess as the limit
                                    // selects the oldest rows.
                                    String orderBy = new StringBuilder().append("hit_id").append(" ASC").toString();
                                    String limit = Long.toString(excess);
                                    cursor = database == null
                                            ? database.query("hits2", columns, null, null, null, null, orderBy, limit)
                                            : SQLiteInstrumentation.query(database, "hits2", columns, null, null, null, null, orderBy, limit);
                                    if (cursor.moveToFirst()) {
                                        do {
                                            ids.add(Long.valueOf(cursor.getLong(0)));
                                        } while (cursor.moveToNext());
                                    }
                                } catch (SQLiteException e3) {
                                    db.logDebug("Error selecting hit ids", e3);
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                                hitIds = ids;
                            }
                            db.logDebug("Store full, deleting hits to make room, count", hitIds.size());
                            db.deleteHits(hitIds);
                        }
                        SQLiteDatabase database = db.getDatabase();
                        ContentValues values = new ContentValues();
                        values.put("hit_string", hitString);
                        values.put("hit_time", Long.valueOf(hit.hitTime));
                        values.put("hit_app_id", Integer.valueOf(hit.appId));
                        // The target URL is chosen from the secure flag and stored with each row.
                        values.put("hit_url", hit.secure ? (String) ConfigConstants.SECURE_URL.get() : (String) ConfigConstants.INSECURE_URL.get());
                        try {
                            long insert;
                            if (database == null) {
                                insert = database.insert("hits2", null, values);
                            } else {
                                insert = SQLiteInstrumentation.insert(database, "hits2", null, values);
                            }
                            // SQLiteDatabase.insert returns -1 on failure; that case and a thrown
                            // SQLiteException are only logged, and the hit is lost.
                            if (insert == -1L) {
                                db.logFailure("Failed to insert a hit (got -1)");
                            } else {
                                db.log(3, "Hit saved to database. db-id, hit", insert, hit, null);
                            }
                        } catch (SQLiteException e2) {
                            db.logError("Error storing a hit", e2);
                        }
                    }
                    target.scheduleDispatch();
                    return;
                } catch (SQLiteException e1) {
                    target.logError("Delivery failed to save hit to a database", e1);
                    target.getMonitor().discardHit(hit, "deliver: failed to insert hit to database");
                }
                return;
            }
            case 9: {
                // Kind 9 handles a service disconnect on the worker thread. It clears the service
                // and warns the tracker only if one was set, so a repeated disconnect does
                // nothing.
                AnalyticsHitSender target = (AnalyticsHitSender) ((ServiceConnectionHelper) this.secondary).owner;
                ThreadAsserts.checkWorkerThread();
                if (target.service != null) {
                    target.service = null;
                    target.logInfo((ComponentName) this.primary, "Disconnected from device AnalyticsService");
                    ComponentLambda component = target.getTracker();
                    component.checkInitialized();
                    ThreadAsserts.checkWorkerThread();
                    ThreadAsserts.checkWorkerThread();
                    AnalyticsTracker tracker = (AnalyticsTracker) component.tracker;
                    tracker.checkInitialized();
                    tracker.logWarning("Service disconnected");
                }
                return;
            }
            // Tag Manager
            case 10: { // ContainerLoadTask
                // Kind 10 builds a new container runtime from the loaded settings and resources
                // plus the factory's flags, config, context and id. It marks state 2, replays
                // queued events, starts the pixel sender and singleton, and schedules the next
                // refresh.
                ContainerLoadTask tmp2 = (ContainerLoadTask) this.primary;
                ContainerSettings loadedSettings = (ContainerSettings) tmp2.container.settings;
                ContainerResources res = tmp2.resources;
                ContainerRuntime tmp1 = (ContainerRuntime) this.secondary;
                // The previous runtime is saved before it is replaced, so the refresh logic can
                // tell a first load from a reload.
                CoroutineElement previous = tmp1.runtime;
                // 构造一个新的
                ShareIntentBuilder runtimeRoom = tmp1.factory;
                FlagDefinitionHolder cls = (FlagDefinitionHolder) runtimeRoom.flags;
                ConfigHolder flagHolder = (ConfigHolder) runtimeRoom.config;
                Context vg = (Context) runtimeRoom.context;
                String str = (String) runtimeRoom.containerId;
                tmp1.runtime = new CoroutineElement(vg, str, loadedSettings, res, cls, flagHolder);
                ((ContainerRuntime) this.secondary).state = 2;
                TagLogger.verbose("Container " + ((ContainerRuntime) this.secondary).containerId + " loaded during runtime initialization.");
                ArrayList listeners2 = ((ContainerRuntime) this.secondary).pendingEvents;
                // Pending events are evaluated against the new runtime in arrival order, then the
                // list is set to null; a null list means none were queued.
                if (listeners2 != null) {
                    for (TagEvent event2 : (ArrayList<TagEvent>) listeners2) {
                        TagLogger.verbose("Evaluating tags for pending event ".concat(String.valueOf(event2.name)));
                        ((ContainerRuntime) this.secondary).runtime.evaluateTags(event2);
                    }
                    ((ContainerRuntime) this.secondary).pendingEvents = null;
                }
                PixelSender.initialize((Context) ((ContainerRuntime) this.secondary).runtime.context);
                // The singleton is created lazily, and start() runs on every container load.
                if (SingletonHolder.instance == null) {
                    SingletonHolder.instance = new SingletonHolder();
                }
                SingletonHolder.instance.start();
                TagLogger.verbose("Runtime initialized successfully for container ".concat(String.valueOf(((ContainerRuntime) this.secondary).containerId)));

                long loadTime = ((ContainerLoadTask) this.primary).container.loadTime;
                // The refresh time is the load time plus 43200000 ms plus a random value from
                // 7200000 to 259200000 ms. For example, a draw of 7200000 gives load time +
                // 50400000 ms.
                long refreshTime = ((ContainerRuntime) this.secondary).settings.randomBetween(7200000L, 259200000L) + 43200000L + loadTime;
                if (previous == null) {
                    ContainerRuntime containerRuntime = (ContainerRuntime) this.secondary;
                    // Only a first load with refreshOnLoad set, source 1 and a refresh time
                    // already past refreshes early. The delay is 0, or 10000 ms plus a random
                    // value from 10000 to 600000 ms when FORBIDDEN_COUNT is nonzero.
                    if (containerRuntime.refreshOnLoad && ((ContainerLoadTask) this.primary).source == 1) {
                        containerRuntime.clock.getClass();
                        if (refreshTime < System.currentTimeMillis()) {
                            ContainerRuntime runtimeToRefresh = (ContainerRuntime) this.secondary;
                            ContainerSettings containerSettings = runtimeToRefresh.settings;
                            ContainerRuntime.scheduleRefresh(runtimeToRefresh,
                                    Math.max(0L, containerSettings.getPreferences().getLong("FORBIDDEN_COUNT", 0L)) != 0L
                                    ? 10000L + containerSettings.randomBetween(10000L, 600000L) : 0L);
                            return;
                        }
                    }
                }
                ContainerRuntime containerRuntime = (ContainerRuntime) this.secondary;
                containerRuntime.clock.getClass();
                // Otherwise the refresh waits until the refresh time but never less than 900000
                // ms; a refresh time already past gives exactly 900000.
                ContainerRuntime.scheduleRefresh(containerRuntime, Math.max(900000L, refreshTime - System.currentTimeMillis()));
                return;
            }
            case 11: {
                // Kind 11 hands the event to each loaded container on that container's own
                // executor; with no containers it only logs an error.
                TagManagerServiceStub chain = (TagManagerServiceStub) this.secondary;
                if (chain.containers.isEmpty()) {
                    TagLogger.error("TagManagerBackend emit called without loaded container.");
                } else {
                    Collection list = chain.containers.values();
                    for (ContainerRuntime c : (Collection<ContainerRuntime>) list) {
                        c.getClass(); // explicit null check
                        TagEvent event = (TagEvent) this.primary;
                        ChainedRunnable task = new ChainedRunnable(10, c, event, false);
                        c.executor.execute(task);
                    }
                }
                return;
            }
            case 12: {
                // cleanup of enqueued references
                ReferenceQueue queue = (ReferenceQueue) this.primary;
                while (!((Set) this.secondary).isEmpty()) {
                    try {
                        CleanupRef ref = (CleanupRef) queue.remove();
                        Collection refs = ref.owners;
                        // References no longer in their owners' collection are skipped; only a
                        // successful removal clears the reference.
                        if (!refs.remove(ref)) {
                            continue;
                        }
                        ref.clear();
                        ref.resource.getClass(); // explicit null check
                    } catch (InterruptedException e) {
                        // ignore the interruption
                    }
                }
                return;
            }
            case 13: {
                releaseHeldResource();
                return;
            }
            case 14: {
                ResultHolder taskHolderCompat = (ResultHolder) this.secondary;
                D_2 holder = (D_2) this.primary;
                holder.a(taskHolderCompat);
                return;
            }
            case 15: {
                Function function = (Function) this.secondary;
                AsyncListDiffer diff = (AsyncListDiffer) function.differ;
                // Kind 15 applies a diff only if no newer submit was scheduled. For example,
                // submits with generations 1 and 2: a result for 1 arriving after 2 fails 1 == 2
                // and is dropped.
                if (diff.mMaxScheduledGeneration == function.generation) {
                    List old = diff.mReadOnlyList;
                    // The new list is installed before updates are dispatched, so callbacks that
                    // read the differ see the new contents; the listener gets the old list
                    // afterward.
                    diff.mReadOnlyList = Collections.unmodifiableList(diff.mList = function.newList);
                    // 开始派发更新
                    ((DiffUtil.DiffResult) this.primary).dispatchUpdatesTo(diff.mUpdateCallback);
                    diff.onCurrentListChanged(old, (Runnable) function.commitCallback);
                }
                return;
            }
            case 16: {
                // Kind 16 starts change animations for one batch: the old view moves by the
                // position delta and fades to 0, and the new view moves back to 0 and fades to 1.
                // Both are tracked in mChangeAnimations.
                ArrayList changes = (ArrayList) this.primary;
                Iterator iterator2 = changes.iterator();
                DefaultItemAnimator animator = (DefaultItemAnimator) this.secondary;
                while (iterator2.hasNext()) {
                    DefaultItemAnimator.ChangeInfo change = (DefaultItemAnimator.ChangeInfo) iterator2.next();
                    animator.getClass();
                    RecyclerView.ViewHolder oldHolder = change.oldHolder;
                    View originalView = oldHolder == null ? null : oldHolder.itemView;
                    RecyclerView.ViewHolder newHolder = change.newHolder;
                    View replacementView = newHolder != null ? newHolder.itemView : null;
                    ArrayList changeAnimations = animator.mChangeAnimations;
                    long longValue = animator.mChangeDuration;
                    if (originalView != null) {
                        ViewPropertyAnimator animatorMove = originalView.animate().setDuration(longValue);
                        changeAnimations.add(change.oldHolder);
                        animatorMove.translationX((float) (change.toX - change.fromX));
                        animatorMove.translationY((float) (change.toY - change.fromY));
                        animatorMove.alpha((float) 0).setListener(new androidx.recyclerview.widget.k_2(animator, change, animatorMove, originalView, 0)).start();
                    }
                    if (replacementView == null) continue;
                    ViewPropertyAnimator animatorChange = replacementView.animate();
                    changeAnimations.add(change.newHolder);
                    animatorChange.translationX(0).translationY(0).setDuration(longValue).alpha(1).setListener(new androidx.recyclerview.widget.k_2(animator, change, animatorChange, replacementView, 1)).start();
                }
                // The batch is emptied and removed from mChangesList after all its animations
                // started, so it is not started again.
                changes.clear();
                animator.mChangesList.remove(changes);
                return;
            }
            case 17: {
                ((AppMeasurementService) this.primary).verifyState();
                if (!MeasurementCheck.isMainThread()) {
                    // Reading and clearing scheduledAt together means a second run of this task
                    // fires nothing until scheduledAt is set again.
                    int i = (((SessionTracker) this.secondary).scheduledAt != 0 ? 1 : 0);
                    ((SessionTracker) this.secondary).scheduledAt = 0;
                    if (i != 0) {
                        ((SessionTracker) this.secondary).fire();
                    }
                } else {
                    ((AppMeasurementService) this.primary).getScheduler().post(this);
                }
                return;
            }
            case 18: {
                this.initializeMeasurement();
                return;
            }
            case 19: {
                // Kind 19 passes the completer to the context's trigger registration, whose
                // completion comes back through a kind 0 task.
                AppMeasurementContext measurementContext = ((AppMeasurementDynamiteService) this.secondary).a.measurementContext;
                MeasurementServiceProxy.checkService(measurementContext);
                measurementContext.registerTrigger((ResultCompleter) this.primary);
                return;
            }
            case 20: {
                MeasurementServiceProxy analyticsRuntime = (MeasurementServiceProxy) ((AppMeasurementContext) this.primary).runtime;

                AppConfig appConfig = analyticsRuntime.getAppConfig();
                String old_id = appConfig.externalId;
                String tmp = (String) this.secondary;
                // onIdChanged fires only when an earlier id existed and differs. null to "x" gives
                // no call, "x" to "y" gives one, and "x" to null also gives one, since
                // "x".equals(null) is false.
                boolean update_id = old_id != null && !old_id.equals(tmp) ? true : false;
                appConfig.externalId = tmp;
                if (update_id) {
                    analyticsRuntime.getAppConfig().onIdChanged();
                }
                return;
            }
            case 21: {
                AppMeasurementContext measurementContext = (AppMeasurementContext) this.secondary;
                Boolean enabled = (Boolean) this.primary;
                // Kind 21 passes the Boolean to setMeasurementEnabled with true as the second
                // argument.
                measurementContext.setMeasurementEnabled(enabled, true);
                return;
            }
            case 22: {
                this.notifyListener();
                return;
            }
            case 23: {
                // Kind 23 queues the runnable on the store's worker thread, creating the list on
                // first use, then tries to drain the queue right away.
                EventStore eventStore = (EventStore) this.primary;
                eventStore.checkAlive();
                eventStore.getScheduler().checkOnWorkerThread();
                // 推迟执行
                if (eventStore.pendingTasks == null) {
                    eventStore.pendingTasks = new ArrayList<>();
                }
                eventStore.pendingTasks.add((Runnable) this.secondary);
                eventStore.drainPending();
                return;
            }
            case 24: {
                FontHolder holder2 = (FontHolder) this.primary;
                FontRequestCallback callback4 = (FontRequestCallback) holder2.callback;
                // Kind 24 delivers the typeface only if a callback is still attached; a null
                // callback drops it.
                if (callback4 != null) {
                    callback4.onTypefaceRetrieved((Typeface) this.secondary);
                }
                return;
            }
            case 25: {
                // Kind 25 runs one continuation: a canceled source task cancels the dependent task
                // without calling the continuation.
                if (((TaskImpl) this.primary).canceled) {
                    ((ContinuationRunner) this.secondary)
                            .task.setCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationRunner) this.secondary)
                            .continuation.then((TaskImpl) this.primary);
                } catch (RuntimeExecutionException executionException) {
                    // A RuntimeExecutionException is unwrapped when its cause is an Exception;
                    // otherwise the wrapper itself becomes the failure.
                    if (executionException.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.secondary)
                                .task.setException((Exception) executionException.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.secondary)
                            .task.setException(executionException);
                    return;
                } catch (Exception ex) {
                    ((ContinuationRunner) this.secondary)
                            .task.setException(ex);
                    return;
                }

                ((ContinuationRunner) this.secondary)
                        .task.setResult(result);
                return;
            }
            case 26: {
                this.deliverResult();
                return;
            }
            case 27: {
                this.onServiceConnected();
                return;
            }
            case 28: {
                // Kind 28 runs a Callable into a task: Exceptions are stored as they are, and any
                // other Throwable is wrapped in RuntimeException.
                TaskImpl callable2 = (TaskImpl) this.primary;
                try {
                    Callable callable = (Callable) this.secondary;
                    callable2.setResult(callable.call());
                    return;
                }
                catch (Exception cause) {
                    callable2.setException(cause);
                    return;
                }
                catch (Throwable cause) {
                    callable2.setException(new RuntimeException(cause));
                    return;
                }
            }
            default: {
                // Every kind not listed above, including negative values, ends here: it logs a
                // billing event and replies with the default error and an empty product list.
                BillingClientImpl tmp = (BillingClientImpl) this.primary;
                BillingResult result = BillingResponse.DEFAULT_ERROR;
                tmp.logEvent(BillingEvents.create(24, 7, result));
                ArrayList list = new ArrayList<>();
                ((ProductDetailsListener) this.secondary).onProductDetailsResponse(result, list);
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom description, built by appending an entry that holds the
        // completer; every other kind uses Object.toString.
        switch (kind) {
            case 0: {
                ContainerSettings helper = new ContainerSettings(MeasurementTask.class.getSimpleName());
                ToStringEntry entry = new ToStringEntry(8, false);
                ((ToStringEntry) helper.tail).next = entry;
                helper.tail = entry;
                entry.value = (ResultCompleter) this.secondary;
                return helper.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Turns a missing resource into null, so callers can treat a missing string like an absent
     * identifier.
     */
    private static String getStringResource(Resources resources, int resId) {
        try {
            return resources.getString(resId);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }
}
